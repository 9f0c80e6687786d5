// Stand-in for the wheelview library's WheelView: a vertical wheel of the adapter's items with the middle row
// selected. Dragging moves it, a fling or tap scrolls it through the project's picker.* tasks, and it settles on a
// row, then tells the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import picker.gesture.WheelFlingListener;
import picker.scroll.ItemScrollTask;
import picker.scroll.SmoothScrollTask;
import picker.scroll.WheelHandler;
import picker.support.ItemSelectedRunnable;

public class WheelView extends View {
    public enum ACTION { CLICK, FLING, DRAG }

    // runs the scroll tasks of every wheel
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        // One daemon thread runs the scroll tasks of all wheels here, while in the wheelview
        // library each WheelView has its own executor.
        Thread thread = new Thread(r, "WheelView");
        thread.setDaemon(true);
        return thread;
    });

    private OnItemSelectedListener listener;
    private volatile ScheduledFuture<?> future;
    private boolean loop;
    private final Handler handler = new WheelHandler(this);
    private final GestureDetector gestureDetector;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float itemHeight;
    private WheelAdapter adapter;
    private volatile float totalScrollY;
    private int initPosition;
    private int itemsVisible = 5;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        // The row height is fixed here at twice the text size. The wheelview library derives it
        // from the measured text height and a line-spacing multiplier, so a test that swipes
        // getItemHeight() moves by one row of this stub.
        itemHeight = textSize * 2f;
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public void setAdapter(WheelAdapter adapter) {
        cancelFuture();
        this.adapter = adapter;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return indexAt(initPosition + Math.round(totalScrollY / itemHeight), count);
    }

    private int indexAt(int index, int count) {
        if (loop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public boolean isLoop() {
        return loop;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Stops the scroll task now running. */
    public void cancelFuture() {
        ScheduledFuture<?> running = future;
        if (running != null && !running.isCancelled()) {
            running.cancel(true);
            future = null;
        }
    }

    /** Scrolls on with the fling's speed until it runs out, then settles. */
    public void scrollBy(float velocityY) {
        cancelFuture();
        future = EXECUTOR.scheduleWithFixedDelay(new SmoothScrollTask(this, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
    }

    /** Scrolls to the nearest row; ItemScrollTask then reports it. */
    public void smoothScroll(ACTION action) {
        // The action is ignored here and every call snaps to the nearest row. In the wheelview
        // library, CLICK scrolls by an offset worked out from the tap beforehand.
        scrollRows(0);
    }

    private void scrollRows(int rows) {
        cancelFuture();
        float target = Math.round(totalScrollY / itemHeight) + rows;
        if (!loop) {
            target = Math.max(-initPosition, Math.min(getItemsCount() - 1 - initPosition, target));
        }
        future = EXECUTOR.scheduleWithFixedDelay(new ItemScrollTask(this, (int) (target * itemHeight - totalScrollY)), 0L, 10L, TimeUnit.MILLISECONDS);
    }

    /** Tells the listener, a little later, the row the wheel settled on. */
    public void onItemSelected() {
        if (listener != null) {
            postDelayed(new ItemSelectedRunnable(this, listener), 200L);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = downY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!loop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    boolean tap = Math.abs(event.getRawY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (tap) {
                        scrollRows(Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                    } else {
                        smoothScroll(ACTION.DRAG);
                    }
                }
                break;
            default:
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * itemsVisible), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int rows = Math.round(totalScrollY / itemHeight);
        float offset = totalScrollY - rows * itemHeight;
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + rows + i;
            if (!loop && (index < 0 || index >= count)) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(indexAt(index, count)));
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
