/*
 * Stateless RxJava Consumer that drops whatever it receives; one shared INSTANCE serves all
 * callers.
 */
package app.viewmodel;

public final  class ErrorDiscardConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final ErrorDiscardConsumer INSTANCE = new ErrorDiscardConsumer();

    // the error is discarded
    @Override
    public final void accept(Object t) {
    }
}
