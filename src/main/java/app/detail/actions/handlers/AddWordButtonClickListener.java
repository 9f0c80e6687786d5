/*
 * On click, inserts the word into the list with the given id and reports the outcome. The insert
 * runs on the io scheduler through the owner's WordServiceHolder. Its returned id goes on the main
 * thread to AddWordResultConsumer.
 */
package app.detail.actions.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.service.WordServiceImpl.WordServiceHolder;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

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
        // Raw Observable and Function types are used, so the map's Object result reaches
        // AddWordResultConsumer unchanged, where it is cast to Long.
        Observable observable = Observable.just(word)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) {
                        Word word = (Word) o;
                        // The owner must also be a WordServiceHolder. A ClassCastException thrown
                        // here travels down the stream to the error consumer and shows the failure
                        // toast.
                        return ((WordServiceHolder) owner).insertWord(word, wordListId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        // The error consumer tells the user the word was not added. AddWordResultConsumer shows the toast
        // and updates the button.
        observable.subscribe(new AddWordResultConsumer(context, button),
                new Consumer() {
                    @Override
                    public void accept(Object error) {
                        Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
