/*
 * Stateless singleton RxJava consumer that discards every emitted value, for use as a success
 * callback that needs no handling.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class ManageStudyPlanConsumer implements Consumer {
    public final static ManageStudyPlanConsumer INSTANCE = new ManageStudyPlanConsumer();

    @Override

    public final void accept(Object o) {
        // The result is not used.
    }
}
