/*
 * A shared RxJava consumer that does nothing with what it receives and is reused through the
 * single INSTANCE.
 */
package app.dict.action;

import io.reactivex.rxjava3.functions.Consumer;

public final class QuietErrorConsumer implements Consumer {

    public static final QuietErrorConsumer INSTANCE = new QuietErrorConsumer();

    @Override
    public final void accept(Object o) {
        // Do Nothing
    }
}
