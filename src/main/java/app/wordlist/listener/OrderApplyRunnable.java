/*
 * Applies the order chosen in an OrderDialog to a root-affix list. It closes the dialog, re-sorts
 * the adapter by the dialog's condition and publishes the same condition through the view model's
 * LiveData.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.ui.fragments.RootAffixListFragment;

import app.wordlist.dialog.OrderDialog;

public final class OrderApplyRunnable implements Runnable {
    public final RootAffixListFragment fragment;
    public final OrderDialog dialog;

    @Override
    public final void run() {
        RootAffixListFragment rootAffixListFragment = this.fragment;
        OrderDialog orderDialog = this.dialog;
        rootAffixListFragment.getClass();
        orderDialog.dismiss();
        OrderCondition orderCondition = orderDialog.condition;
        rootAffixListFragment.rootAffixAdapter.sortBy(orderCondition);
        // setValue must run on the main thread, and DelayedDismissListener posts this runnable on
        // the main looper.
        rootAffixListFragment.orderConditionViewModel.condition.setValue(orderCondition);
    }

    public OrderApplyRunnable(RootAffixListFragment rootAffixListFragment, OrderDialog orderDialog) {
        this.fragment = rootAffixListFragment;
        this.dialog = orderDialog;
    }
}
