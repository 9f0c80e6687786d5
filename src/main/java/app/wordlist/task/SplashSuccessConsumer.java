package app.wordlist.task;

import com.melrizo.wordlist.SplashActivity;

/**
 * After startup work succeeds, moves on to the contract and privacy check.
 */
public final class SplashSuccessConsumer implements f.a.a.d.b_2 {
    public final SplashActivity activity;

    public final void a(Object obj) {
        this.activity.checkContractAndPrivacy();
    }

    public SplashSuccessConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
