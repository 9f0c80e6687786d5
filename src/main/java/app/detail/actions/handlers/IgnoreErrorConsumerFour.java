/*
 * Shared stateless consumer whose accept receives a throwable and does nothing.
 */
package app.detail.actions.handlers;

public final class IgnoreErrorConsumerFour implements io.reactivex.rxjava3.functions.Consumer {
    public static final IgnoreErrorConsumerFour instance = new IgnoreErrorConsumerFour();
    @Override
    public final void accept(Object throwable) {
    }
}
