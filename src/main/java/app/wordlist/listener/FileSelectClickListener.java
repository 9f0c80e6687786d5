/*
 * Handles the confirm click of a dialog that lists user dictionary files. It reads which row is
 * checked and pairs the fragment's current word key with the matching file. The pair goes through
 * an RxJava chain: WordUserDictIdFunction maps it on the io scheduler, and DetailRefreshConsumer
 * receives the result on the main thread. A click with no valid checked row does nothing.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.core.util.Pair;

/**
 * 文件选择的点击事件处理
 */
public final class FileSelectClickListener implements DialogInterface.OnClickListener {
    public final BuiltinWordDetailFragment fragment;
    /**
     * This list must be in the same order as the dialog's rows, because the checked position is
     * used directly as an index into it.
     */
    public final List files;

    public FileSelectClickListener(BuiltinWordDetailFragment fragment, List<UserDictFile> files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BuiltinWordDetailFragment fragment = this.fragment;
        List<UserDictFile> paths = this.files;
        Objects.requireNonNull(fragment);
        // The dialog must be an AlertDialog backed by a list view. getCheckedItemPosition returns
        // -1 when no row is checked, and the range check below turns that into doing nothing.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        if (checkedItemPosition >= 0 && checkedItemPosition < paths.size()) {
            UserDictFile userDictFile = (UserDictFile) paths.get(checkedItemPosition);
            String str = fragment.wordKey;
            // Both values travel as one Pair, so the io-side function gets the word key and the
            // file together without reading fragment state off the main thread.
            Pair pair = new Pair<>(str, userDictFile);
            // The subscription is made on the main thread and the mapping runs on io. Errors from
            // either step go to BuiltinFragmentErrorPrinter instead of the refresh consumer.
            Disposable disposable = Observable.just(pair).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map(new WordUserDictIdFunction(fragment))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DetailRefreshConsumer(fragment), BuiltinFragmentErrorPrinter.INSTANCE);
            CompositeDisposable disposables = fragment.disposables;
            // The chain is tracked, and so cancellable with the fragment's other work, only when
            // the fragment has a CompositeDisposable. Otherwise it runs untracked.
            if (disposables != null) {
                disposables.add(disposable);
            }
        }
    }
}
