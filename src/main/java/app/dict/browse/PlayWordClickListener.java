/*
 * Handles a tap on a study-list word by asking the adapter's voice listener to start playback of
 * the word with the voice type captured at construction.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

import java.util.Objects;

public final class PlayWordClickListener implements View.OnClickListener {
    public final StudyWordListAdapter adapter;
    public final Word word;
    public final VoiceType voice;

    @Override
    public final void onClick(View view) {
        StudyWordListAdapter adapter = this.adapter;
        Word word = this.word;
        VoiceType voice = this.voice;

        // Fails with NullPointerException when built without an adapter, while a null word makes
        // the tap do nothing.
        Objects.requireNonNull(adapter);
        if (word != null) {
            // The voice type is passed through unchecked and may be null; voiceListener is read at
            // tap time.
            adapter.voiceListener.onVoiceStart(word, voice);
        }
    }

    public PlayWordClickListener(StudyWordListAdapter studyWordListAdapter, Word word, VoiceType voiceType) {
        this.adapter = studyWordListAdapter;
        this.word = word;
        this.voice = voiceType;
    }
}
