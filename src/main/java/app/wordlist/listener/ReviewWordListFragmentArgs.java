/*
 * Carries the review word list screen's two required navigation arguments, a UserDictFile named
 * reviewFile and a StudyPlan named studyPlan, in a map keyed by argument name. fromBundle
 * validates and reads both from a Bundle. toBundle writes them back as Parcelable or Serializable,
 * depending on what each class implements. The getters cast values out of the map, and equals,
 * hashCode and toString are built on the same keys and getters.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewWordListFragmentArgs {
    /**
     * Raw map from argument name to value; the getters cast on read, so a value of the wrong type
     * surfaces only as a ClassCastException there.
     */
    public final HashMap arguments = new HashMap();

    public ReviewWordListFragmentArgs() {
    }

    /**
     * Both arguments are required: a missing key or a null value throws IllegalArgumentException,
     * and reviewFile is checked before studyPlan.
     */
    public static ReviewWordListFragmentArgs fromBundle(Bundle bundle) {
        ReviewWordListFragmentArgs reviewWordListFragmentArgs = new ReviewWordListFragmentArgs();
        // The app class loader must be set before reading custom Parcelable or Serializable
        // values, otherwise unparcelling can fail to find their classes.
        bundle.setClassLoader(ReviewWordListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reviewFile")) {
            // Checks the declared class, not the value, so if UserDictFile implements neither
            // interface it fails the same way for every bundle.
            if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && !Serializable.class.isAssignableFrom(UserDictFile.class)) {
                throw new UnsupportedOperationException(UserDictFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            UserDictFile userDictFile = (UserDictFile) bundle.get("reviewFile");
            if (userDictFile == null) {
                throw new IllegalArgumentException("Argument \"reviewFile\" is marked as non-null but was passed a null value.");
            }
            reviewWordListFragmentArgs.arguments.put("reviewFile", userDictFile);
        } else {
            throw new IllegalArgumentException("Required argument \"reviewFile\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("studyPlan")) {
            if (!Parcelable.class.isAssignableFrom(StudyPlan.class) && !Serializable.class.isAssignableFrom(StudyPlan.class)) {
                throw new UnsupportedOperationException(StudyPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            StudyPlan studyPlan = (StudyPlan) bundle.get("studyPlan");
            if (studyPlan == null) {
                throw new IllegalArgumentException("Argument \"studyPlan\" is marked as non-null but was passed a null value.");
            }
            reviewWordListFragmentArgs.arguments.put("studyPlan", studyPlan);
        } else {
            throw new IllegalArgumentException("Required argument \"studyPlan\" is missing and does not have an android:defaultValue");
        }
        return reviewWordListFragmentArgs;
    }

    /**
     * Returns null if the key was never set, which can happen for instances built from a map.
     */
    public UserDictFile getReviewFile() {
        return (UserDictFile) this.arguments.get("reviewFile");
    }

    public StudyPlan getStudyPlan() {
        return (StudyPlan) this.arguments.get("studyPlan");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("reviewFile")) {
            UserDictFile userDictFile = (UserDictFile) this.arguments.get("reviewFile");
            // A non-Parcelable class with a non-null value goes through Serializable; everything
            // else, including a null value, is written with putParcelable. studyPlan below follows
            // the same rule.
            if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && userDictFile != null) {
                if (Serializable.class.isAssignableFrom(UserDictFile.class)) {
                    bundle.putSerializable("reviewFile", (Serializable) Serializable.class.cast(userDictFile));
                } else {
                    throw new UnsupportedOperationException(UserDictFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("reviewFile", (Parcelable) Parcelable.class.cast(userDictFile));
            }
        }
        if (this.arguments.containsKey("studyPlan")) {
            StudyPlan studyPlan = (StudyPlan) this.arguments.get("studyPlan");
            if (!Parcelable.class.isAssignableFrom(StudyPlan.class) && studyPlan != null) {
                if (!Serializable.class.isAssignableFrom(StudyPlan.class)) {
                    throw new UnsupportedOperationException(StudyPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("studyPlan", (Serializable) Serializable.class.cast(studyPlan));
            } else {
                bundle.putParcelable("studyPlan", (Parcelable) Parcelable.class.cast(studyPlan));
            }
        }
        return bundle;
    }

    /**
     * Two instances are equal when each key is present in both or in neither and the stored values
     * are equal by their own equals, with null matching only null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ReviewWordListFragmentArgs.class == obj.getClass()) {
            ReviewWordListFragmentArgs reviewWordListFragmentArgs = (ReviewWordListFragmentArgs) obj;
            if (this.arguments.containsKey("reviewFile") != reviewWordListFragmentArgs.arguments.containsKey("reviewFile")) {
                return false;
            }
            if ((getReviewFile() == null) ? reviewWordListFragmentArgs.getReviewFile() != null : !getReviewFile().equals(reviewWordListFragmentArgs.getReviewFile())) {
                return false;
            }
            if (this.arguments.containsKey("studyPlan") != reviewWordListFragmentArgs.arguments.containsKey("studyPlan")) {
                return false;
            }
            return (getStudyPlan() == null) ? reviewWordListFragmentArgs.getStudyPlan() == null : getStudyPlan().equals(reviewWordListFragmentArgs.getStudyPlan());
        }
        return false;
    }

    public int hashCode() {
        int i2;
        int i3 = 0;
        if (getReviewFile() != null) {
            i2 = getReviewFile().hashCode();
        } else {
            i2 = 0;
        }
        // Example: a reviewFile hashing to 5 and no studyPlan give (5 + 31) * 31 + 0 = 1116; two
        // nulls give 961.
        int i4 = ((i2 + 31) * 31) + 0;
        if (getStudyPlan() != null) {
            i3 = getStudyPlan().hashCode();
        }
        return i4 + i3;
    }

    public String toString() {
        return "ReviewWordListFragmentArgs{reviewFile=" + getReviewFile() + ", studyPlan=" + getStudyPlan() + "}";
    }

    /**
     * Copies the given mappings into this instance's own map; no check is made that the required
     * keys are present.
     */
    public ReviewWordListFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
