package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

/**
 * Error consumer that only prints the stack trace of the Throwable it receives.
 */
public final class BuiltinFragmentErrorPrinter implements f.a.a.d.b_2 {
    public static final BuiltinFragmentErrorPrinter INSTANCE = new BuiltinFragmentErrorPrinter();

    public BuiltinFragmentErrorPrinter() {
    }

    @Override
    public final void a(Object obj) {
        Throwable e = (Throwable) obj;
        int n = BuiltinWordDetailFragment.NO_FLAGS;
        e.printStackTrace();
    }

}
