/*
 * Apply button of the word list filter dialog. It closes the dialog, publishes the dialog's
 * condition to the fragment's filter view model, and reloads the words.
 */
package app.wordlist.listener;

import android.view.View;

import com.melrizo.wordlist.data.bean.condition.FilterCondition;
import com.melrizo.wordlist.ui.fragments.WordListFragment;

import app.viewmodel.FilterViewModel;
import app.wordlist.dialog.FilterDialog;

import java.util.Objects;

public final class WordListFilterClickListener implements View.OnClickListener {
    public final WordListFragment fragment;
    public final FilterDialog filterDialog;

    public WordListFilterClickListener(WordListFragment wordListFragment, FilterDialog filterDialog) {
        this.fragment = wordListFragment;
        this.filterDialog = filterDialog;
    }

    @Override
    public final void onClick(View view) {
        WordListFragment fragment = this.fragment;
        FilterDialog filterDialog = this.filterDialog;
        Objects.requireNonNull(fragment);
        // Dismissed first; the condition is read from the dialog's field afterwards, which
        // dismissing leaves in place.
        filterDialog.dismiss();
        FilterViewModel filterViewModel = fragment.wordViewModel;
        FilterCondition condition = filterDialog.condition;
        // 触发过滤条件的改变
        filterViewModel.filterCondition.setValue(condition);
        // Runs after the new condition is set, so the refresh reads the updated filter.
        fragment.refreshWords(false);
    }
}
