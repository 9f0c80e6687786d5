package picker.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

import picker.support.ItemSelectedRunnable;

/**
 * Built with the no-argument Handler constructor, so it must be created on a thread with a Looper,
 * and it runs there.
 */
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
                wheelView.g(2);
                return;

            case 3000:
                // Checked because ItemSelectedRunnable dereferences h. Other message codes are
                // ignored.
                if (wheelView.h != null) {
                    wheelView.postDelayed(new ItemSelectedRunnable(wheelView), 200L);
                    return;
                }
                break;

            default:
        }
    }
}
