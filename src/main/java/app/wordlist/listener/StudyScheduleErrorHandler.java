package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.StudyScheduleFragment;

/**
 * Shared error consumer that only prints the stack trace.
 */
public final class StudyScheduleErrorHandler implements f.a.a.d.b_2 {
    public static final StudyScheduleErrorHandler INSTANCE = new StudyScheduleErrorHandler();

    @Override
    public final void a(Object object) {
        Throwable th = (Throwable) object;
        // Only reads the fragment's static field
        int defaultStudyFileId = StudyScheduleFragment.defaultStudyFileId;
        th.printStackTrace();
    }
}
