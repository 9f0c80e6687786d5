/*
 * Success consumer for the menu's current-chapter jump. It closes the progress dialog, then asks
 * the fragment's TocBuilder to go to the paragraph index the stream emitted.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;

import java.util.Objects;

/** 解除并设置消费者 */
public final class DismissAndSetConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final MenuFragment fragment;

    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void accept(Object obj) {
        MenuFragment fragment2 = fragment;
        androidx.appcompat.app.AppCompatDialog dialogBase = dialog;
        Integer num = (Integer) obj;
        Objects.requireNonNull(fragment2);
        // The dialog is dismissed before gotoParagraph runs, so it is already closed even if that
        // call throws.
        dialogBase.dismiss();
        fragment2.optionsHelper.gotoParagraph(num);
    }

    public DismissAndSetConsumer(MenuFragment menuFragment, androidx.appcompat.app.AlertDialog alertDialog2) {
        fragment = menuFragment;
        dialog = alertDialog2;
    }
}
