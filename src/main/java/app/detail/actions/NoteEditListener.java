/*
 * Click handler that swaps a sentence's action sheet for a note editor. Tapping it closes the
 * current sheet and opens a new bottom sheet whose input field is prefilled with the reference's
 * note. Confirming writes the text back into the reference, hands the reference to the view model
 * through SentenceReferenceAddConsumer, refreshes that adapter row and closes the editor.
 */
package app.detail.actions;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.InputDialogBinding;
import app.viewmodel.ErrorIgnoringConsumer;
import app.viewmodel.SentenceReferenceAddConsumer;
import app.viewmodel.WordSearchViewModel;
import app.wordlist.listener.BuiltinWordDetailCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NoteEditListener implements View.OnClickListener {
    public final ExampleSentenceAdapterHandler adapterHolder;
    public final BottomSheetDialog dialog;
    public final BookSentenceReference reference;
    public final int position;

    public NoteEditListener(ExampleSentenceAdapterHandler adapterHolder,
                            BottomSheetDialog dialog,
                            BookSentenceReference reference,
                            int position) {
        this.adapterHolder = adapterHolder;
        this.dialog = dialog;
        this.reference = reference;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The sheet that owns this button is closed before the editor opens, so the two sheets are
        // never shown together.
        dialog.dismiss();

        // This local dialog hides the field of the same name; the confirm handler below dismisses
        // this editor, not the original sheet.
        final BottomSheetDialog dialog = new BottomSheetDialog(adapterHolder.context,
                R.style.MyBottomSheetDialogStyle);
        final InputDialogBinding binding = InputDialogBinding.inflate(LayoutInflater.from(adapterHolder.context));
        dialog.setContentView(binding.getRoot());
        binding.input.setText(reference.getNote());
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable editable = binding.input.getText();
                // A null Editable is stored as an empty note rather than null.
                String content = editable == null ? "" : editable.toString();
                // The reference is changed in place, so the adapter row shows the new note even
                // before the save finishes.
                reference.setNote(content);
                WordSearchViewModel viewModel =
                        ((BuiltinWordDetailCallback) adapterHolder.callback).fragment.viewModel;
                // With observeOn(io), the consumer that saves the reference runs on an IO thread;
                // errors are routed to ErrorIgnoringConsumer.
                Observable.just(reference)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .subscribe(new SentenceReferenceAddConsumer(viewModel), ErrorIgnoringConsumer.INSTANCE);
                // The row is refreshed right away, without waiting for the save, using the
                // position captured when the listener was created.
                adapterHolder.adapter.notifyItemChanged(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
