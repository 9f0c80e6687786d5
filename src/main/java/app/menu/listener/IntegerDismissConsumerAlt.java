/*
 * Receives a paragraph index from a stream, closes the dialog shown while it was computed, and
 * then moves the reader there through the fragment's helper.
 */
package app.menu.listener;

import androidx.appcompat.app.AlertDialog;

import com.zenvovel.view.fragment.MenuFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class IntegerDismissConsumerAlt implements Consumer<Integer> {

    public final MenuFragment fragment;
    public final AlertDialog dialog;

    public IntegerDismissConsumerAlt(MenuFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Integer paragraphIndex) {
        final MenuFragment fragment = this.fragment;
        final AlertDialog dialog = this.dialog;
        dialog.dismiss();
        // The jump happens only for values above zero. For example, 12 goes to paragraph 12, while
        // 0 or -1 only closes the dialog.
        if (paragraphIndex > 0) {
            fragment.optionsHelper.gotoParagraph(paragraphIndex);
        }
    }
}
