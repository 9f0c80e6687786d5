/*
 * Holds one navigation argument, an ExamDict under the key "examDict", in a map and rebuilds it
 * from a Bundle. equals, hashCode and toString all read through getExamDict, so two instances
 * compare by that one entry.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.dict.ExamDict;

import java.io.Serializable;
import java.util.HashMap;

public class ExamWordListArgs {
    public final HashMap args;
    
    @SuppressWarnings("unused")
    public ExamWordListArgs() {
        this.args = new HashMap();
    }
    
    /**
     * Parses a Bundle into a new instance. The key must be present with a non-null ExamDict,
     * otherwise an IllegalArgumentException is thrown, so callers never get an instance lacking
     * the entry.
     */
    public static ExamWordListArgs fromBundle(Bundle bundle) {
        ExamWordListArgs examWordListArgs = new ExamWordListArgs();
        // The class loader is set first so that a Parcelable ExamDict stored in the bundle can be
        // unmarshalled by bundle.get.
        bundle.setClassLoader(ExamWordListArgs.class.getClassLoader());
        if (bundle.containsKey("examDict")) {
            if (!Parcelable.class.isAssignableFrom(ExamDict.class) && !Serializable.class.isAssignableFrom(ExamDict.class)) {
                throw new UnsupportedOperationException(ExamDict.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ExamDict examDict = (ExamDict) bundle.get("examDict");
            if (examDict == null) {
                throw new IllegalArgumentException("Argument \"examDict\" is marked as non-null but was passed a null value.");
            }
            examWordListArgs.args.put("examDict", examDict);
        } else {
            throw new IllegalArgumentException("Required argument \"examDict\" is missing and does not have an android:defaultValue");
        }
        return examWordListArgs;
    }

    @SuppressWarnings("unused")
    public ExamDict getExamDict() {
        return (ExamDict) args.get("examDict");
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExamWordListArgs that = (ExamWordListArgs) object;
        // Key presence is compared first, so an instance whose map holds "examDict" mapped to null
        // differs from one without the key, even though both getters return null.
        if (args.containsKey("examDict") != that.args.containsKey("examDict")) {
            return false;
        }
        if (getExamDict() != null ? !getExamDict().equals(that.getExamDict()) : that.getExamDict() != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        // With no dictionary the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
        // dictionary's own hash code.
        result = 31 * result + (getExamDict() != null ? getExamDict().hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "ExamWordListFragmentArgs{"
                + "examDict=" + getExamDict()
                + "}";
    }
}
