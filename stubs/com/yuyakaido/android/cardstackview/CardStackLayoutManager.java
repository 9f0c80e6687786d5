// Stand-in for the card-stack-view library's CardStackLayoutManager: lays the cards from the top position
// on top of each other, moves the top card while it is dragged and swipes it away, telling the CardStackListener.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /**
     * Stored only: nothing in this stub reads it, unlike the library, which uses it to fade a
     * card's direction overlays in as the card is dragged.
     */
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition = 0;
    private int laidOutCount = -1;
    private boolean appearPending = true;
    private boolean moving;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        laidOutCount = state.getItemCount();
        int count = Math.min(visibleCount, state.getItemCount() - topPosition);
        float density = context.getResources().getDisplayMetrics().density;
        // the cards behind are added first, so the top card is drawn over them
        for (int i = count - 1; i >= 0; i--) {
            View view = recycler.getViewForPosition(topPosition + i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            if (i == 0 && moving) {
                continue;
            }
            float scale = (float) Math.pow(scaleInterval, i);
            float shift = i * translationInterval * density;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(0f);
            // Only Top and Bottom shift the cards behind; any other StackFrom value leaves them
            // unshifted, while the library also shifts them sideways for its left and right
            // variants.
            view.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0f);
            view.setRotation(0f);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        View top = getTopView();
        if (appearPending && top != null) {
            appearPending = false;
            listener.onCardAppeared(top, topPosition);
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // a stack whose cards were all swiped starts again from the first of the new cards
        if (laidOutCount >= 0 && topPosition >= laidOutCount) {
            topPosition = 0;
        }
        appearPending = true;
    }

    public View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getPosition(child) == topPosition) {
                return child;
            }
        }
        return null;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        appearPending = true;
        requestLayout();
    }

    // --- touch and swipe, driven by CardStackView ---

    boolean canDrag(float dx, float dy, int slop) {
        if (moving || getTopView() == null || !swipeableMethod.canSwipeManually()) {
            return false;
        }
        if (Math.abs(dx) >= Math.abs(dy)) {
            return canScrollHorizontal && Math.abs(dx) > slop;
        }
        return canScrollVertical && Math.abs(dy) > slop;
    }

    void drag(float dx, float dy) {
        View top = getTopView();
        if (top == null) {
            return;
        }
        moving = true;
        move(top, canScrollHorizontal ? dx : 0f, canScrollVertical ? dy : 0f, null);
    }

    void release() {
        View top = getTopView();
        moving = false;
        if (top == null) {
            return;
        }
        float x = top.getTranslationX();
        float y = top.getTranslationY();
        Direction direction = directionOf(x, y);
        boolean horizontal = direction == Direction.Left || direction == Direction.Right;
        float passed = horizontal ? Math.abs(x) / getWidth() : Math.abs(y) / getHeight();
        if (passed >= swipeThreshold && directions.contains(direction)) {
            swipeOut(top, direction, 200, new LinearInterpolator());
        } else {
            top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(150).start();
            listener.onCardCanceled();
        }
    }

    void swipe() {
        View top = getTopView();
        if (moving || top == null || !swipeableMethod.canSwipeAutomatically()) {
            return;
        }
        SwipeAnimationSetting setting = swipeAnimationSetting;
        swipeOut(top, setting.getDirection(), setting.getDuration(), setting.getInterpolator());
    }

    private void swipeOut(final View top, final Direction direction, int duration, Interpolator interpolator) {
        moving = true;
        final float fromX = top.getTranslationX();
        final float fromY = top.getTranslationY();
        final float toX = direction == Direction.Left ? -getWidth() * 1.5f : direction == Direction.Right ? getWidth() * 1.5f : fromX;
        final float toY = direction == Direction.Top ? -getHeight() * 1.5f : direction == Direction.Bottom ? getHeight() * 1.5f : fromY;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float p = (float) animation.getAnimatedValue();
                move(top, fromX + (toX - fromX) * p, fromY + (toY - fromY) * p, direction);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                top.setTranslationX(0f);
                top.setTranslationY(0f);
                top.setRotation(0f);
                moving = false;
                listener.onCardDisappeared(top, topPosition);
                topPosition++;
                appearPending = true;
                listener.onCardSwiped(direction);
                requestLayout();
            }
        });
        animator.start();
    }

    // moves the top card; the direction is worked out from the move unless a swipe gives it
    private void move(View top, float x, float y, Direction swiping) {
        top.setTranslationX(x);
        top.setTranslationY(y);
        if (getWidth() > 0) {
            top.setRotation(Math.max(-maxDegree, Math.min(maxDegree, maxDegree * x / getWidth())));
        }
        Direction direction = swiping != null ? swiping : directionOf(x, y);
        boolean horizontal = direction == Direction.Left || direction == Direction.Right;
        int size = horizontal ? getWidth() : getHeight();
        float ratio = size > 0 ? Math.min(1f, Math.abs(horizontal ? x : y) / (size / 2f)) : 0f;
        listener.onCardDragging(direction, ratio);
    }

    private static Direction directionOf(float x, float y) {
        if (Math.abs(x) >= Math.abs(y)) {
            return x < 0 ? Direction.Left : Direction.Right;
        }
        return y < 0 ? Direction.Top : Direction.Bottom;
    }

    // --- settings ---

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }
}
