/*
 * Shared error consumer that casts the emitted value to Throwable and takes no further action with
 * it.
 */
package app.wordlist.listener;


import io.reactivex.rxjava3.functions.Consumer;

public final class UserDictionaryErrorHandler implements Consumer {
    public static final UserDictionaryErrorHandler INSTANCE = new UserDictionaryErrorHandler();

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable) object;
    }
}
