package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.StudyScheduleFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared error consumer that only prints the stack trace.
 */
public final class StudyScheduleErrorHandler implements Consumer {
    public static final StudyScheduleErrorHandler INSTANCE = new StudyScheduleErrorHandler();

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable) object;
        // Only reads the fragment's static field
        int defaultStudyFileId = StudyScheduleFragment.defaultStudyFileId;
        th.printStackTrace();
    }
}
