package app.wordlist.listener;

public final class BuiltinDetailErrorLogger implements f.a.a.d.b_2 {
    public static final BuiltinDetailErrorLogger INSTANCE = new BuiltinDetailErrorLogger();

    @Override
    public final void a(Object error) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
