/*
 * Shared stateless consumer whose accept receives a throwable and does nothing.
 */
package app.detail.actions.handlers;

public final class IgnoreErrorConsumerOne implements io.reactivex.rxjava3.functions.Consumer {
    public static final IgnoreErrorConsumerOne instance = new IgnoreErrorConsumerOne();
    @Override
    public final void accept(Object throwable) {
    }
}
