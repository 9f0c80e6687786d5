package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import java.util.HashMap;

/**
 * Argument holder keyed by "rootAffixGroup". Equality and hashing depend only on that entry.
 */
public class RootAffixFragmentArgs {
    public final HashMap args = new HashMap();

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
                // An absent key and a key mapped to null compare unequal, even though both read
                // back as null.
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
        // An absent or null group hashes to 31. Objects that are equal have equal groups, so they
        // get equal hashes.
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
