package app.db.dao;

import androidx.lifecycle.LiveData;

import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;

import java.util.List;

public interface BuiltinDictFileDao {
    /**
     * The built-in dictionary nodes whose parent is parentId, in id order.
     */
    LiveData<List<BuiltinDictFile>> loadBuiltinDictFiles(int parentId);
}
