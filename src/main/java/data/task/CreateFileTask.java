package data.task;

import app.util2.FileIconHelper;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

public final class CreateFileTask implements Runnable{

    public final WordRoomDatabase database;
    public final UserDictFile file;
    public final int kind;

    public CreateFileTask(WordRoomDatabase database, UserDictFile file, int kind){
        this.database = database;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run(){
        // The new id is the highest file id plus one (countFiles returns MAX(id)), so a gap left
        // by a deleted file is not reused.
        final int nextId = database.userDictFileDao().countFiles() + 1;
        file.id = nextId;
        // The icon is chosen after the id is set, because it depends on the id.
        final String imgInfoJson = FileIconHelper.getNodeIconJson(file.type, nextId);
        file.coverImgJsonStr = imgInfoJson;
        database.userDictFileDao().insertFile(file);
        database.userDictTreeDao().insertSelf(nextId);
        database.userDictTreeDao().insertTreeLink(nextId, kind);
    }
}
