/*
 * Reads the three required arguments of the study card stack screen from a Bundle and keeps them
 * in a map for typed access. fromBundle checks studyFile, testType and studyPlan in that order.
 * Each must be present, of a Parcelable or Serializable class and non-null, and the first failure
 * throws before later keys are read. equals, hashCode and toString use the same three values.
 */
package app.review.card;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import app.text.StringHashes;

import java.io.Serializable;
import java.util.HashMap;

public class StudyCardStackFragmentArgs {
  /**
   * Keyed by argument name. A successful fromBundle fills all three keys, while a directly
   * constructed instance has an empty map and null getters.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static StudyCardStackFragmentArgs fromBundle(Bundle bundle) {
    StudyCardStackFragmentArgs __result = new StudyCardStackFragmentArgs();
    // Presence of studyFile is tested through StringHashes.containsKey; testType and studyPlan use
    // Bundle.containsKey.
    if (StringHashes.containsKey(StudyCardStackFragmentArgs.class, bundle, "studyFile")) {
      // The check depends only on the declared class, so it either passes on every call or throws
      // on every call.
      if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && !Serializable.class.isAssignableFrom(UserDictFile.class)) {
        throw new UnsupportedOperationException(StringHashes.buildClassMessage(UserDictFile.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A value of another type stored under this key makes the cast throw ClassCastException.
      UserDictFile studyFile = (UserDictFile) bundle.get("studyFile");
      if (studyFile == null) {
        throw new IllegalArgumentException("Argument \"studyFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studyFile", studyFile);
    } else {
      throw new IllegalArgumentException("Required argument \"studyFile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("testType")) {
      if (!Parcelable.class.isAssignableFrom(TestType.class) && !Serializable.class.isAssignableFrom(TestType.class)) {
        throw new UnsupportedOperationException(StringHashes.buildClassMessage(TestType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      TestType testType = (TestType) bundle.get("testType");
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("testType", testType);
    } else {
      throw new IllegalArgumentException("Required argument \"testType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("studyPlan")) {
      if (!Parcelable.class.isAssignableFrom(StudyPlan.class) && !Serializable.class.isAssignableFrom(StudyPlan.class)) {
        throw new UnsupportedOperationException(StringHashes.buildClassMessage(StudyPlan.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      StudyPlan studyPlan = (StudyPlan) bundle.get("studyPlan");
      if (studyPlan == null) {
        throw new IllegalArgumentException("Argument \"studyPlan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studyPlan", studyPlan);
    } else {
      throw new IllegalArgumentException("Required argument \"studyPlan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Getters cast the map entry unchecked and return null when the key is absent.
   */
  @SuppressWarnings("unchecked")
  public UserDictFile getStudyFile() {
    return (UserDictFile) arguments.get("studyFile");
  }

  @SuppressWarnings("unchecked")
  public StudyPlan getStudyPlan() {
    return (StudyPlan) arguments.get("studyPlan");
  }

  @SuppressWarnings("unchecked")
  public TestType getTestType() {
    return (TestType) arguments.get("testType");
  }

  /**
   * Equal when each key is present in both or in neither and the values match by equals; an exact
   * getClass match is required.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || StudyCardStackFragmentArgs.class != object.getClass()) {
        return false;
    }
    StudyCardStackFragmentArgs that = (StudyCardStackFragmentArgs) object;
    if (arguments.containsKey("studyFile") != that.arguments.containsKey("studyFile")) {
      return false;
    }
    if (getStudyFile() != null ? !getStudyFile().equals(that.getStudyFile()) : that.getStudyFile() != null) {
      return false;
    }
    if (arguments.containsKey("testType") != that.arguments.containsKey("testType")) {
      return false;
    }
    if (getTestType() != null ? !getTestType().equals(that.getTestType()) : that.getTestType() != null) {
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

  /**
   * 31-multiplier hash over studyFile, testType and studyPlan in that order, with null adding 0;
   * all three null gives 1*31*31*31 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStudyFile() != null ? getStudyFile().hashCode() : 0);
    result = 31 * result + (getTestType() != null ? getTestType().hashCode() : 0);
    result = 31 * result + (getStudyPlan() != null ? getStudyPlan().hashCode() : 0);
    return result;
  }

  /**
   * Produces StudyCardStackFragmentArgs{studyFile=…, testType=…, studyPlan=…} from each value's
   * own text form.
   */
  @Override
  public String toString() {
    return StringHashes.newBuilder("StudyCardStackFragmentArgs{studyFile=").append(getStudyFile())
        .append(", testType=").append(getTestType())
        .append(", studyPlan=").append(getStudyPlan())
        .append("}")
        .toString();
  }
}
