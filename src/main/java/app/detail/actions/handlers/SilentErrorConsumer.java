/*
 * Shared stateless consumer whose accept takes any value and does nothing with it.
 */
package app.detail.actions.handlers;

public final class SilentErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final SilentErrorConsumer instance = new SilentErrorConsumer();
    @Override
    public final void accept(Object ignoreError) {
        // errors are ignored
    }
}
