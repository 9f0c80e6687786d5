package app.dict.browse;

/**
 * Takes a Throwable; any other argument throws ClassCastException.
 */
public final class ErrorLogConsumer implements f.a.a.d.b_2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void a(Object obj) {
        Throwable th = (Throwable) obj;
        int viewType = UserDictFileAdapter.UserDictViewHolder.viewType;
    }
}
