package picker.support;

import com.contrarywind.view.WheelView;

public class ItemSelectedRunnable implements Runnable {

    public final WheelView wheelView;

    public ItemSelectedRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        // getCurrentItem is read when this runs, after the posting delay, not when it was posted.
        wheelView.h.a(wheelView.getCurrentItem());
    }
}
