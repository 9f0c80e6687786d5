package app.dict.browse;

/**
 * A shared instance that prints the stack trace of the throwable it receives.
 */
public final class ErrorLogCallback implements f.a.a.d.b_2 {
    public static final ErrorLogCallback instance = new ErrorLogCallback();

    @Override
    public final void a(Object o) {
        Throwable t = (Throwable) o;
        int viewType = BackgroundListAdapter.BackgroundViewHolder.viewType;
        t.printStackTrace();
    }
}
