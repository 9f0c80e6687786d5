/*
 * Confirms deletion of the selected user words: it ends the selection action mode, runs the chosen
 * items through a merge step and a save step on the io scheduler, and reports back on the main
 * thread.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class WordDeleteClickListener implements DialogInterface.OnClickListener {
    public final UserWordListFragment fragment;
    public final ActionMode disposable;
    public final List items;

    public WordDeleteClickListener(UserWordListFragment fragment, ActionMode disposable, List items) {
        this.fragment = fragment;
        this.disposable = disposable;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Finishing first closes the selection UI before the background work starts.
        disposable.finish();
        // A null items list throws NullPointerException here, after the action mode has already
        // been finished.
        Objects.requireNonNull(items, "item is null");
        Observable observable = Observable.just(items).subscribeOn(AndroidSchedulers.mainThread());
        Scheduler background = Schedulers.io();
        observable.observeOn(background).map(new UserWordListMerger(fragment)).observeOn(background)
                .map(new UserWordListSaver(fragment)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserWordListDeleteCallback(fragment));
    }
}
