// Stand-in for the fastscroll library's FastScrollRecyclerView: a RecyclerView that draws a handle at its right
// edge when the list is longer than the view; dragging the handle jumps through the list.
package com.l4digital.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private final float handleHeight;
    private boolean fastScrollEnabled = true;
    private boolean handleDragging;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        handleWidth = 6 * density;
        handleHeight = 48 * density;
        // The colour and both sizes are fixed, and attrs only reach RecyclerView in this stub; the
        // library styles its handle, track and bubble from its own XML attributes.
        handlePaint.setColor(0x99888888);
        setWillNotDraw(false);
    }

    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
        invalidate();
    }

    private boolean showsHandle() {
        return fastScrollEnabled && computeVerticalScrollRange() > getHeight() && getHeight() > handleHeight;
    }

    private float handleTop() {
        int scrollable = computeVerticalScrollRange() - computeVerticalScrollExtent();
        float fraction = scrollable > 0 ? (float) computeVerticalScrollOffset() / scrollable : 0f;
        return fraction * (getHeight() - handleHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (showsHandle()) {
            float top = handleTop();
            canvas.drawRoundRect(getWidth() - handleWidth * 2, top, getWidth() - handleWidth, top + handleHeight,
                    handleWidth / 2, handleWidth / 2, handlePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && showsHandle() && e.getX() >= getWidth() - handleWidth * 4) {
            float top = handleTop();
            handleDragging = e.getY() >= top - handleWidth && e.getY() <= top + handleHeight + handleWidth;
            if (handleDragging) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!handleDragging) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollToFraction((e.getY() - handleHeight / 2) / (getHeight() - handleHeight));
                break;
            default:
                handleDragging = false;
        }
        return true;
    }

    private void scrollToFraction(float fraction) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        fraction = Math.max(0f, Math.min(1f, fraction));
        int position = Math.min(adapter.getItemCount() - 1, (int) (fraction * adapter.getItemCount()));
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        invalidate();
    }
}
