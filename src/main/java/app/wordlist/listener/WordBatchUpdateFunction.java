/*
 * RxJava mapping function that ignores its input and runs a MergeFilesTask inside a Room
 * transaction. The task is built for the fragment's user dict, using the position and list given
 * at construction. The outcome is returned as a Boolean, with failures inside the transaction
 * turned into false.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import app.viewmodel.UserDictWordsViewModel;
import data.task.MergeFilesTask;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;

public class WordBatchUpdateFunction implements Function {
    public final UserWordListFragment fragment;
    public final int position;
    public final List list;

    public WordBatchUpdateFunction(UserWordListFragment fragment, int position, List list) {
        this.fragment = fragment;
        this.position = position;
        this.list = list;
    }

    @Override
    public Object apply(Object value) {
        UserDictWordsViewModel viewModel = fragment.viewModel;
        // These reads and the null checks sit outside the try, so a null userDict, view model or
        // database propagates as an error to the stream instead of becoming false.
        int dictId = fragment.userDict.id;
        Objects.requireNonNull(viewModel);
        WordRoomDatabase database = WordRoomDatabase.getInstance(MyApplication.appContext);
        Objects.requireNonNull(database);
        boolean success = false;
        try {
            // runInTransaction returns the task's result, which is cast to Boolean and unboxed. An
            // exception from the task, a failed cast or a null result is caught below and leaves
            // success at false.
            success = ((Boolean) database.runInTransaction(new MergeFilesTask(database, dictId, position, list))).booleanValue();
        } catch (Exception e) {
            // A failed transaction is reported as false
        }
        return success;
    }
}
