/*
 * Error handler for the splash start-up chain: whatever failed, it goes on to the contract and
 * privacy check, as the success handler does.
 */
package app.wordlist.task;

import com.melrizo.wordlist.SplashActivity;

public final class SplashErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SplashActivity activity;

    @Override
    public final void accept(Object obj) {
        this.activity.checkContractAndPrivacy();
    }

    public SplashErrorConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
