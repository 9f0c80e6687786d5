package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;

import java.util.Objects;

/** 解除并设置消费者 */
public final class DismissAndSetConsumer implements f.a.a.d.b_2 {
    public final MenuFragment fragment;

    public final c.b.c.j_2 dialog;

    @Override
    public final void a(Object obj) {
        MenuFragment fragment2 = fragment;
        c.b.c.t dialogBase = dialog;
        Integer num = (Integer) obj;
        // A null fragment fails here, before the dialog is dismissed.
        Objects.requireNonNull(fragment2);
        // The dialog is closed before the jump, so it is already gone even if jumpTo throws.
        dialogBase.dismiss();
        fragment2.optionsHelper.jumpTo(num);
    }

    public DismissAndSetConsumer(MenuFragment menuFragment, c.b.c.j_2 alertDialog2) {
        fragment = menuFragment;
        dialog = alertDialog2;
    }
}
