package app.wordlist.listener;

/**
 * Shared error consumer that drops the throwable without logging it.
 */
public final class NoOpErrorConsumer implements f.a.a.d.b_2 {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void a(Object obj) {
        Throwable e = (Throwable) obj;
    }
}
