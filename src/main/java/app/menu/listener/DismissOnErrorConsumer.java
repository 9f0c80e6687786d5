package app.menu.listener;

/** 错误消费者上的解除. */
public final class DismissOnErrorConsumer implements f.a.a.d.b_2 {
    public final c.b.c.j_2 dialog;

    @Override
    public final void a(Object obj) {
        c.b.c.t dialogBase = dialog;
        Throwable th = (Throwable) obj;
        // Any error only closes the progress dialog; the throwable is neither logged nor shown.
        dialogBase.dismiss();
    }

    public DismissOnErrorConsumer(c.b.c.j_2 alertDialog2) {
        dialog = alertDialog2;
    }
}
