/*
 * RxJava Observer for a deletion on the user word list. Each emitted item triggers
 * refreshWords(true) on the fragment, while an error prints its stack trace and shows a short
 * failure toast.
 */
package app.wordlist.listener;

import android.widget.Toast;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class UserWordListDeleteCallback implements Observer {
    public final UserWordListFragment fragment;

    public UserWordListDeleteCallback(UserWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        // The emitted value is ignored, so a stream that emits several items refreshes once per
        // item.
        fragment.refreshWords(true);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        Toast.makeText(fragment.requireContext(), "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
