/*
 * Shows each saved book sentence as a list row with the matched word tinted in the primary color
 * and the book title and note beneath it. The rows come from the public references field, and a
 * null list shows no rows. A tap on a row goes to BookSentenceClickListener and a tap on the more
 * icon goes to ReferenceMenuClickListener; both get this adapter and the bound reference. The menu
 * reaches the screen through the listener field.
 */
package app.dict.browse;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import app.text.StringHashes;
import app.ui.binding.BookNoteBinding;

import java.util.List;
import java.util.Objects;

public class BookSentenceReferenceAdapter extends RecyclerView.Adapter {
    /**
     * ReferenceMenuClickListener reads this when the more icon is tapped, and by then it must be
     * an ExampleSentenceAdapterHandler.
     */
    public ReferenceClickListener listener;
    public List<BookSentenceReference> references;

    public static class ReferenceViewHolder extends RecyclerView.ViewHolder {
        public BookNoteBinding binding;

        public ReferenceViewHolder(BookNoteBinding bookNoteBinding) {
            super(bookNoteBinding.getRoot());
            this.binding = bookNoteBinding;
        }
    }

    @Override
    public int getItemCount() {
        List<BookSentenceReference> list = this.references;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReferenceViewHolder referenceViewHolder = (ReferenceViewHolder) viewHolder;
        // For a null entry the text setters are skipped, but the two click listeners below are
        // still attached and carry null.
        BookSentenceReference bookSentenceReference = this.references.get(i);
        Objects.requireNonNull(referenceViewHolder);
        if (bookSentenceReference != null) {
            SpannableString spannableString = new SpannableString(bookSentenceReference.getSentence());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(referenceViewHolder.binding.getRoot().getContext(), R.color.colorPrimary)), bookSentenceReference.getWordStartIndex(), bookSentenceReference.getWordEndIndex(), 33);
            referenceViewHolder.binding.sentenceText.setText(spannableString);
            // A null or empty title clears the title view's text.
            if (!TextUtils.isEmpty(bookSentenceReference.getBookTitle())) {
                // The title is appended after a "──" prefix through the builder from StringHashes.
                referenceViewHolder.binding.titleText.setText(StringHashes.newBuilder("──").append(bookSentenceReference.getBookTitle()).toString());
            } else {
                referenceViewHolder.binding.titleText.setText("");
            }
            referenceViewHolder.binding.noteText.setText(bookSentenceReference.getNote());
        }
        referenceViewHolder.binding.getRoot().setOnClickListener(new BookSentenceClickListener(this, bookSentenceReference));
        // The position is the one from bind time, and it is passed on to the menu's delete and
        // edit actions.
        referenceViewHolder.binding.moreImage.setOnClickListener(new ReferenceMenuClickListener(this, bookSentenceReference, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ReferenceViewHolder((BookNoteBinding) StringHashes.inflateBinding(viewGroup, R.layout.list_item_book_sentence_reference, viewGroup, false));
    }

    /**
     * The menu listener casts implementations of this interface to ExampleSentenceAdapterHandler.
     */
    public interface ReferenceClickListener {
    }
}
