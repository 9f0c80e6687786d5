/*
 * On a tap, tells the adapter's owner which irregular word was chosen, passing the word's lemma
 * and the row position captured when the listener was built.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeWord;

public final class IrregularWordClickListener implements View.OnClickListener {
    public final IrregularWordAdapter presenter;
    public final IrregularChangeWord word;
    /**
     * Row position taken at bind time. It is not updated if rows move afterwards.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        this.presenter.owner.onWordClick(this.word.getLemma(), this.position);
    }

    public IrregularWordClickListener(IrregularWordAdapter adapter, IrregularChangeWord changeWord, int position) {
        presenter = adapter;
        word = changeWord;
        this.position = position;
    }
}
