package com.norbelix.app.library.view.swipe_recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: itemSpace between columns and rows; with includeEdge, borderSpace at the outer
 * left and right edges and above the first row.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int borderSpace;
    private final int itemSpace;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int borderSpace, int itemSpace, boolean includeEdge) {
        this.spanCount = Math.max(spanCount, 1);
        this.borderSpace = borderSpace;
        this.itemSpace = itemSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int edge = includeEdge ? borderSpace : 0;
        // Every cell gets the same total width: the outer edges and the inner gaps are shared out
        // so that column widths stay equal.
        int total = 2 * edge + (spanCount - 1) * itemSpace;
        int perCell = total / spanCount;
        outRect.left = edge + column * itemSpace - column * perCell;
        outRect.right = perCell - outRect.left;
        if (position < spanCount) {
            outRect.top = edge;
        } else {
            outRect.top = itemSpace;
        }
    }
}
