/*
 * Forwards a click to the voice listener as a request to play the stored word with the voice type
 * fixed at construction. The listener must be non-null, because it is called without a check.
 */
package app.detail.actions.handlers;

import android.view.View;

import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;

public final class WordVoiceClickListener implements View.OnClickListener {

    public final WordVoiceListener listener;
    public final Word word;
    public final VoiceType voiceType;

    public WordVoiceClickListener(WordVoiceListener listener, Word word, VoiceType voiceType) {
        this.listener = listener;
        this.word = word;
        this.voiceType = voiceType;
    }

    @Override
    public final void onClick(View v) {
        listener.onVoiceStart(word, voiceType);
    }
}
