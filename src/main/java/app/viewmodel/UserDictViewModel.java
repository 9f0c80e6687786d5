/*
 * Lists the files inside one user dictionary folder as LiveData, and imports word lists into new
 * dictionary files through a database transaction.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.data.dict.ProficiencyRepository;
import app.data.dict.UserDictRepository;
import data.task.CreateFileWithWordsTask;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.dict.other.TempWord;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.List;
import java.util.Objects;

public class UserDictViewModel extends androidx.lifecycle.ViewModel {
    public UserDictRepository dictRepository;
    public ProficiencyRepository wordRepository;

    public LiveData<List<UserDictFile>> files;

    public UserDictViewModel(Context context, UserDictFile folder) {
        dictRepository = new UserDictRepository(context);
        wordRepository = new ProficiencyRepository(context);
        androidx.lifecycle.MutableLiveData<UserDictFile> folderLiveData = new androidx.lifecycle.MutableLiveData<>(folder);
        // The folder must be non-null; its id is read once here, so this view model observes that
        // folder for its whole life.
        files = dictRepository.userDictFileDao.observeFiles(folder.id);
    }

    /**
     * 在数据库任务中用给定单词创建词典文件，返回是否已提交该任务
     */
    public boolean importWords(Context context, int fileId, String dictFileName, List<TempWord> tempWords) {

        // A file id of 1 or less, an empty name, or a null or empty word list returns false before
        // the database is touched.
        if (fileId <= 1 || TextUtils.isEmpty(dictFileName) || tempWords == null || tempWords.size() <= 0) {
            return false;
        }

        WordRoomDatabase db = WordRoomDatabase.getInstance(context);
        Objects.requireNonNull(db);
        // runInTransaction runs the task before returning, so true means CreateFileWithWordsTask
        // finished without throwing.
        WordRoomDatabase.getInstance(MyApplication.appContext).runInTransaction(
                new CreateFileWithWordsTask(db, dictFileName, fileId, tempWords));
        return true;
    }
}
