/*
 * Timer task that moves a wheel view by a fixed distance in shrinking steps. Each tick covers a
 * tenth of what is left, and never less than one unit. After each step it posts 1000 to redraw.
 * When at most one unit remains, or a non-looping wheel reaches an end, it cancels the future and
 * posts 3000 to report the selected item.
 */
package picker.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class ItemScrollTask extends TimerTask {

    public final WheelView wheelView;
    // 距离
    public int distance;
    // 步进距离
    public int step;
    // 剩余距离
    public int remaining;

    public ItemScrollTask(WheelView wheelView, int distance) {
        this.wheelView = wheelView;
        this.distance = distance;
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        // 第一次运行时，剩余距离取初始距离
        if (this.remaining == Integer.MAX_VALUE) {
            this.remaining = this.distance;
        }
        // 步进距离
        this.step = (int) ((float) this.remaining * 0.1F);
        // 修正步进的最少距离
        if (this.step == 0) {
            // Truncation gives zero once less than 10 remains: for example, remaining 7 gives 0.7,
            // which truncates to 0. The step is therefore forced to 1 or -1 so the wheel keeps
            // moving toward zero.
            if (this.remaining < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }
        // 剩余距离不超过1
        if (Math.abs(this.remaining) <= 1) {
            // 取消当前任务
            this.wheelView.cancelFuture();
            // 3000 is the code WheelHandler maps to onItemSelected.
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            // 延长滚动
            this.wheelView.setTotalScrollY(
                    this.wheelView.getTotalScrollY() + this.step);
            if (!this.wheelView.isLoop()) {
                // 条目高度
                float itemHeight = wheelView.getItemHeight();
                // 顶部边界
                float top = (float) (-wheelView.getInitPosition()) * itemHeight;
                // 底部边界
                float bottom = (float)(wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // Bounds are measured from the initial position: with item height 50, initPosition
                // 2 and 10 items, the offset must stay between -100 and 350.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    // Undoes the step that crossed the bound, then stops without subtracting it
                    // from the remaining distance.
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            // 1000 asks for a redraw at the new offset.
            wheelView.getHandler().sendEmptyMessage(1000);
            // 减去步进距离
            this.remaining -= this.step;
        }
    }
}
