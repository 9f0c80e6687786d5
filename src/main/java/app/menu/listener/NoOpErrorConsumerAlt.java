/*
 * Shared, stateless RxJava error consumer that casts the error to Throwable and does nothing else,
 * so a failure routed here ends the stream without visible effect.
 */
package app.menu.listener;

/** 无操作错误消费者ALT */
public final class NoOpErrorConsumerAlt implements io.reactivex.rxjava3.functions.Consumer {
    /** 无操作错误消费者alt实例 */
    public static final NoOpErrorConsumerAlt INSTANCE = new NoOpErrorConsumerAlt();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        /* no-op */
    }
}
