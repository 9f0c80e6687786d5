package app.wordlist.listener;


import io.reactivex.rxjava3.functions.Consumer;

public final class UserDictErrorHandler implements Consumer<Throwable> {
    /**
     * Shared stateless instance. The throwable is logged, not rethrown.
     */
    public static final UserDictErrorHandler INSTANCE = new UserDictErrorHandler();

    @Override
    public final void accept(Throwable th) {
        th.printStackTrace();
    }
}
