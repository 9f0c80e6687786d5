/*
 * Opens the word list of a tapped root-affix group. It copies the group into a Bundle under the
 * key rootAffixGroup and navigates from the root-affix list fragment using the navigation action.
 * A null group throws IllegalArgumentException instead.
 */
package app.dict.browse;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;
import com.melrizo.wordlist.ui.fragments.RootAffixListFragment;

import app.text.StringHashes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public final class RootAffixGroupClickListener implements View.OnClickListener {
    public final RootAffixGroupAdapter adapter;
    public final RootAffixGroup group;

    @Override
    public final void onClick(View view) {
        RootAffixGroupAdapter adapter = this.adapter;
        RootAffixGroup group = this.group;
        // The fragment is read through the adapter's sorter, so a null sorter throws
        // NullPointerException before the group is checked.
        RootAffixListFragment fragment = adapter.sorter.fragment;
        Objects.requireNonNull(fragment);
        // The group passes through two maps before reaching the Bundle; the second map holds the
        // same single entry.
        HashMap hashMap = new HashMap();
        if (group != null) {
            hashMap.put("rootAffixGroup", group);
            HashMap hashMap2 = new HashMap();
            hashMap2.putAll(hashMap);
            Bundle bundle = new Bundle();
            if (hashMap2.containsKey("rootAffixGroup")) {
                RootAffixGroup value = (RootAffixGroup) hashMap2.get("rootAffixGroup");
                // Chooses the storage form from the class: Parcelable when RootAffixGroup
                // implements it, otherwise Serializable. A class that implements neither throws
                // UnsupportedOperationException. The value is never null here, because group was
                // checked above.
                if (Parcelable.class.isAssignableFrom(RootAffixGroup.class) || value == null) {
                    bundle.putParcelable("rootAffixGroup", (Parcelable) Parcelable.class.cast(value));
                } else if (Serializable.class.isAssignableFrom(RootAffixGroup.class)) {
                    bundle.putSerializable("rootAffixGroup", (Serializable) Serializable.class.cast(value));
                } else {
                    throw new UnsupportedOperationException(StringHashes.appendClassName(RootAffixGroup.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            // The null last argument navigates with no extra navigation options.
            fragment.navController.navigate(R.id.action_rootAffixListFragment_to_rootAffixWordListFragment, bundle, null);
            return;
        }
        // Reached only when the captured group is null.
        throw new IllegalArgumentException("Argument \"rootAffixGroup\" is marked as non-null but was passed a null value.");
    }

    public RootAffixGroupClickListener(RootAffixGroupAdapter rootAffixGroupAdapter, RootAffixGroup rootAffixGroup) {
        this.adapter = rootAffixGroupAdapter;
        this.group = rootAffixGroup;
    }
}
