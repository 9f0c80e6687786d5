package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

/**
 * Shared error consumer; the throwable is neither logged nor rethrown.
 */
public final class ManageStudyPlanErrorHandler2 implements f.a.a.d.b_2 {
    public static final ManageStudyPlanErrorHandler2 INSTANCE = new ManageStudyPlanErrorHandler2();

    @Override
    public final void a(Object object) {
        Throwable th = (Throwable) object;
        // Only reads the fragment's static field; the error is ignored
        int planNone = ManageStudyPlanFragment.PLAN_NONE;
    }
}
