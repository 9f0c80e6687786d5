/*
 * Holds the navigation arguments of the root/affix list screen, which are a single required
 * StructType stored under the key "structType". fromBundle reads and checks it from a Bundle,
 * getStructType reads it back, and equals, hashCode and toString all depend only on that value.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.dict.StructType;

import java.io.Serializable;
import java.util.HashMap;

public class RootAffixListFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static RootAffixListFragmentArgs fromBundle(Bundle bundle) {
        RootAffixListFragmentArgs rootAffixListFragmentArgs = new RootAffixListFragmentArgs();
        // Points the bundle at the app's class loader so the stored StructType value can be
        // unmarshalled when it is read.
        bundle.setClassLoader(RootAffixListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("structType")) {
            // Throws UnsupportedOperationException when StructType is neither Parcelable nor
            // Serializable, because a Bundle could not carry it.
            if (!Parcelable.class.isAssignableFrom(StructType.class) && !Serializable.class.isAssignableFrom(StructType.class)) {
                throw new UnsupportedOperationException(StructType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            StructType structType = (StructType) bundle.get("structType");
            if (structType == null) {
                throw new IllegalArgumentException("Argument \"structType\" is marked as non-null but was passed a null value.");
            }
            rootAffixListFragmentArgs.arguments.put("structType", structType);
        } else {
            throw new IllegalArgumentException("Required argument \"structType\" is missing and does not have an android:defaultValue");
        }
        return rootAffixListFragmentArgs;
    }

    public StructType getStructType() {
        return (StructType) this.arguments.get("structType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RootAffixListFragmentArgs.class != obj.getClass()) {
            return false;
        }
        RootAffixListFragmentArgs o = (RootAffixListFragmentArgs) obj;
        // Two instances differ if only one of them holds the key, even when both would report a
        // null type.
        if (this.arguments.containsKey("structType") != o.arguments.containsKey("structType")) {
            return false;
        }
        if (this.getStructType() != null ? !this.getStructType().equals(o.getStructType()) : o.getStructType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null type hashes to 31, and any other type to 31 plus its own hash, which
        // keeps hashCode consistent with equals.
        return 31 + ((this.getStructType() != null) ? this.getStructType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RootAffixListFragmentArgs{structType=" + this.getStructType() + "}";
    }
}
