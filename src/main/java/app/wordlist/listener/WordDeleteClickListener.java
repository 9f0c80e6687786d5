package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.util.List;
import java.util.Objects;

import f.a.a.b.Scheduler;
import f.a.a.a.a.AndroidSchedulers;
import f.a.a.h.Schedulers;

public final class WordDeleteClickListener implements DialogInterface.OnClickListener {
    public final UserWordListFragment fragment;
    public final c.b.h.a disposable;
    public final List items;

    public WordDeleteClickListener(UserWordListFragment fragment, c.b.h.a disposable, List items) {
        this.fragment = fragment;
        this.disposable = disposable;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        disposable.c();
        // A null list fails here with "item is null" before any stream is built.
        Objects.requireNonNull(items, "item is null");
        f.a.a.b.b_2 observable = new f.a.a.e.e.a.f_2<>(items).i(AndroidSchedulers.mainThread());
        Scheduler background = Schedulers.b;
        // Deletion runs before the reload on the same background scheduler, so the reload sees the
        // removed words. Only the final consumer runs on the main thread.
        observable.f(background).e(new SelectedWordsDeleteMapper(fragment)).f(background)
                .e(new UserWordListReloadMapper(fragment)).f(AndroidSchedulers.mainThread())
                .b(new WordListResultConsumer(fragment));
    }
}
