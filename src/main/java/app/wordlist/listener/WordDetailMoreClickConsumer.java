/*
 * Opens a WordDialog bottom sheet for an emitted Word. The context, voice listener and dialog
 * listener all come from the fragment reached through the struct item handler.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.StructItemClickHandler;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.StructItemDialogListener;

import app.detail.actions.handlers.WordDialog;

import io.reactivex.rxjava3.functions.Consumer;

public final class WordDetailMoreClickConsumer implements Consumer {
    public final StructItemClickHandler handler;

    public WordDetailMoreClickConsumer(StructItemClickHandler structItemClickHandler) {
        this.handler = structItemClickHandler;
    }

    @Override
    public final void accept(Object obj) {
        Word word = (Word) obj;
        // The fragment is looked up from the handler on each call, not stored here.
        BuiltinWordDetailFragment fragment = handler.getFragment();
        WordVoiceListener listener = fragment.wordVoiceListener;
        StructItemDialogListener dialogListener = fragment.structItemDialogListener;
        // Only a word with a positive id gets the dialog; an id of 0 or less ends with nothing
        // shown. A null emission throws on getId.
        if (word.getId() > 0) {
            new WordDialog(fragment.requireContext(), R.style.MyBottomSheetDialogStyle, word, listener, dialogListener).show();
        }
    }
}
