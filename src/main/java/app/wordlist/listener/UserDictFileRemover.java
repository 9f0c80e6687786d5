/*
 * Rx consumer that runs a ClearFileTask for the received node's id inside one database
 * transaction. For a node of type READ_FOLDER, it also deletes config rows for that id. When
 * subscribed from UserDictDeleteListener, it runs on an IO scheduler thread.
 */
package app.wordlist.listener;

import android.content.Context;

import app.data.dict.UserDictRepository;
import app.viewmodel.UserDictViewModel;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;
import data.task.ClearFileTask;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class UserDictFileRemover implements Consumer {
    public final com.melrizo.wordlist.ui.fragments.UserDictionaryFragment UserDictionaryFragment;

    public UserDictFileRemover(com.melrizo.wordlist.ui.fragments.UserDictionaryFragment UserDictionaryFragment) {
        this.UserDictionaryFragment = UserDictionaryFragment;
    }

    @Override
    public final void accept(Object obj) {
        com.melrizo.wordlist.ui.fragments.UserDictionaryFragment fragment = this.UserDictionaryFragment;
        UserDictFile UserDictFile = (UserDictFile) obj;
        UserDictViewModel viewModel = fragment.viewModel;
        Context context = fragment.requireContext();
        Objects.requireNonNull(viewModel);
        // A null value leaves everything unchanged.
        if (UserDictFile != null) {
            UserDictRepository repo = viewModel.dictRepository;
            int fileId = UserDictFile.id;
            Objects.requireNonNull(repo);
            WordRoomDatabase database = WordRoomDatabase.getInstance(context);
            Objects.requireNonNull(database);
            // Running the task inside runInTransaction means its statements are applied together
            // or, if it throws, rolled back as a whole.
            WordRoomDatabase.getInstance(MyApplication.appContext).runInTransaction(new ClearFileTask(database, fileId));
            // This delete runs after the transaction and outside it, so it succeeds or fails
            // independently of the clear.
            if (UserDictFile.type == NodeType.READ_FOLDER) {
                repo = viewModel.dictRepository;
                fileId = UserDictFile.id;
                repo.configDao.deleteByType(fileId);
            }
        }
    }
}
