/*
 * Timer task that animates a fling. Each tick shifts the wheel offset by a hundredth of the
 * current velocity, then reduces the speed by 20 toward zero. The starting speed is clamped to
 * ±2000. Once the speed is 20 or less, the task cancels itself and posts 2000 so the wheel settles
 * with a smooth scroll. On a non-looping wheel, a step that comes within a quarter item of an end
 * while still heading outward is undone, and the velocity is set to ±40; after the decay this
 * leaves 20, so the next tick ends the task. Each moving tick posts 1000 to redraw.
 */
package picker.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity; // 初始速度
    public float velocity; // 当前速度

    public SmoothScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        // This value is a sentinel meaning not yet started; the first run replaces it with the
        // clamped initial velocity.
        this.velocity = 2.14748365E9F;
    }

    @Override
    public final void run() {
        WheelView wheelView;
        // 开始的时候设置初始速度
        if (this.velocity == 2.14748365E9F) {
            // For example, an initial velocity of -3500 starts at -2000, while 1200 is kept as it
            // is.
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                // 限制最快速度
                if (this.initialVelocity > 0.0f) {
                    this.velocity = 2000.0f;
                } else {
                    this.velocity = -2000.0f;
                }
            } else {
                this.velocity = this.initialVelocity;
            }
        }
        // 当前速度处于回弹范围
        if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
            this.wheelView.cancelFuture();
            wheelView = this.wheelView;
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // 当前滚动速度，处于延长滚动范围中
        int dy = (int) (this.velocity / 100.0f);
        // The offset moves against the sign of the velocity, by a hundredth of it: velocity 2000
        // subtracts 20 per tick, and any speed under 100 moves by 0 because of truncation.
        wheelView = this.wheelView;
        // 延长滚动
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - dy);
        if (!this.wheelView.isLoop()) {
            // 条目高度
            float itemHeight = this.wheelView.getItemHeight();
            // 顶部边界
            float top = (float) (-this.wheelView.getInitPosition()) * itemHeight;
            // 底部边界
            float bottom = (float)(this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
            double s = this.wheelView.getTotalScrollY();
            // Near an edge, that edge is moved to the offset before this tick's step. For example,
            // with itemHeight 80 (d 20), top -100, offset -85 and dy 5: -105 is below -100, so top
            // becomes -80, and the check below pins the offset at -80.
            double d = 0.25 * (double) itemHeight;
            // 超出边界四分之一条目高度时，以当前位置作为新的边界
            if (s - d < top) {
                top = (float) this.wheelView.getTotalScrollY() + dy;
            } else {
                s = (double) this.wheelView.getTotalScrollY();
                if (s + d > bottom) {
                    bottom = (float) this.wheelView.getTotalScrollY() + (float) dy;
                }
            }
            //计算后，设置当前位置，
            if (this.wheelView.getTotalScrollY() <= top) {
                // 40 minus the decay of 20 below leaves 20, so the next run ends the fling and
                // posts 2000.
                this.velocity = 40.0f;
                this.wheelView.setTotalScrollY((int) top);
            } else if (this.wheelView.getTotalScrollY() >= bottom) {
                this.wheelView.setTotalScrollY((int) bottom);
                this.velocity = -40.0f;
            }
        }
        // 速度逐步向零衰减
        if (this.velocity < 0.0f) {
            this.velocity += 20.0f;
        } else {
            this.velocity -= 20.0f;
        }
        // 把消息重绘放到队列中
        this.wheelView.getHandler().sendEmptyMessage(1000);
    }
}
