package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

/**
 * Error consumer that only prints the stack trace of the Throwable it receives.
 */
public final class BuiltinFragmentErrorLogger implements f.a.a.d.b_2 {
    public static final BuiltinFragmentErrorLogger INSTANCE = new BuiltinFragmentErrorLogger();

    public BuiltinFragmentErrorLogger() {
    }

    @Override
    public final void a(Object obj) {
        Throwable e = (Throwable) obj;
        int n = BuiltinWordDetailFragment.NO_FLAGS;
        e.printStackTrace();
    }

}
