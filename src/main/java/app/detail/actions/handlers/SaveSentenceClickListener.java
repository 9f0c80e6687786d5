package app.detail.actions.handlers;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.dict.word.TextLine;

import f.a.a.d.c_2;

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

    /**
     * All values are read at click time. The note is whatever the dialog input holds at that
     * moment.
     */
    @Override
    public void onClick(View v) {
        // wordIndex must be a valid index into sentenceSource.words, or get throws
        // IndexOutOfBoundsException.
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
        new f.a.a.e.e.a.f_2<BookSentenceReference>(ref)
                .i(f.a.a.a.a.b_2.a())
                .f(f.a.a.h.a.b)
                .e(new c_2() {
                    @Override
                    public Object apply(Object o) {
                        BookSentenceReference sentenceReference = (BookSentenceReference) o;
                        // Only an insert result above 0 counts as success.
                        return WordRoomDatabase.getInstance(MyApplication.appContext).bookSentenceReferenceDao().insert(sentenceReference) > 0L;
                    }
                })
                .f(f.a.a.a.a.b_2.a())
                .g(new f.a.a.d.b_2() {
                           // Expects a non-null Boolean. The button serves only as the Context for
                           // the toasts. Nothing keeps the subscription that .g returns.
                           @Override
                           public void a(Object success) {
                               if ((Boolean) success) {
                                   Toast.makeText(button.getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                               } else {
                                   Toast.makeText(button.getContext(), "添加失败", Toast.LENGTH_SHORT).show();
                               }
                           }
                       },
                        // Consumer for error handling (throwable)
                        Throwable::printStackTrace,
                        f.a.a.e.b.a.c);
    }
}
