/*
 * Opens the screen that matches a user dictionary entry once a mode value arrives, choosing by the
 * ordinal of userDictFile.type. Ordinals 2 and 3 hand off to the fragment's loadPlanAndNavigate
 * with the study or review action, ordinal 4 opens the user word list, ordinals 0, 1 and 8 reopen
 * the dictionary screen, and every other ordinal does nothing. The mode picks the navigation
 * action: 1 uses the action leaving the bottom-navigation screen, and any other value uses the
 * action leaving the dictionary screen.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import app.text.StringHashes;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;

public final class UserDictNavigator implements Consumer<Integer> {
    public final UserDictionaryFragment fragment;
    public final UserDictFile userDictFile;
    public final NavController navController;

    public UserDictNavigator(UserDictionaryFragment fragment, UserDictFile userDictFile, NavController navController) {
        this.fragment = fragment;
        this.userDictFile = userDictFile;
        this.navController = navController;
    }

    @Override
    public final void accept(Integer mode) {
        // Routing depends on enum declaration order, so reordering or inserting type constants
        // changes which screen opens.
        int ordinal = userDictFile.type.ordinal();
        // Ordinals 0, 1 and 8 fall through to open the user dictionary view again
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                // The mode and file are passed on unchanged, and the fragment does the plan
                // loading and the navigation.
                fragment.loadPlanAndNavigate(mode, userDictFile, R.id.action_userDictionaryFragment_to_studyWordListFragment);
                return;
            }
            if (ordinal == 3) {
                fragment.loadPlanAndNavigate(mode, userDictFile, R.id.action_userDictionaryFragment_to_reviewWordListFragment);
                return;
            }
            if (ordinal == 4) {
                HashMap map = new HashMap<>();
                map.put("userDictFile", userDictFile);
                HashMap arguments = StringHashes.copyMap(map);
                Bundle bundle = new Bundle();
                if (arguments.containsKey("userDictFile")) {
                    UserDictFile file = (UserDictFile) arguments.get("userDictFile");
                    // Parcelable is used when UserDictFile implements it or when the file is null;
                    // otherwise the class must be Serializable, or UnsupportedOperationException
                    // is thrown.
                    if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && file != null) {
                        if (!Serializable.class.isAssignableFrom(UserDictFile.class)) {
                            throw new UnsupportedOperationException(StringHashes.withClassName(UserDictFile.class,
                                    new StringBuilder(),
                                    " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("userDictFile", (Serializable) Serializable.class.cast(file));
                    } else {
                        bundle.putParcelable("userDictFile", (Parcelable) Parcelable.class.cast(file));
                    }
                }
                // Example: ordinal 4 with mode 1 navigates with
                // action_bottomNavigationFragment_to_userWordListFragment, while mode 0 or 2 uses
                // the action from the dictionary screen.
                if (mode.intValue() == 1) {
                    navController.navigate(R.id.action_bottomNavigationFragment_to_userWordListFragment, bundle, null);
                    return;
                }
                navController.navigate(R.id.action_userDictionaryFragment_to_userWordListFragment, bundle, null);
                return;
            }
            // Ordinals 5 to 7 and any ordinal above 8 return here without navigating.
            if (ordinal != 8) {
                return;
            }
        }
        // Builds the same bundle as the ordinal 4 branch.
        HashMap map = new HashMap<>();
        map.put("userDictFile", userDictFile);
        HashMap arguments = StringHashes.copyMap(map);
        Bundle bundle = new Bundle();
        if (arguments.containsKey("userDictFile")) {
            UserDictFile file = (UserDictFile) arguments.get("userDictFile");
            if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && file != null) {
                if (!Serializable.class.isAssignableFrom(UserDictFile.class)) {
                    throw new UnsupportedOperationException(StringHashes.withClassName(UserDictFile.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("userDictFile", (Serializable) Serializable.class.cast(file));
            } else {
                bundle.putParcelable("userDictFile", (Parcelable) Parcelable.class.cast(file));
            }
        }
        // Mode 1 opens the dictionary screen from the bottom-navigation host; any other mode
        // reopens it through the self action.
        if (mode.intValue() == 1) {
            navController.navigate(R.id.action_bottomNavigationFragment_to_userDictionaryFragment, bundle, null);
        } else {
            navController.navigate(R.id.action_userDictionaryFragment_self, bundle, null);
        }
    }
}
