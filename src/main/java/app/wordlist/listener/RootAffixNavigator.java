/*
 * Navigates from a word's detail screen to the word list of a root or affix group received from an
 * Rx stream. Groups with an id of zero or less are ignored. Otherwise the group is packed into a
 * Bundle under the key rootAffixGroup and passed to the global navigation action.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.io.Serializable;
import java.util.HashMap;
import io.reactivex.rxjava3.functions.Consumer;

public final class RootAffixNavigator implements Consumer {
    public final BuiltinWordDetailFragment fragment;

    public RootAffixNavigator(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        BuiltinWordDetailFragment fragment = this.fragment;
        RootAffixGroup g = (RootAffixGroup) o;
        // Only positive ids navigate, so a group with id 0 or -1 produces no navigation at all.
        if (g.getId() > 0) {
            // navigation arguments for the root affix word list
            HashMap<String, Object> arguments = new HashMap<>();
            arguments.put("rootAffixGroup", g);
            HashMap<String, Object> argumentsCopy = new HashMap<>(arguments);
            Bundle bundle = new Bundle();
            if (argumentsCopy.containsKey("rootAffixGroup")) {
                RootAffixGroup group = (RootAffixGroup) argumentsCopy.get("rootAffixGroup");
                // The bundle entry is written as Parcelable when RootAffixGroup implements
                // Parcelable and as Serializable otherwise. An UnsupportedOperationException is
                // thrown if the type is neither.
                if (!Parcelable.class.isAssignableFrom(RootAffixGroup.class) && group != null) {
                    if (!Serializable.class.isAssignableFrom(RootAffixGroup.class)) {
                        throw new UnsupportedOperationException(RootAffixGroup.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("rootAffixGroup", (Serializable) Serializable.class.cast(group));
                } else {
                    bundle.putParcelable("rootAffixGroup", (Parcelable) Parcelable.class.cast(group));
                }
            }
            fragment.navController.navigate(R.id.action_global_rootAffixWordListFragment, bundle, null);
        }
    }
}
