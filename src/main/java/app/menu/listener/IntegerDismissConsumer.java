/*
 * Consumes a paragraph index: it first dismisses the waiting dialog, then moves the reader to that
 * paragraph through the fragment's helper.
 */
package app.menu.listener;

import androidx.appcompat.app.AlertDialog;

import com.zenvovel.view.fragment.MenuFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class IntegerDismissConsumer implements Consumer<Integer> {

    public final MenuFragment fragment;
    public final AlertDialog dialog;

    public IntegerDismissConsumer(MenuFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Integer paragraphIndex) {
        final MenuFragment fragment = this.fragment;
        final AlertDialog dialog = this.dialog;
        dialog.dismiss();
        // Only positive indexes move the reader. A -1, such as BookProgressFunction returns when
        // no position is known, or a 0 leaves the view where it is.
        if (paragraphIndex > 0) {
            fragment.optionsHelper.gotoParagraph(paragraphIndex);
        }
    }
}
