/*
 * Consumer that inserts the stored word into the list with the given id through the owner's
 * WordServiceHolder, ignoring the value it receives.
 */
package app.detail.actions.handlers;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.service.WordServiceImpl.WordServiceHolder;

public final class AddWordAction implements io.reactivex.rxjava3.functions.Consumer {
    public final ReadWordDialog.ReadWordCallback owner;
    public final Word word;
    /**
     * Target list id, passed unchanged to insertWord.
     */
    public final long wordListId;

    public AddWordAction(ReadWordDialog.ReadWordCallback owner, Word word, long wordListId) {
        this.owner = owner;
        this.word = word;
        this.wordListId = wordListId;
    }

    @Override
    public final void accept(Object isWordExists) {
        ((WordServiceHolder) owner).insertWord(word, wordListId);
    }
}
