/*
 * Saves a newly built UserDictFile under the fragment's current root folder by running
 * CreateFileTask inside a Room database transaction.
 */
package app.wordlist.listener;

import android.content.Context;

import data.task.CreateFileTask;
import app.viewmodel.UserDictViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class UserDictFileConsumer implements Consumer {
    public final UserDictionaryFragment parentListener;

    public UserDictFileConsumer(UserDictionaryFragment listener) {
        this.parentListener = listener;
    }

    @Override
    public final void accept(Object obj) {
        UserDictionaryFragment listener = this.parentListener;
        UserDictFile userDictFile = (UserDictFile) obj;
        UserDictionaryFragment userDictionaryFragment = listener;
        UserDictViewModel userDictViewModel = userDictionaryFragment.viewModel;
        Context requireContext = userDictionaryFragment.requireContext();
        // A file is created only for a parent id above zero; zero or negative ids drop the request
        // without any error.
        int parentId = listener.rootFolder.id;
        Objects.requireNonNull(userDictViewModel);
        if (parentId > 0) {
            Objects.requireNonNull(userDictViewModel.dictRepository);
            // The task receives the database opened with the fragment's context, while the
            // transaction runs on the instance fetched with the application context.
            // runInTransaction runs the task on the calling thread and returns once it commits or
            // rolls back.
            WordRoomDatabase database = WordRoomDatabase.getInstance(requireContext);
            Objects.requireNonNull(database);
            WordRoomDatabase.getInstance(MyApplication.appContext)
                    .runInTransaction(new CreateFileTask(database, userDictFile, parentId));
        }
    }
}
