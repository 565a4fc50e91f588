/*
 * Draws a scrollable column of item texts and turns touch into changes of totalScrollY: drags move
 * it directly and are clamped to the first and last item, a fling hands it to an InertiaTimerTask
 * on the shared executor, and a release without a fling settles it onto a whole item through
 * smoothScroll. The settling task changes state under the view's monitor and posts messages to
 * handler, which runs redraws and the selection callback on the main thread. setItems and
 * setCurrentItem clear totalScrollY and move initPosition instead, so the middle item is kept
 * while the scroll offset starts fresh.
 */
package com.garbeza.aqi.view.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One wheel of the pickers: a vertical list of texts that scrolls with the finger, keeps flinging
 * through InertiaTimerTask and then settles so that one item sits between the two divider lines.
 * totalScrollY is the scroll distance from initPosition in pixels; the item in the middle is
 * initPosition + round(totalScrollY / itemHeight).
 *
 * Handler messages: 1000 redraw, 2000 settle on the nearest item, 3000 report the selected item.
 */
public class LocalWheelView extends View {
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SMOOTH_SCROLL = 2000;
    static final int MSG_ITEM_SELECTED = 3000;
    private static final int ITEMS_VISIBLE = 7;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    float totalScrollY;
    boolean isLoop = false;
    float itemHeight;
    int initPosition;
    /**
     * Bound to the main looper so messages posted from the executor thread invalidate the view and
     * call the listener on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SMOOTH_SCROLL:
                    smoothScroll();
                    break;
                case MSG_ITEM_SELECTED:
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getCurrentItem());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private List<?> items = new ArrayList<>();
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private float lineSpacingMultiplier = 1.6f;
    private String label;
    private boolean centerLabel = true;
    /** One background thread moves every wheel's fling and settling steps. */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "LocalWheelView");
        // Daemon, so this shared thread never keeps the runtime alive on its own.
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The running fling or settling task of this wheel; each new one is preceded by cancelFuture,
     * so at most one is kept.
     */
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private float previousY;
    private OnItemSelectedListener onItemSelectedListener;

    public LocalWheelView(Context context) {
        this(context, null);
    }

    public LocalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xff2a2a2a);
        paintOuter.setColor(0xffa8a8a8);
        paintDivider.setColor(0xffd5d5d5);
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Steps the fling every 5 ms with the release velocity; the earlier task is
                // cancelled first so two tasks never move the same wheel.
                future = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(LocalWheelView.this, velocityY),
                        0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        measureItemHeight();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        measureItemHeight();
    }

    private void measureItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Row height is the font's line height stretched by the multiplier: 20 px of text at 1.6
        // gives 32 px per row; requestLayout is needed because onMeasure sizes the view from it.
        itemHeight = (fm.descent - fm.ascent) * lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label is drawn once beside the middle item; false: after every item. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        int count = getItemsCount();
        // getCurrentItem runs after the new list is stored but before totalScrollY is cleared, so
        // the middle item keeps its index, clamped to the new size: at index 8 with a new list of
        // 5 items, the wheel lands on 4.
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(getCurrentItem(), count - 1));
        totalScrollY = 0;
        invalidate();
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // not measured yet (no font metrics): no scroll can have moved it from its set position
        int position = itemHeight <= 0 ? initPosition : initPosition + Math.round(totalScrollY / itemHeight);
        // Clamped so a scroll beyond either end still names an existing item.
        return Math.max(0, Math.min(position, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    int getItemsCount() {
        return items.size();
    }

    synchronized void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) interrupts the task if it is running; synchronized because this is
            // called from the UI thread and from the executor's tasks.
            future.cancel(true);
            future = null;
        }
    }

    /** Moves to the nearest whole item in small steps, then reports the selection. */
    private synchronized void smoothScroll() {
        cancelFuture();
        if (itemHeight <= 0) {
            return;
        }
        // The target is the nearest whole-row offset: itemHeight 40 and totalScrollY 90 give
        // round(2.25) * 40 = 80.
        final float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        future = EXECUTOR.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                synchronized (LocalWheelView.this) {
                    // A run that was waiting on the monitor while cancelFuture interrupted it
                    // exits here instead of moving a cancelled wheel.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    float remaining = target - totalScrollY;
                    // Within a pixel it snaps exactly, stops itself and reports the item, so the
                    // listener fires once per settle.
                    if (Math.abs(remaining) <= 1) {
                        totalScrollY = target;
                        cancelFuture();
                        handler.sendEmptyMessage(MSG_INVALIDATE);
                        handler.sendEmptyMessage(MSG_ITEM_SELECTED);
                        return;
                    }
                    // Each 10 ms step covers a tenth of what is left but at least one pixel: from
                    // 90 toward 80 every step is -1, so it snaps after nine steps; from 30 away it
                    // starts at 3 and shrinks.
                    float step = remaining * 0.1f;
                    if (Math.abs(step) < 1) {
                        step = Math.signum(remaining);
                    }
                    totalScrollY += step;
                    handler.sendEmptyMessage(MSG_INVALIDATE);
                }
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    private String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for seven rows unless the parent's spec limits it.
        int height = (int) (itemHeight * ITEMS_VISIBLE);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paintDivider);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paintDivider);
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // change is the count of whole rows scrolled and offset the remainder, within half a row:
        // totalScrollY 90 with itemHeight 40 gives change 2 and offset 10, so item initPosition +
        // 2 is drawn 10 px above the middle.
        int change = Math.round(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Four rows on each side, one more than half the seven visible, so rows partly scrolled in
        // at the edges are drawn too.
        int halfVisible = ITEMS_VISIBLE / 2 + 1;
        for (int i = -halfVisible; i <= halfVisible; i++) {
            int index = initPosition + change + i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // Only the row whose middle lies between the divider lines gets the center paint.
            boolean inCenter = Math.abs(y - centerY) < half;
            String text = textOf(items.get(index));
            if (label != null && !centerLabel) {
                text = text + label;
            }
            canvas.drawText(text, getWidth() / 2f, y + baseline, inCenter ? paintCenter : paintOuter);
            if (inCenter && label != null && centerLabel) {
                float width = paintCenter.measureText(text);
                // With centered text, adding half the item width and half the label width puts the
                // label's left edge at the item's right edge.
                canvas.drawText(label, getWidth() / 2f + width / 2 + paintCenter.measureText(label) / 2,
                        y + baseline, paintCenter);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; its result tells whether this release started a
        // fling, which then owns the motion instead of smoothScroll.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                float top = -initPosition * itemHeight;
                // Clamps the drag so the middle row stays between item 0 and the last item: at
                // initPosition 3 with 40 px rows, totalScrollY cannot go below -120.
                float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                totalScrollY = Math.max(top, Math.min(totalScrollY, bottom));
                invalidate();
                break;
            default:
                if (!fling) {
                    smoothScroll();
                }
                break;
        }
        if (getParent() != null) {
            // Keeps the parent from taking the gesture until the finger lifts, so a scrolling
            // container does not steal a vertical drag.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return true;
    }
}
