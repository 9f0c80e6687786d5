/*
 * RxJava error callback for root and affix loading that casts the value to Throwable and prints
 * its stack trace.
 */
package app.wordlist.listener;


import io.reactivex.rxjava3.functions.Consumer;

public final class RootAffixErrorConsumer implements Consumer {
    public static final RootAffixErrorConsumer instance = new RootAffixErrorConsumer();

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
