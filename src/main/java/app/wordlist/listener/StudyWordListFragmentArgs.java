/*
 * Navigation argument holder for the study word list screen that keeps a study file and a study
 * plan in a map keyed by their bundle names. fromBundle reads both from a Bundle and requires each
 * to be present and non-null. toBundle writes back whichever keys are set, choosing parcelable or
 * serializable storage from the value's class. equals, hashCode and toString are built from the
 * two getters.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.io.Serializable;
import java.util.HashMap;

public class StudyWordListFragmentArgs {
    /**
     * The keys "studyFile" and "studyPlan" are shared by fromBundle, toBundle, the getters and
     * equals, so any rename must be made everywhere at once.
     */
    public final HashMap arguments = new HashMap();

    public StudyWordListFragmentArgs() {
    }
    
    /**
     * Copies the given map's entries, so later changes to that map do not affect this holder.
     */
    public StudyWordListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static StudyWordListFragmentArgs fromBundle(Bundle bundle) {
        StudyWordListFragmentArgs __result = new StudyWordListFragmentArgs();
        // The class loader is set so that custom Parcelable or Serializable values in the bundle
        // can be unmarshalled with this app's classes.
        bundle.setClassLoader(StudyWordListFragmentArgs.class.getClassLoader());
        // Both arguments are required: a missing key or a null value throws
        // IllegalArgumentException, so a returned instance always holds both.
        if (bundle.containsKey("studyFile")) {
            // The check tests the declared class rather than the value, so for a given build it
            // always takes the same branch.
            if (Parcelable.class.isAssignableFrom(UserDictFile.class) || Serializable.class.isAssignableFrom(UserDictFile.class)) {
                UserDictFile studyFile = (UserDictFile) bundle.get("studyFile");
                if (studyFile == null) {
                    throw new IllegalArgumentException("Argument \"studyFile\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("studyFile", studyFile);
            } else {
                throw new UnsupportedOperationException(UserDictFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"studyFile\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("studyPlan")) {
            if (Parcelable.class.isAssignableFrom(StudyPlan.class) || Serializable.class.isAssignableFrom(StudyPlan.class)) {
                StudyPlan studyPlan = (StudyPlan) bundle.get("studyPlan");
                if (studyPlan == null) {
                    throw new IllegalArgumentException("Argument \"studyPlan\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("studyPlan", studyPlan);
            } else {
                throw new UnsupportedOperationException(StudyPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"studyPlan\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null when the key was never set, which only instances made through a constructor can
     * have, never those from fromBundle.
     */
    public UserDictFile getStudyFile() {
        return (UserDictFile) arguments.get("studyFile");
    }

    public StudyPlan getStudyPlan() {
        return (StudyPlan) arguments.get("studyPlan");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are left out of the bundle rather than written as null.
        if (arguments.containsKey("studyFile")) {
            UserDictFile studyFile = (UserDictFile) arguments.get("studyFile");
            // A null value still goes through putParcelable, so the key is written and holds null.
            if (Parcelable.class.isAssignableFrom(UserDictFile.class) || studyFile == null) {
                __result.putParcelable("studyFile", (Parcelable) Parcelable.class.cast(studyFile));
            } else if (Serializable.class.isAssignableFrom(UserDictFile.class)) {
                __result.putSerializable("studyFile", (Serializable) Serializable.class.cast(studyFile));
            } else {
                throw new UnsupportedOperationException(UserDictFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("studyPlan")) {
            StudyPlan studyPlan = (StudyPlan) arguments.get("studyPlan");
            if (Parcelable.class.isAssignableFrom(StudyPlan.class) || studyPlan == null) {
                __result.putParcelable("studyPlan", (Parcelable) Parcelable.class.cast(studyPlan));
            } else if (Serializable.class.isAssignableFrom(StudyPlan.class)) {
                __result.putSerializable("studyPlan", (Serializable) Serializable.class.cast(studyPlan));
            } else {
                throw new UnsupportedOperationException(StudyPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StudyWordListFragmentArgs that = (StudyWordListFragmentArgs) object;
        // Key presence is compared first, so a holder lacking a key is unequal to one storing null
        // under it, even though the getters return null for both.
        if (arguments.containsKey("studyFile") != that.arguments.containsKey("studyFile")) {
            return false;
        }
        if (getStudyFile() != null ? !getStudyFile().equals(that.getStudyFile()) : that.getStudyFile() != null) {
            return false;
        }
        if (arguments.containsKey("studyPlan") != that.arguments.containsKey("studyPlan")) {
            return false;
        }
        if (getStudyPlan() != null ? !getStudyPlan().equals(that.getStudyPlan()) : that.getStudyPlan() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Key presence is not hashed, so the absent and null cases that equals tells apart hash
        // alike, which the hashCode contract allows; with both values null the result is
        // 31*(31*1+0)+0 = 961.
        int result = 1;
        result = 31 * result + (getStudyFile() != null ? getStudyFile().hashCode() : 0);
        result = 31 * result + (getStudyPlan() != null ? getStudyPlan().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StudyWordListFragmentArgs{"
            + "studyFile=" + getStudyFile()
            + ", studyPlan=" + getStudyPlan()
            + "}";
    }
}
