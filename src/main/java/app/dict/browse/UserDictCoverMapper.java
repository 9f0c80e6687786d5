/*
 * Maps a user dictionary file to its cover drawable, built from the file's cover JSON string, node
 * type and id with the application context. The view holder argument is not kept.
 */
package app.dict.browse;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import app.util2.FileIconHelper;

public class UserDictCoverMapper implements io.reactivex.rxjava3.functions.Function {

    public UserDictCoverMapper(UserDictAdapter.UserDictViewHolder viewHolder) {

    }

    @Override
    public Object apply(Object o) {
        UserDictFile userDictFile = (UserDictFile) o;
        return FileIconHelper.loadNodeDrawable(MyApplication.appContext, userDictFile.coverImgJsonStr, userDictFile.type, userDictFile.id);
    }
}
