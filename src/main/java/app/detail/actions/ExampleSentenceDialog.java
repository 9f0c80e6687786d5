/*
 * Collapsible "书籍例句" section that lists book sentence references in a vertical RecyclerView.
 * showExamples builds a fresh adapter for the given list and wires it to an
 * ExampleSentenceAdapterHandler, or hides the section when the list is empty.
 */
package app.detail.actions;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dict.browse.BookSentenceReferenceAdapter;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import java.util.List;

public class ExampleSentenceDialog extends WordDetailItem2 {

    /**
     * Declares no methods; the note-edit and delete listeners cast it to BuiltinWordDetailCallback
     * to reach the fragment's view model, so implementations must be of that type.
     */
    public interface SentenceCallback {

    }

    public ExampleSentenceDialog(Context context) {
        super(context);
    }

    public void showExamples(Context context, List<BookSentenceReference> references,
                             SentenceCallback callback) {
        setTitle("书籍例句");
        // references must not be null; an empty list hides the section without building any views.
        if (references.size() > 0) {
            RecyclerView rcv = new RecyclerView(context);
            rcv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            BookSentenceReferenceAdapter adapter = new BookSentenceReferenceAdapter();
            adapter.listener = new ExampleSentenceAdapterHandler(this, callback, context, adapter);
            // The adapter keeps this same list, so removals made later through the adapter also
            // change the caller's list.
            adapter.references = references;
            adapter.notifyDataSetChanged();
            rcv.setAdapter(adapter);
            setContentView(rcv);

            setWordDetailItemVisibility(View.VISIBLE);
        } else {
            setWordDetailItemVisibility(View.GONE);
        }

    }

}
