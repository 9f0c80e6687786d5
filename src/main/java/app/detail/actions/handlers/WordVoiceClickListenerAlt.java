/*
 * On click, asks the voice listener to play the stored word with the voice type chosen at
 * construction, just as WordVoiceClickListener does. The listener must be non-null, because it is
 * called directly.
 */
package app.detail.actions.handlers;

import android.view.View;

import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;

public final class WordVoiceClickListenerAlt implements View.OnClickListener {

    public final WordVoiceListener listener;
    public final Word word;
    public final VoiceType voiceType;

    public WordVoiceClickListenerAlt(WordVoiceListener listener, Word word, VoiceType voiceType) {
        this.listener = listener;
        this.word = word;
        this.voiceType = voiceType;
    }

    @Override
    public final void onClick(View v) {
        listener.onVoiceStart(word, voiceType);
    }
}
