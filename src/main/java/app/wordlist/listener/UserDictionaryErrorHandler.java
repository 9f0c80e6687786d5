package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

/**
 * Shared error consumer; the throwable is neither logged nor rethrown.
 */
public final class UserDictionaryErrorHandler implements f.a.a.d.b_2 {
    public static final UserDictionaryErrorHandler INSTANCE = new UserDictionaryErrorHandler();

    @Override
    public final void a(Object object) {
        Throwable th = (Throwable) object;
        // Only reads the fragment's static field; the error is ignored
        int defaultId = UserDictionaryFragment.defaultId;
    }
}
