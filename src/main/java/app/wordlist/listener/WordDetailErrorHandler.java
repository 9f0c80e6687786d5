package app.wordlist.listener;

public final class WordDetailErrorHandler implements f.a.a.d.b_2 {
    public static final WordDetailErrorHandler INSTANCE = new WordDetailErrorHandler();

    @Override
    public final void a(Object error) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
