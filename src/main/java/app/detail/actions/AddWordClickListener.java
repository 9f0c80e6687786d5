package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.DetailFragmentOwner;

import app.wordlist.listener.WordFileListFunction;
import app.wordlist.listener.WordSuggestionConsumer;

import java.util.Objects;

/**
 * Builds a background chain from the stored word. The popupView argument is not kept.
 */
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
            DetailFragmentOwner owner = (DetailFragmentOwner) fragmentHolder;
            Objects.requireNonNull(word, "item is null");
            // WordFileListFunction maps the word, and WordSuggestionConsumer receives the result.
            // Failures are only printed.
            f.a.a.c.b_2 disposable = new f.a.a.e.e.a.f_2<>(word).i(f.a.a.a.a.b_2.a()).f(f.a.a.h.a.b)
                    .e(new WordFileListFunction(owner))
                    .f(f.a.a.a.a.b_2.a()).g(new WordSuggestionConsumer(owner), Throwable::printStackTrace, f.a.a.e.b.a.c);
            f.a.a.c.a disposables = owner.this$0.disposables;
            // When the fragment has no disposables container, the handle is not tracked.
            if (disposables != null) {
                disposables.a(disposable);
            }
        }
    }
}
