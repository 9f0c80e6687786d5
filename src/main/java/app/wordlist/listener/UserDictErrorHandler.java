package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserDictErrorHandler implements Consumer<Throwable> {
    /**
     * Shared stateless instance. The throwable is logged, not rethrown.
     */
    public static final UserDictErrorHandler INSTANCE = new UserDictErrorHandler();

    @Override
    public final void accept(Throwable th) {
        int defaultId = UserDictionaryFragment.defaultId;
        th.printStackTrace();
    }
}
