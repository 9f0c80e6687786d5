package app.wordlist.listener;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.DetailFragmentOwner;

import java.util.List;
import java.util.Objects;

/**
 * Handles a list of candidates. A non-empty list opens a single-choice chooser. An empty list goes
 * straight to the create-label dialog.
 */
public final class WordSuggestionConsumer implements f.a.a.d.b_2 {
    public final DetailFragmentOwner holder;

    public WordSuggestionConsumer(DetailFragmentOwner holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object o) {
        DetailFragmentOwner owner = this.holder;
        List list = (List) o;
        Objects.requireNonNull(owner);
        // The list must be non-null; a null list throws here.
        if (list.size() > 0) {
            BuiltinWordDetailFragment fragment = owner.this$0;
            Context context = fragment.y0();
            d.i.a.a.n.b_2 builder = new d.i.a.a.n.b_2(context, R.style.AlertDialogTheme);
            ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.list_single_choice_item);
            adapter.addAll(list);
            builder.n(R.string.select_word_label);
            WordFileChoiceListener choiceListener = WordFileChoiceListener.INSTANCE;
            // Single choice list with nothing checked yet
            AlertController.AlertParams params = builder.a_4;
            params.q = adapter;
            params.r = choiceListener;
            params.w = -1;
            params.v = true;
            // The confirm listener gets the same list, so a chosen position maps back to an entry
            // in it.
            builder.m(R.string.confirm, new WordFileConfirmListener(fragment, list));
            builder.l(R.string.cancel, DismissClickListener.INSTANCE);
            CreateLabelClickListener createListener = new CreateLabelClickListener(fragment);
            AlertController.AlertParams neutralParams = builder.a_4;
            // This text and listener add a create-label button to the chooser as well.
            neutralParams.k = "\u521b\u5efa\u65b0\u6807\u7b7e";
            neutralParams.l = createListener;
            builder.a().show();
        } else {
            BuiltinWordDetailFragment.showCreateLabelDialog(owner.this$0);
        }
    }
}
