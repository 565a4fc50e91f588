/*
 * Sideways swiping scrolls the layout's own content: scrollX 0 is closed, and scrollX equal to the
 * summed menu width is fully open. dragBy, open and close are the only methods that change it. The
 * nested listener reads the list's touch stream: onInterceptTouchEvent decides on each down and
 * move whether a horizontal drag has begun or an open row must close, and onTouchEvent then drags
 * the row and settles it on release. The fields touching and opened carry the row under the
 * current gesture and the row left open between gestures.
 */
package com.garbeza.aqi.refactoring.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that swipes sideways. Its first child is the row itself, as wide as the layout; the
 * other children (the menu, such as a delete button) sit to its right in order and come into view
 * as the row is dragged to the left. Released past half the menu width (or flung left) the row
 * stays open, otherwise it closes. OnSwipeItemTouchListener, added to the RecyclerView, does the
 * dragging and keeps at most one row open: touching anywhere else closes it.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * The running settle animation; each new drag or settle cancels it first, so two scrolls never
     * fight over scrollX.
     */
    private ValueAnimator animator;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec's size whatever its mode, so the row takes all the width the list
        // offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            measureChild(main, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = main.getMeasuredHeight();
        }
        // Every menu gets exactly the main child's height, so the buttons fill the row vertically.
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A fixed width is used as is; match_parent or wrap_content (negative values) let the
            // menu take up to the row width, e.g. 200 px stays 200, while wrap_content on a 1080
            // px row may take up to 1080.
            int menuWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, heightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed edge to edge from x 0, so the menus start just past the visible
        // width: with a 1080 px row and menus of 200 and 150 px they span 1080 to 1430, and the
        // menu width is 350.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** Total width of the menu children. */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    void dragBy(float dx) {
        if (animator != null) {
            animator.cancel();
        }
        // Clamps the new scroll to the range 0 to menu width: with a menu width of 350, scrollX
        // 300 and dx 80, the row stops at 350 instead of 380.
        int x = (int) Math.max(0, Math.min(getScrollX() + dx, getMenuWidth()));
        scrollTo(x, 0);
    }

    void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }

    /**
     * Drags the SwipeItemLayout rows of a RecyclerView (a row whose item view is, or holds as its
     * first child, a SwipeItemLayout).
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private final int minFlingVelocity;
        private SwipeItemLayout touching;
        private SwipeItemLayout opened;
        private float downX, downY, lastX;
        private long downTime;
        private boolean dragging;
        private boolean closingOther;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        }

        private static SwipeItemLayout findSwipeLayout(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                    && ((ViewGroup) view).getChildAt(0) instanceof SwipeItemLayout) {
                return (SwipeItemLayout) ((ViewGroup) view).getChildAt(0);
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    downTime = e.getEventTime();
                    dragging = false;
                    closingOther = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touching = child == null ? null : findSwipeLayout(child);
                    // Returning true claims the rest of this gesture for onTouchEvent, which
                    // ignores it through closingOther, so the tap neither reaches the item nor
                    // scrolls the list.
                    if (opened != null && opened.isOpen() && opened != touching) {
                        // A touch outside the open row only closes it.
                        opened.close();
                        opened = null;
                        closingOther = true;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touching == null) {
                        return false;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A drag starts only when the horizontal distance passes the touch slop and
                    // beats the vertical one: with a slop of 24, dx -30 and dy 10 start a drag,
                    // while dx -30 and dy 40 leave the list to scroll.
                    if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Restarting lastX here keeps the slop distance from being applied as a
                        // jump on the first drag step.
                        lastX = e.getX();
                        // Stops the list's own parents from taking the gesture once the row owns
                        // it.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return dragging;
                default:
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (closingOther) {
                return;
            }
            if (touching == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive delta, which scrolls the content left
                    // and reveals more of the menu.
                    touching.dragBy(lastX - e.getX());
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // At least 1 ms, so the division is never by zero; the velocity is the average
                    // from down to release in px per second, e.g. -300 px over 100 ms gives -3000.
                    long duration = Math.max(1, e.getEventTime() - downTime);
                    float velocity = (e.getX() - downX) * 1000f / duration;
                    // Opens on a fast left fling (ten times the system minimum) or when more than
                    // half the menu shows, e.g. scrollX 180 with a 350 px menu passes 175.
                    if (velocity < -minFlingVelocity * 10 || touching.getScrollX() > touching.getMenuWidth() / 2) {
                        touching.open();
                        opened = touching;
                    } else {
                        touching.close();
                        if (opened == touching) {
                            opened = null;
                        }
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        /**
         * Nothing to do here: the listener keeps its state when a child asks the list not to
         * intercept.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
