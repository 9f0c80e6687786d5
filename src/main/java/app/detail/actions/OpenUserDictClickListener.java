/*
 * Opens the user word list screen for a chosen user dictionary file. When the file is present and
 * has a positive id, it is packed into a Bundle under the key "userDictFile". The Bundle is passed
 * to the fragment's NavController with the global action to that screen. The two HashMaps only
 * stage that single entry before it is copied into the Bundle.
 */
package app.detail.actions;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.DetailFragmentOwner;

import java.io.Serializable;
import java.util.HashMap;

public class OpenUserDictClickListener implements View.OnClickListener {
    public final BuiltinWordDetailFragment.ItemActionCallback fragmentHolder;
    public final UserDictFile userDictFile;

    public OpenUserDictClickListener(WordDetailPopupView popupView, BuiltinWordDetailFragment.ItemActionCallback fragmentHolder, UserDictFile userDictFile) {
        this.fragmentHolder = fragmentHolder;
        this.userDictFile = userDictFile;
    }

    @Override
    public void onClick(View v) {
        BuiltinWordDetailFragment fragment = ((DetailFragmentOwner) fragmentHolder).getFragment();
        // An id of 0 or below counts as no file, so the click does nothing; for example, id 5
        // navigates and id 0 does not.
        if (userDictFile != null && userDictFile.id > 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("userDictFile", userDictFile);
            HashMap<String, Object> args = new HashMap<>();
            args.putAll(map);
            Bundle bundle = new Bundle();
            if (args.containsKey("userDictFile")) {
                UserDictFile file = (UserDictFile) args.get("userDictFile");
                // The test is on the class, not the instance. If UserDictFile is Parcelable, the
                // else branch stores it as a Parcelable. Only a non-Parcelable type falls back to
                // Serializable, and a type that is neither throws UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && file != null) {
                    if (!Serializable.class.isAssignableFrom(UserDictFile.class)) {
                        throw new UnsupportedOperationException(new StringBuilder().append(UserDictFile.class.getName())
                                .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                    }
                    bundle.putSerializable("userDictFile", (Serializable) Serializable.class.cast(file));
                } else {
                    bundle.putParcelable("userDictFile", (Parcelable) Parcelable.class.cast(file));
                }
            }
            // Passing null NavOptions navigates with the action's default options.
            fragment.navController.navigate(R.id.action_global_userWordListFragment, bundle, null);
        }
    }
}
