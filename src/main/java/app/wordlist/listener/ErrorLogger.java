package app.wordlist.listener;

import f.a.a.d.b_2;

/**
 * Error consumer that only prints the stack trace. The error is neither rethrown nor shown to the
 * user.
 */
public final class ErrorLogger implements b_2 {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void a(Object obj) {
        Throwable e = (Throwable) obj;
        e.printStackTrace();
    }
}
