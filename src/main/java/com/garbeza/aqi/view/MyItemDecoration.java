/*
 * Adds a coloured gap under list rows: getItemOffsets reserves the space and onDraw paints it.
 * Both use the same pixel height, converted from dp once in the constructor.
 */
package com.garbeza.aqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between the rows of a vertical list: space dp high below every row but the last, filled
 * with color (0 leaves it transparent).
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public MyItemDecoration(Context context, int color, int space) {
        paint.setColor(color);
        // space is in dp: 8 on a density-2 screen gives 16 px.
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only the last adapter position gets no gap, so no space is added after the end of the
        // list.
        outRect.set(0, 0, 0, position < count - 1 ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A colour of 0 is fully transparent, so drawing is skipped.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Painted from each child's bottom edge across the list's width inside its padding.
            float top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
