/*
 * Shows a Word in a bottom sheet: the headword, the pronunciation for the preferred VoiceType and
 * the translation. The container view is wired to WordVoiceClickListenerAlt, and a button, through
 * WordItemClickListener, turns the word into a StructItem and closes the sheet. The voice-state
 * handling matches ReadWordDialog, so the listener hears onVoiceStart or onVoiceEnd as soon as the
 * dialog is built.
 */
package app.detail.actions.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.ui.binding.ButtonTextsBinding;
import app.util2.PreferenceHelper;
import app.util2.WordQueryBuilder;

public class WordDialog extends BottomSheetDialog {

    public WordDialog(Context context, int theme, Word word,
                      WordVoiceListener listener,
                      BuiltinWordDetailFragment.StructItemDialogListener dialogListener) {
        super(context, theme);
        LayoutInflater  inflater = LayoutInflater.from(context);
        ButtonTextsBinding dataBinding = ButtonTextsBinding.inflate(inflater, null, false);
        dataBinding.secondText.setText(word.getWord() == null ? "" : word.getWord());
        VoiceType voiceType = PreferenceHelper.getVoiceType(context);
        String    phonetic  = WordQueryBuilder.getPronunciation(word, voiceType);
        boolean auto         = PreferenceHelper.isAutoPlayVoice(context);
        // The pronunciation is the argument of the phonetic_string format resource.
        dataBinding.thirdText.setText(context.getString(R.string.phonetic_string, phonetic));
        // With auto-play off the listener gets onVoiceEnd, otherwise onVoiceStart, before the user
        // touches anything.
        if (!auto) {
            listener.onVoiceEnd(word, voiceType);
        } else {
            listener.onVoiceStart(word, voiceType);
        }
        View phoneticLayout     = dataBinding.container;
        phoneticLayout.setOnClickListener(new WordVoiceClickListenerAlt(listener, word, voiceType));
        //翻译
        dataBinding.firstText.setText(word.getTranslation() == null ? "" : word.getTranslation());
        //打开详情

        View button = dataBinding.button;
        // The button listener needs the dialog so it can dismiss it after passing the word on.
        button.setOnClickListener(new WordItemClickListener(this, word, dialogListener));
        setContentView(dataBinding.getRoot());
    }

}
