/*
 * Success handler for the splash start-up chain: it ignores the emitted value and goes on to the
 * contract and privacy check.
 */
package app.wordlist.task;

import com.melrizo.wordlist.SplashActivity;

public final class SplashSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SplashActivity activity;

    @Override
    public final void accept(Object obj) {
        this.activity.checkContractAndPrivacy();
    }

    public SplashSuccessConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
