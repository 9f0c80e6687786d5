/*
 * Forwards a click to the voice listener as a request to play the stored word with the American
 * pronunciation. Nothing happens if no listener was given.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;

public class AmericanVoiceClickListener implements View.OnClickListener {

    public final WordVoiceListener listener;
    public final Word word;

    public AmericanVoiceClickListener(WordDetailFrameLayout popupView, WordVoiceListener listener, Word word) {
        this.listener = listener;
        this.word = word;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onVoiceStart(word, VoiceType.AMERICAN);
        }
    }
}
