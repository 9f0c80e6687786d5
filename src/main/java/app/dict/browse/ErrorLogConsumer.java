/*
 * Logs each RxJava stream error at error level through one shared, stateless instance.
 */
package app.dict.browse;

import android.util.Log;

public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        // The cast assumes the stream delivers a Throwable; any other object throws
        // ClassCastException.
        Throwable th = (Throwable) obj;
        Log.e("ErrorLogConsumer", "Stream error", th);
    }
}
