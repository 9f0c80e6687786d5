/*
 * Handler, bound to the looper of the thread that creates it, that turns the scroll tasks' message
 * codes into wheel actions: 1000 redraws, 2000 starts a fling-type smooth scroll, and 3000 reports
 * the selected item.
 */
package picker.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1000:
                wheelView.invalidate();
                return;

            case 2000:
                // Reached when a fling has slowed down, so the wheel settles.
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                return;

            case 3000:
                wheelView.onItemSelected();
                return;

            // Other message codes are ignored.
            default:
        }
    }
}
