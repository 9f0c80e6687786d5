/*
 * Maps a Word to the Boolean returned by CreateWordFileTask, using the file name given at
 * construction. The task runs inside a Room transaction on the app-wide WordRoomDatabase. A null
 * word, an empty name or any exception thrown by the task produces false, so the stream emits a
 * value instead of an error.
 */
package app.wordlist.listener;

import android.text.TextUtils;

import data.task.CreateWordFileTask;
import app.viewmodel.WordSearchViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public class WordSaveFunction implements Function {
    public final BuiltinWordDetailFragment fragment;
    public final String text;

    public WordSaveFunction(BuiltinWordDetailFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public Object apply(Object o) {
        Word word = (Word) o;
        WordSearchViewModel viewModel = fragment.viewModel;
        String fileName = text;
        Objects.requireNonNull(viewModel);
        boolean booleanValue;
        // TextUtils.isEmpty treats null and "" the same way, so either name yields false without
        // touching the database.
        if (word != null && !TextUtils.isEmpty(fileName)) {
            WordRoomDatabase database = WordRoomDatabase.getInstance(MyApplication.appContext);
            Objects.requireNonNull(database);
            Boolean result;
            try {
                // runInTransaction runs the Callable inside a transaction; any exception it throws
                // is turned into false here.
                result = (Boolean) database.runInTransaction(new CreateWordFileTask(database, fileName, word));
            } catch (Exception e) {
                result = Boolean.FALSE;
            }
            booleanValue = result;
        } else {
            booleanValue = false;
        }
        return booleanValue;
    }
}
