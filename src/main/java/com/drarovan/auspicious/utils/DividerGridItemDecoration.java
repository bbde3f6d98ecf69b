/*
 * getItemOffsets reserves gaps around each cell, and onDraw paints those same strips in the paint
 * color. Both work from the adapter position and the grid's span count. The column is position %
 * spanCount, which treats every item as taking one span.
 */
package com.drarovan.auspicious.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: horizontalSpace between columns, verticalSpace between rows, none at the outer
 * edges; the gaps are painted in color.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int horizontalSpace;
    private final int verticalSpace;

    public DividerGridItemDecoration(int color, int horizontalSpace, int verticalSpace) {
        paint.setColor(color);
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as one column, so left and right come out 0 and only
        // vertical gaps remain.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // Each column gives up the same total width, so the cells stay equal.
        outRect.left = column * horizontalSpace / spanCount;
        // right of column c plus left of column c+1 always equals horizontalSpace. Example: 3
        // columns with space 30 give (left, right) = (0,20), (10,10), (20,0), so inner gaps are 30
        // and each cell gives up 20.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // Only the first row, positions 0 to spanCount-1, has no top gap. No bottom offset is set,
        // so the last row has no gap below it.
        outRect.top = position >= spanCount ? verticalSpace : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent color skips drawing; the offsets from getItemOffsets still apply.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        Rect r = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // r includes the item offsets, so the strips between r and the child's own edges are
            // exactly the reserved gaps.
            parent.getDecoratedBoundsWithMargins(child, r);
            // The strips left, right and above the child are its gaps.
            c.drawRect(r.left, r.top, child.getLeft(), r.bottom, paint);
            c.drawRect(child.getRight(), r.top, r.right, r.bottom, paint);
            c.drawRect(child.getLeft(), r.top, child.getRight(), child.getTop(), paint);
        }
    }
}
