/*
 * Shared stateless consumer whose accept receives a throwable and does nothing.
 */
package app.detail.actions.handlers;

public final class IgnoreErrorConsumerTwo implements io.reactivex.rxjava3.functions.Consumer {
    public static final IgnoreErrorConsumerTwo instance = new IgnoreErrorConsumerTwo();
    @Override
    public final void accept(Object throwable) {
    }
}
