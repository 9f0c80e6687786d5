package picker.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import picker.scroll.SmoothScrollTask;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        WheelView wheelView = this.wheelView;
        wheelView.a();
        ScheduledExecutorService executor = wheelView.k;
        SmoothScrollTask task = new SmoothScrollTask(wheelView, velocityY);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The task runs at once and then 5 ms after each run finishes. The returned future is kept
        // in l.
        wheelView.l = executor.scheduleWithFixedDelay(task, 0L, 5L, unit);
        return true;
    }
}
