package app.wordlist.listener;

import f.a.a.d.b_2;

/**
 * Shared no-op consumer; one instance serves every caller because it holds no state.
 */
public final class ManageStudyPlanConsumer implements b_2 {
    public final static ManageStudyPlanConsumer INSTANCE = new ManageStudyPlanConsumer();

    @Override

    public final void a(Object o) {
        // The result is not used.
    }
}
