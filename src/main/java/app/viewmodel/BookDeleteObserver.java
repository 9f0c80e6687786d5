/*
 * Deletes one book config row, chosen by the id given at construction, when run as an RxJava
 * Consumer; the value it receives is not used. Before the delete it looks up the row's book folder
 * id. When that id is positive, it clears that folder in a database transaction through
 * ClearFileTask.
 */
package app.viewmodel;

import android.content.Context;

import app.data.dict.UserDictRepository;
import data.task.ClearFileTask;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.Objects;

public class BookDeleteObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final DictRepoViewModel viewModel;
    public final long id;

    public BookDeleteObserver(DictRepoViewModel dictRepoViewModel, long id) {
        this.viewModel = dictRepoViewModel;
        this.id = id;
    }

    @Override
    public void accept(Object obj) {
        Long l = (Long) obj;
        UserDictRepository userDictRepository = this.viewModel.repository;
        // The row is read first because its folder id is gone once deleteById removes it; a
        // missing row skips the clearing but still reaches the delete.
        BookDictFileInfo d = userDictRepository.configDao.findById(id);
        if (d != null && d.getBookFolderId() > 0) {
            UserDictRepository folderRepository = this.viewModel.repository;
            Context context = MyApplication.appContext;
            int folderId = d.getBookFolderId();
            Objects.requireNonNull(folderRepository);
            WordRoomDatabase database = WordRoomDatabase.getInstance(context);
            Objects.requireNonNull(database);
            WordRoomDatabase.getInstance(MyApplication.appContext).runInTransaction(new ClearFileTask(database, folderId));
        }
        this.viewModel.repository.configDao.deleteById(id);

    }
}
