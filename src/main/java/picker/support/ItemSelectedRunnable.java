/*
 * Runnable that passes the wheel's current item index to the listener. The index is read when the
 * runnable runs, not when it is built.
 */
package picker.support;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

public class ItemSelectedRunnable implements Runnable {

    public final WheelView wheelView;
    public final OnItemSelectedListener listener;

    public ItemSelectedRunnable(WheelView wheelView, OnItemSelectedListener listener) {
        this.wheelView = wheelView;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onItemSelected(wheelView.getCurrentItem());
    }
}
