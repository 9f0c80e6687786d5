/*
 * Opens a bottom sheet of actions for one book sentence reference when its more icon is tapped. At
 * click time it takes the screen's handler from the adapter's listener field and inflates the
 * sheet layout with the handler's context. It wires the left panel to deletion, the right panel to
 * note editing and the button to dismissal. Each action gets the handler and the sheet, and the
 * first two also get the reference and the position captured at bind time.
 */
package app.dict.browse;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import app.detail.actions.DialogDismissListener;
import app.detail.actions.ExampleSentenceAdapterHandler;
import app.detail.actions.NoteEditListener;
import app.detail.actions.SentenceDeleteListener;
import app.ui.binding.EditDeleteBindingBase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class ReferenceMenuClickListener implements View.OnClickListener {
    public final BookSentenceReferenceAdapter listener;
    public final BookSentenceReference reference;
    /**
     * This is the adapter position the row had when it was bound, and it is not read again on
     * click.
     */
    public final int position;

    public ReferenceMenuClickListener(BookSentenceReferenceAdapter bookSentenceReferenceAdapter, BookSentenceReference bookSentenceReference, int i) {
        this.listener = bookSentenceReferenceAdapter;
        this.reference = bookSentenceReference;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        BookSentenceReferenceAdapter.ReferenceClickListener referenceClickListener = this.listener.listener;
        BookSentenceReference bookSentenceReference = this.reference;
        int i = this.position;
        // The adapter's listener must be an ExampleSentenceAdapterHandler. Another type fails the cast,
        // and a missing listener fails requireNonNull.
        ExampleSentenceAdapterHandler handler = (ExampleSentenceAdapterHandler) referenceClickListener;
        Objects.requireNonNull(handler);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(handler.context, R.style.MyBottomSheetDialogStyle);
        // The layout is inflated with a null parent, so the sheet's content gets its own root
        // view.
        EditDeleteBindingBase editDeleteBindingBase = (EditDeleteBindingBase) DataBindingUtil.inflate(LayoutInflater.from(handler.context), R.layout.bottom_dialog_manage_book_sentence_reference, null, false);
        bottomSheetDialog.setContentView(editDeleteBindingBase.getRoot());
        editDeleteBindingBase.leftPanel.setOnClickListener(new SentenceDeleteListener(handler, i, bookSentenceReference, bottomSheetDialog));
        editDeleteBindingBase.rightPanel.setOnClickListener(new NoteEditListener(handler, bottomSheetDialog, bookSentenceReference, i));
        editDeleteBindingBase.button.setOnClickListener(new DialogDismissListener(handler, bottomSheetDialog));
        bottomSheetDialog.show();
    }
}
