/*
 * Reads the three required arguments of the review card stack screen from a Bundle and keeps them
 * in a map for typed access. fromBundle checks testType, studyPlan and reviewFile in that order.
 * Each must be present, of a Parcelable or Serializable class and non-null, and the first failure
 * throws before later keys are read. equals, hashCode and toString are built from the same three
 * values.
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

public class ReviewCardStackFragmentArgs {
  /**
   * Keyed by argument name. fromBundle fills all three keys, while an instance built with the
   * public constructor has an empty map and null getters.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ReviewCardStackFragmentArgs fromBundle(Bundle bundle) {
    ReviewCardStackFragmentArgs __result = new ReviewCardStackFragmentArgs();
    // Presence of testType is tested through StringHashes.containsKey; the two later keys use
    // Bundle.containsKey directly.
    if (StringHashes.containsKey(ReviewCardStackFragmentArgs.class, bundle, "testType")) {
      // The check is on the declared class, not the stored value, so for a given build it passes
      // or throws on every call.
      if (!Parcelable.class.isAssignableFrom(TestType.class) &&
          !Serializable.class.isAssignableFrom(TestType.class)) {
        throw new UnsupportedOperationException(StringHashes.buildClassMessage(TestType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A value of another type under this key makes the cast throw ClassCastException rather than
      // IllegalArgumentException.
      TestType testType = (TestType) bundle.get("testType");
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("testType", testType);
    } else {
      throw new IllegalArgumentException("Required argument \"testType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("studyPlan")) {
      if (!Parcelable.class.isAssignableFrom(StudyPlan.class) &&
          !Serializable.class.isAssignableFrom(StudyPlan.class)) {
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
    if (bundle.containsKey("reviewFile")) {
      if (!Parcelable.class.isAssignableFrom(UserDictFile.class) &&
          !Serializable.class.isAssignableFrom(UserDictFile.class)) {
        throw new UnsupportedOperationException(StringHashes.buildClassMessage(UserDictFile.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      UserDictFile reviewFile = (UserDictFile) bundle.get("reviewFile");
      if (reviewFile == null) {
        throw new IllegalArgumentException("Argument \"reviewFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reviewFile", reviewFile);
    } else {
      throw new IllegalArgumentException("Required argument \"reviewFile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Getters cast the map entry unchecked and return null when the key is absent.
   */
  @SuppressWarnings("unchecked")
  public UserDictFile getReviewFile() {
    return (UserDictFile) arguments.get("reviewFile");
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
   * Equal when each key is present in both or in neither and the values match by equals; a
   * subclass instance never matches, because getClass must be identical.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ReviewCardStackFragmentArgs.class != object.getClass()) {
        return false;
    }
    ReviewCardStackFragmentArgs that = (ReviewCardStackFragmentArgs) object;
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
    if (arguments.containsKey("reviewFile") != that.arguments.containsKey("reviewFile")) {
      return false;
    }
    if (getReviewFile() != null ? !getReviewFile().equals(that.getReviewFile()) : that.getReviewFile() != null) {
      return false;
    }
    return true;
  }

  /**
   * 31-multiplier hash over testType, studyPlan and reviewFile in that order, with null adding 0;
   * with all three null it is 1*31*31*31 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTestType() != null ? getTestType().hashCode() : 0);
    result = 31 * result + (getStudyPlan() != null ? getStudyPlan().hashCode() : 0);
    result = 31 * result + (getReviewFile() != null ? getReviewFile().hashCode() : 0);
    return result;
  }

  /**
   * Produces ReviewCardStackFragmentArgs{testType=…, studyPlan=…, reviewFile=…} from each value's
   * own text form.
   */
  @Override
  public String toString() {
    return StringHashes.newBuilder("ReviewCardStackFragmentArgs{testType=").append(getTestType())
        .append(", studyPlan=").append(getStudyPlan())
        .append(", reviewFile=").append(getReviewFile())
        .append("}")
        .toString();
  }
}
