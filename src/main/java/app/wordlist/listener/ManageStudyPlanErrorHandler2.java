package app.wordlist.listener;

import android.util.Log;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared error consumer; the throwable is logged but not rethrown.
 */
public final class ManageStudyPlanErrorHandler2 implements Consumer {
    public static final ManageStudyPlanErrorHandler2 INSTANCE = new ManageStudyPlanErrorHandler2();

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable) object;
        Log.e("ManageStudyPlanErrorHandler2", "Study plan stream failed", th);
    }
}
