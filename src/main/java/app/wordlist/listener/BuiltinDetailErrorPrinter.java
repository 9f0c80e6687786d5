package app.wordlist.listener;

public final class BuiltinDetailErrorPrinter implements f.a.a.d.b_2 {
    public static final BuiltinDetailErrorPrinter INSTANCE = new BuiltinDetailErrorPrinter();

    @Override
    public final void a(Object error) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
