/*
 * Handles a click that adds the shown word. The word is wrapped in an Observable and mapped
 * through WordFileListFunction on the io scheduler. The result then goes to WordSuggestionConsumer
 * on the main thread. The resulting Disposable is added to the CompositeDisposable held by the
 * owner's fragment.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.DetailFragmentOwner;

import app.wordlist.listener.WordFileListFunction;
import app.wordlist.listener.WordSuggestionConsumer;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AddWordClickListener implements View.OnClickListener {
    public final Word word;
    public final BuiltinWordDetailFragment.ItemActionCallback fragmentHolder;

    public AddWordClickListener(WordDetailPopupView popupView, Word word, BuiltinWordDetailFragment.ItemActionCallback fragmentHolder) {
        this.word = word;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void onClick(View v) {
        if (null != word) {
            // The callback passed to the constructor must also implement DetailFragmentOwner, or
            // this cast throws ClassCastException on click.
            DetailFragmentOwner owner = (DetailFragmentOwner) fragmentHolder;
            Objects.requireNonNull(word, "item is null");
            // Observable.just emits the word once. The first observeOn moves the map work off the
            // UI thread, and the second brings the result back to the main thread for the
            // consumer. Errors are only printed.
            io.reactivex.rxjava3.disposables.Disposable disposable = Observable.just(word).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                    .map(new WordFileListFunction(owner))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new WordSuggestionConsumer(owner), (io.reactivex.rxjava3.functions.Consumer<Throwable>) Throwable::printStackTrace);
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = owner.getFragment().disposables;
            // If the fragment has no CompositeDisposable, the subscription still runs but is not
            // tracked.
            if (disposables != null) {
                disposables.add(disposable);
            }
        }
    }
}
