/*
 * Navigation arguments for the study schedule screen, kept in a name-keyed map. fromBundle fills
 * in the single required int, studyFileId. The getter, equals, hashCode and toString each read
 * that value back through getStudyFileId.
 */
package app.wordlist.listener;

import java.util.HashMap;

public class StudyScheduleArgs {
    public final HashMap arguments = new HashMap<>();

    /**
     * "studyFileId" is required; a missing key throws IllegalArgumentException.
     */
    public static StudyScheduleArgs fromBundle(android.os.Bundle bundle) {
        StudyScheduleArgs __result = new StudyScheduleArgs();
        // The class loader is set before any read, so values in the bundle unpack with this app's
        // classes.
        bundle.setClassLoader(StudyScheduleArgs.class.getClassLoader());
        if (bundle.containsKey("studyFileId")) {
            int studyFileId = bundle.getInt("studyFileId");
            __result.arguments.put("studyFileId", studyFileId);
        } else {
            throw new IllegalArgumentException("Required argument \"studyFileId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getStudyFileId() {
        // Unboxes the stored Integer. On an instance created with the plain constructor the key is
        // absent, the cast yields null, and unboxing throws NullPointerException.
        return (int) arguments.get("studyFileId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || StudyScheduleArgs.class != object.getClass()) {
            return false;
        }
        StudyScheduleArgs that = (StudyScheduleArgs) object;
        // Compares key presence first and then the id values, so equality depends only on
        // studyFileId.
        return arguments.containsKey("studyFileId") == that.arguments.containsKey("studyFileId") &&
                getStudyFileId() == that.getStudyFileId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is 31 + studyFileId; for example, id 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + getStudyFileId();
        return result;
    }

    @Override
    public String toString() {
        return "StudyScheduleFragmentArgs{" +
                "studyFileId=" + getStudyFileId() +
                "}";
    }

}
