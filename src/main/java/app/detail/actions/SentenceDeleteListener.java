/*
 * Click handler that deletes one book sentence reference from an example sentence list. It first
 * removes the row from the adapter's list and animates the removal, then passes the reference to
 * the view model through SentenceReferenceRemoveConsumer on an IO thread, and finally closes the
 * action sheet that held the button.
 */
package app.detail.actions;

import android.view.View;

import app.dict.browse.BookSentenceReferenceAdapter;
import app.viewmodel.ErrorDiscardConsumer;
import app.viewmodel.SentenceReferenceRemoveConsumer;
import app.viewmodel.WordSearchViewModel;
import app.wordlist.listener.BuiltinWordDetailCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SentenceDeleteListener implements View.OnClickListener {
    public final ExampleSentenceAdapterHandler adapterHolder;
    public final int position;
    public final BookSentenceReference reference;
    public final BottomSheetDialog dialog;

    public SentenceDeleteListener(ExampleSentenceAdapterHandler adapterHolder,
                                  int position,
                                  BookSentenceReference reference,
                                  BottomSheetDialog dialog) {
        this.adapterHolder = adapterHolder;
        this.position = position;
        this.reference = reference;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BookSentenceReferenceAdapter adapter = adapterHolder.adapter;
        // remove(int) deletes by index, so position must still match this reference; an earlier
        // removal that shifted rows would delete a different entry.
        adapter.references.remove(position);
        adapter.notifyItemRemoved(position);
        WordSearchViewModel viewModel =
                ((BuiltinWordDetailCallback) adapterHolder.callback).fragment.viewModel;
        // With observeOn(io), the consumer that removes the reference runs off the main thread;
        // errors go to ErrorDiscardConsumer, and the list change above is not undone if the
        // removal fails.
        Observable.just(reference)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(new SentenceReferenceRemoveConsumer(viewModel), ErrorDiscardConsumer.INSTANCE);
        dialog.dismiss();
    }
}
