package app.dict.browse;

/**
 * Takes a Throwable; any other argument throws ClassCastException.
 */
public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        int viewType = UserDictAdapter.UserDictViewHolder.viewType;
    }
}
