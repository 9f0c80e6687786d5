package app.detail.actions.handlers;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.service.WordServiceImpl.WordServiceHolder;

import f.a.a.d.c_2;

public class AddWordButtonClickListener implements View.OnClickListener {

    public final Word word;
    public final ReadWordDialog.ReadWordCallback owner;
    public final long wordListId;
    public final Context context;
    public final MaterialButton button;

    public AddWordButtonClickListener(ReadWordDialog popup, Word word, ReadWordDialog.ReadWordCallback owner, long wordListId, Context context, MaterialButton button) {
        this.word = word;
        this.owner = owner;
        this.wordListId = wordListId;
        this.context = context;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Nothing keeps the returned subscription. The popup argument is not stored.
        f.a.a.b.b_2 observable = f.a.a.b.b_2.d(word)
                .i(f.a.a.a.a.b_2.a())
                .f(f.a.a.h.a.b)
                .e(new c_2() {
                    @Override
                    public Object apply(Object o) {
                        // This local shadows the field. It is the value flowing through the chain,
                        // which starts as the field's word.
                        Word word = (Word) o;
                        // Owner must be a WordServiceHolder. AddWordResultConsumer casts the
                        // result to Long, so addWord must return one.
                        return ((WordServiceHolder) owner).addWord(word, wordListId);
                    }
                })
                .f(f.a.a.a.a.b_2.a());
        // SilentErrorConsumer drops whatever it receives. AddWordResultConsumer shows the toast
        // and updates the button.
        observable.g(new AddWordResultConsumer(context, button),
                SilentErrorConsumer.instance,
                f.a.a.e.b.a.c);
    }
}
