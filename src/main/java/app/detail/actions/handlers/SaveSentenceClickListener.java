/*
 * Saves the sentence around the looked-up word as a BookSentenceReference. On click it builds the
 * reference from the word, the TextLine describing the sentence, and the dialog's current input
 * text. It inserts the reference through the Room DAO on the io scheduler, then shows a success or
 * failure toast on the main thread.
 */
package app.detail.actions.handlers;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.dict.word.TextLine;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SaveSentenceClickListener implements View.OnClickListener {
    public final Word word;
    public final ReadWordDialog.ReadWordCallback serviceHolder;
    public final TextLine sentenceSource;
    public final MaterialButton button;
    public final ReadWordDialog owner;

    public SaveSentenceClickListener(ReadWordDialog popup, Word word, TextLine sentenceSource, ReadWordDialog.ReadWordCallback serviceHolder, MaterialButton button) {
        this.owner = popup;
        this.word = word;
        this.sentenceSource = sentenceSource;
        this.serviceHolder = serviceHolder;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // All values are read from sentenceSource at click time, so it must describe the current
        // sentence. words.get(wordIndex) throws if wordIndex is outside the word list. The input
        // text is captured now, so edits typed after the click are not saved.
        BookSentenceReference ref = new BookSentenceReference(
                word.getId(),
                sentenceSource.words.get(sentenceSource.wordIndex),
                word.getWord(),
                sentenceSource.joinWords(),
                owner.getInputText(),
                sentenceSource.getWordStart(),
                sentenceSource.getWordEnd(),
                sentenceSource.sentenceId,
                sentenceSource.text,
                sentenceSource.start,
                sentenceSource.start,
                sentenceSource.end
        );
        // Observable.just emits the reference once. The observeOn(io) hop keeps the database
        // insert off the main thread, and the second observeOn brings the Boolean back for the
        // toast. Errors are only printed, so a failed insert shows no toast at all.
        Observable.just(ref)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) {
                        BookSentenceReference sentenceReference = (BookSentenceReference) o;
                        // The DAO's insert returns a long, which this comparison turns into the
                        // Boolean the consumer casts. For example, 17 gives true, while 0 or -1
                        // gives false.
                        return WordRoomDatabase.getInstance(MyApplication.appContext).bookSentenceReferenceDao().insert(sentenceReference) > 0L;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer() {
                           // Expects a non-null Boolean. The button serves only as the Context for
                           // the toasts. Nothing keeps the subscription that .subscribe returns.
                           @Override
                           public void accept(Object success) {
                               if ((Boolean) success) {
                                   Toast.makeText(button.getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                               } else {
                                   Toast.makeText(button.getContext(), "添加失败", Toast.LENGTH_SHORT).show();
                               }
                           }
                       },
                        // Consumer for error handling (throwable)
                        (io.reactivex.rxjava3.functions.Consumer<Throwable>) Throwable::printStackTrace);
    }
}
