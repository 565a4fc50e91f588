/*
 * Draws 28 index entries stacked in equal slots over the view's height and maps each touch to a
 * slot. While a finger is down the bar tints its background and highlights the chosen entry;
 * choose, shared by onTouchEvent and onDraw, holds the highlighted slot or -1 when none.
 */
package com.garbeza.aqi.view.citypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index bar beside a city list: "定位", "热门" and A-Z. Touching or sliding over it
 * reports the letter under the finger once per change and shows it in the overlay TextView;
 * lifting the finger hides the overlay.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Slot being touched, or -1; each new index is compared with it so the listener fires only
     * when the slot changes.
     */
    private int choose = -1;
    private boolean showBg = false;
    private OnLetterChangedListener onLetterChangedListener;
    private TextView overlay;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 11sp is converted to pixels for the screen density; centered alignment lets onDraw pass
        // the slot's middle as x.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The TextView that shows the touched letter in large type while the finger is down. */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBg) {
            canvas.drawColor(Color.parseColor("#1F000000"));
        }
        int width = getWidth();
        float singleHeight = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#00A7FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Shifts the baseline by half of ascent plus descent so the glyphs sit centered in the
            // slot rather than resting on its middle.
            float y = singleHeight * i + singleHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch height to a slot: with a 560 px bar, y = 45 gives 45 / 560 * 28 = 2.25,
        // slot 2, "A". The cast truncates toward zero, so a touch just above the top still yields
        // 0, while one past the bottom gives 28 or more and is dropped by the range check.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showBg = true;
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(LETTERS[index]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                showBg = false;
                // Resetting choose to -1 makes the next touch report its letter even when it lands
                // on the letter touched last.
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
