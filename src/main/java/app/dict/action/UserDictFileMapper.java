/*
 * An RxJava mapping step that ignores its input and loads the user dictionary file with the stored
 * id from the app's Room database.
 */
package app.dict.action;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import io.reactivex.rxjava3.functions.Function;

public final class UserDictFileMapper implements Function {

    public final int dictId;

    public UserDictFileMapper(int dictId) {
        this.dictId = dictId;
    }

    @Override
    public final Object apply(Object o) {
        int dictId = this.dictId;
        UserDictFile file = WordRoomDatabase.getInstance(MyApplication.appContext)
                .userDictFileDao().findFile(dictId);
        // A missing row becomes an empty UserDictFile, because RxJava 3 mapping functions may not
        // return null.
        return file != null ? file : new UserDictFile();
    }
}
