/*
 * Holds navigation arguments in a HashMap keyed by name; only the "type" entry is read, as an
 * IrregularChangeType. Equality and hashing follow that one entry, so two argument objects compare
 * by content.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeType;

import java.util.HashMap;

public class IrregularChangeFragmentArgs {
    public final HashMap arguments;

    public IrregularChangeFragmentArgs() {
        super();
        this.arguments = new HashMap();
    }

    public IrregularChangeType getType() {
        // Returns null when the key is absent; a value of another type throws ClassCastException.
        return (IrregularChangeType)this.arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(object != null) {
            Class otherClass = object.getClass();
            if(IrregularChangeFragmentArgs.class == otherClass) {
                IrregularChangeFragmentArgs other = (IrregularChangeFragmentArgs) object;
                // Both objects must agree on whether "type" is present at all. A stored null and
                // an absent key both read as null through getType, yet they differ at this check.
                if(this.arguments.containsKey("type") == other.arguments.containsKey("type")) {
                    if(this.getType() == null) {
                        return other.getType() == null;
                    }
                    else if(!this.getType().equals(other.getType())) {
                        return false;
                    }
                    else {
                        return true;
                    }
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Only the type contributes to the hash, so a null or missing type hashes to 31 + 0 = 31.
        return 31 + (this.getType() != null ? this.getType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "IrregularChangeWordListFragmentArgs{" + "type=" + this.getType() + "}";
    }
}
