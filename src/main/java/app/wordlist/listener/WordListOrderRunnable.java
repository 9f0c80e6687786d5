/*
 * Applies an OrderDialog's choice to a word list. It closes the dialog, stores the dialog's
 * condition in the fragment's order view model and then calls refreshWords(false).
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.WordListFragment;

import app.wordlist.dialog.OrderDialog;

public final class WordListOrderRunnable implements Runnable {
    public final WordListFragment fragment;
    public final OrderDialog dialog;

    @Override
    public final void run() {
        WordListFragment wordListFragment = this.fragment;
        OrderDialog orderDialog = this.dialog;
        wordListFragment.getClass();
        orderDialog.dismiss();
        // The condition is stored before the refresh runs, and setValue requires the main thread.
        wordListFragment.orderViewModel.condition.setValue(orderDialog.condition);
        wordListFragment.refreshWords(false);
    }

    public WordListOrderRunnable(WordListFragment wordListFragment, OrderDialog orderDialog) {
        this.fragment = wordListFragment;
        this.dialog = orderDialog;
    }
}
