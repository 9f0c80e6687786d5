/*
 * Receives a UserDictFile and, when its id matches the stored one, opens the main activity through
 * ARouter with the file attached as a parcelable extra.
 */
package app.dict.action;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserDictFileNavigator implements Consumer {

    public final int dictId;

    public UserDictFileNavigator(int dictId) {
        this.dictId = dictId;
    }

    @Override
    public final void accept(Object o) {
        int dictId = this.dictId;
        UserDictFile file = (UserDictFile) o;
        // The id must match and be positive, so a file with a different id, or any dictId of zero
        // or less, leads nowhere.
        if (file.id == dictId && dictId > 0) {
            ARouter.getInstance().build("/app/MainActivity")
                    .withParcelable("user_dict_file", file)
                    .navigation();
        }
    }
}
