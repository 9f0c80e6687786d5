/*
 * Stateless RxJava Consumer that ignores any value it is handed; callers share the single
 * INSTANCE.
 */
package app.viewmodel;

public final  class ErrorIgnoringConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    // the error is ignored
    @Override
    public final void accept(Object t) {
    }
}
