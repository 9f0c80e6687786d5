package app.wordlist.task;

import com.melrizo.wordlist.SplashActivity;

/**
 * A failed startup task still moves on to the same contract and privacy check.
 */
public final class SplashErrorConsumer implements f.a.a.d.b_2 {
    public final SplashActivity activity;

    public final void a(Object obj) {
        this.activity.checkContractAndPrivacy();
    }

    public SplashErrorConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
