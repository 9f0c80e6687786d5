package app.wordlist.listener;

/**
 * Shared stateless instance. It prints the received Throwable's stack trace and does nothing else.
 */
public final class ErrorPrintConsumer implements f.a.a.d.b_2 {
    public static final ErrorPrintConsumer INSTANCE = new ErrorPrintConsumer();

    @Override
    public final void a(Object o) {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
