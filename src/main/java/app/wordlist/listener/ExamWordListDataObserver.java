/*
 * LiveData observer for the exam word list. On each new list it hides the fragment's progress bar
 * and, when the fragment's order condition is RANDOM, shuffles the list in place. It then hands
 * that same list to the adapter and shows its size in the toolbar subtitle.
 */
package app.wordlist.listener;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.dict.browse.WordPlainListAdapter;
import app.viewmodel.ExamViewModel;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

import java.time.Instant;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import androidx.lifecycle.Observer;

public final class ExamWordListDataObserver implements Observer {
    public final ExamWordListFragment fragment;

    public ExamWordListDataObserver(ExamWordListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        ExamWordListFragment fragment = this.fragment;
        List list = (List) data;
        fragment.progressBar.setVisibility(View.GONE);
        // A null condition, or any order type other than RANDOM, leaves the list in the order it
        // arrived.
        OrderCondition condition = fragment.orderViewModel.getCondition();
        // The size test uses the newly loaded list, so a load into an empty adapter is shuffled
        // too.
        if (condition != null && condition.getOrderType() == OrderType.RANDOM && list.size() > 0) {
            ExamViewModel examViewModel = fragment.examViewModel;
            LiveData<Integer> seedData = examViewModel.randomSeed;
            // Use the stored seed if there is one, else a fresh one
            int seed = seedData != null && seedData.getValue() != null ? examViewModel.randomSeed.getValue().intValue()
                    : new Random(Instant.now().getEpochSecond()).nextInt();
            // The same seed and the same list size always give the same permutation, so a reload
            // with a stored seed reproduces the earlier order. The list object itself is
            // reordered.
            Collections.shuffle(list, new Random(seed));
        }
        WordPlainListAdapter adapter = fragment.adapter;
        // The adapter gets a reference to this list, not a copy, and notifyDataSetChanged redraws
        // every row.
        adapter.words = list;
        adapter.notifyDataSetChanged();
        fragment.toolbar.setSubtitle("当前单词数:" + list.size());
    }
}
