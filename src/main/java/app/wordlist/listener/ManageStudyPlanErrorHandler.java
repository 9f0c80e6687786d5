/*
 * Error sink for study-plan streams that only prints the throwable's stack trace, so the stream
 * ends without the error being rethrown.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ManageStudyPlanErrorHandler implements Consumer<Throwable> {
    public static final ManageStudyPlanErrorHandler INSTANCE = new ManageStudyPlanErrorHandler();

    @Override
    public final void accept(Throwable th) {
        int defaultId = ManageStudyPlanFragment.PLAN_NONE;
        th.printStackTrace();
    }
}
