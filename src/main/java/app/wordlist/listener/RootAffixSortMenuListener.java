/*
 * Toolbar menu handler for the root and affix list that opens a sort dialog when the sort item is
 * tapped. The dialog gets the fragment's current order condition and the allowed order types. Its
 * change listener is a DelayedDismissListener holding the fragment and the dialog.
 */
package app.wordlist.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.ui.fragments.RootAffixListFragment;

import app.wordlist.dialog.OrderDialog;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class RootAffixSortMenuListener implements Toolbar.OnMenuItemClickListener {
    public final RootAffixListFragment fragment;

    public RootAffixSortMenuListener(RootAffixListFragment rootAffixListFragment) {
        this.fragment = rootAffixListFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RootAffixListFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (menuItem.getItemId() == R.id.sort) {
            // LinkedHashSet keeps insertion order, so the dialog receives ALPHABET first and
            // WORD_COUNT second, with no duplicates.
            LinkedHashSet<OrderType> supportTypes = new LinkedHashSet<>();
            supportTypes.add(OrderType.ALPHABET);
            supportTypes.add(OrderType.WORD_COUNT);
            OrderDialog orderDialog = new OrderDialog(fragment.requireContext(), R.style.MyBottomSheetDialogStyle, fragment.orderConditionViewModel.getCondition(), supportTypes);
            // Set before show, so a change made in the dialog already reaches the listener.
            orderDialog.changeListener = new DelayedDismissListener(fragment, orderDialog);
            orderDialog.show();
        }
        // True is returned for every item, sort or not, so each click counts as handled.
        return true;
    }
}
