/*
 * Order-change callback that does not apply the new order at once. onChanged posts an
 * OrderApplyRunnable for the same fragment and dialog to the main thread's looper, which runs it
 * 200 ms later.
 */
package app.wordlist.listener;

import android.os.Handler;
import android.os.Looper;

import com.melrizo.wordlist.ui.fragments.RootAffixListFragment;

import app.wordlist.dialog.OrderDialog;

public final class DelayedDismissListener implements OrderDialog.OrderChangeListener {
    public final RootAffixListFragment fragment;
    public final OrderDialog dialog;

    @Override
    public final void onChanged() {
        RootAffixListFragment rootAffixListFragment = this.fragment;
        OrderDialog orderDialog = this.dialog;
        rootAffixListFragment.getClass();
        // The runnable reads the dialog's condition when it runs, not now, and the main Looper
        // keeps its LiveData setValue on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new OrderApplyRunnable(rootAffixListFragment, orderDialog), 200);
    }

    public DelayedDismissListener(RootAffixListFragment rootAffixListFragment, OrderDialog orderDialog) {
        this.fragment = rootAffixListFragment;
        this.dialog = orderDialog;
    }
}
