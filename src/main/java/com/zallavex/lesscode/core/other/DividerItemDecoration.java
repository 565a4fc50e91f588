/*
 * Reserves and paints a divider after each list item except the last. getItemOffsets leaves a gap
 * of height pixels below each item in a vertical list, or to its right in a horizontal one, and
 * onDraw paints the drawable into that gap. Both methods skip the same views, the last adapter
 * position and views with no position, so the space and the painting stay aligned. height starts
 * as the drawable's intrinsic height, with -1 (no intrinsic size) floored to 0, and setHeight can
 * replace it.
 */
package com.zallavex.lesscode.core.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of the given drawable between the items of a list, height pixels thick
 * (vertical lists: below each item but the last; horizontal lists: right of it).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    /**
     * Not final, so setHeight can change it; the new value shows in offsets and painting on the
     * next layout and draw.
     */
    private int height;

    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        this.orientation = orientation;
        this.divider = divider;
        this.height = Math.max(divider.getIntrinsicHeight(), 0);
    }

    /**
     * Thickness of the divider in pixels.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views whose adapter position is unknown, such as views being removed;
        // they get no gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With zero or negative thickness there is nothing to paint; getItemOffsets still applies
        // the same height.
        if (height <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The gap begins past the child's bottom margin, because the decoration offsets
                // lie outside the margins.
                int top = child.getBottom() + params.bottomMargin;
                // The divider spans the list's inner width between its horizontal paddings.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height);
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + height, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
