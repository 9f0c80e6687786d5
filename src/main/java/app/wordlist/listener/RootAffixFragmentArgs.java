/*
 * Navigation argument holder for a fragment that needs one RootAffixGroup. fromBundle reads and
 * validates the "rootAffixGroup" entry into the args map, and getRootAffixGroup returns it.
 * equals, hashCode and toString are all based on that single value.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import java.io.Serializable;
import java.util.HashMap;

public class RootAffixFragmentArgs {
    /**
     * Keyed by argument name. After fromBundle it holds a non-null "rootAffixGroup"; an instance
     * built directly starts empty, and then getRootAffixGroup returns null.
     */
    public final HashMap args = new HashMap();

    public static RootAffixFragmentArgs fromBundle(Bundle bundle) {
        RootAffixFragmentArgs rootAffixFragmentArgs = new RootAffixFragmentArgs();
        // The class loader is set before reading so that a Parcelable stored in the bundle can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(RootAffixFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("rootAffixGroup")) {
            // Throws UnsupportedOperationException unless RootAffixGroup is Parcelable or
            // Serializable, the types a Bundle can carry here.
            if (!Parcelable.class.isAssignableFrom(RootAffixGroup.class) && !Serializable.class.isAssignableFrom(RootAffixGroup.class)) {
                throw new UnsupportedOperationException(RootAffixGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RootAffixGroup rootAffixGroup = (RootAffixGroup) bundle.get("rootAffixGroup");
            if (rootAffixGroup == null) {
                throw new IllegalArgumentException("Argument \"rootAffixGroup\" is marked as non-null but was passed a null value.");
            }
            rootAffixFragmentArgs.args.put("rootAffixGroup", rootAffixGroup);
        } else {
            // A missing key and a key holding null both fail with IllegalArgumentException, so
            // fromBundle never returns an instance with a null group.
            throw new IllegalArgumentException("Required argument \"rootAffixGroup\" is missing and does not have an android:defaultValue");
        }
        return rootAffixFragmentArgs;
    }

    public RootAffixGroup getRootAffixGroup() {
        return (RootAffixGroup) this.args.get("rootAffixGroup");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (RootAffixFragmentArgs.class == obj.getClass()) {
                RootAffixFragmentArgs rootAffixFragmentArgs = (RootAffixFragmentArgs) obj;
                // Two instances differ if only one holds the key. Otherwise they differ when their
                // groups are not equal, and two null groups count as equal.
                if (this.args.containsKey("rootAffixGroup") != rootAffixFragmentArgs.args.containsKey("rootAffixGroup")) {
                    return false;
                }
                if (getRootAffixGroup() != null) {
                    if (!getRootAffixGroup().equals(rootAffixFragmentArgs.getRootAffixGroup())) {
                        return false;
                    }
                } else if (rootAffixFragmentArgs.getRootAffixGroup() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null group hashes to 31, which matches equals treating two null groups as equal.
        return 31 + (getRootAffixGroup() != null ? getRootAffixGroup().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RootAffixWordListFragmentArgs{");
        builder.append("rootAffixGroup=");
        builder.append(getRootAffixGroup());
        builder.append("}");
        return builder.toString();
    }
}
