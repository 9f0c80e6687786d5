/*
 * Shared RxJava error consumer that prints the throwable's stack trace. BackgroundListAdapter
 * passes it as the error handler of its icon loads.
 */
package app.dict.browse;

public final class ErrorLogCallback implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogCallback instance = new ErrorLogCallback();

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        int viewType = BackgroundListAdapter.BackgroundViewHolder.viewType;
        t.printStackTrace();
    }
}
