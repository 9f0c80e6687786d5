/*
 * Shared stateless consumer whose accept receives a throwable and does nothing.
 */
package app.detail.actions.handlers;

public final class IgnoreErrorConsumerThree implements io.reactivex.rxjava3.functions.Consumer {
    public static final IgnoreErrorConsumerThree instance = new IgnoreErrorConsumerThree();
    @Override
    public final void accept(Object throwable) {
    }
}
