/*
 * Shared, stateless RxJava error consumer that casts the error to Throwable and does nothing else,
 * so a failure routed here ends the stream without visible effect.
 */
package app.menu.listener;

/** 无操作错误消费者 */
public final class NoOpErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /** 无操作错误消费者实例 */
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        /* no-op */
    }
}
