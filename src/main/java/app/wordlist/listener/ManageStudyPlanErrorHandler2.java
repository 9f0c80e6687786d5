package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared error consumer; the throwable is neither logged nor rethrown.
 */
public final class ManageStudyPlanErrorHandler2 implements Consumer {
    public static final ManageStudyPlanErrorHandler2 INSTANCE = new ManageStudyPlanErrorHandler2();

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable) object;
        // Only reads the fragment's static field; the error is ignored
        int planNone = ManageStudyPlanFragment.PLAN_NONE;
    }
}
