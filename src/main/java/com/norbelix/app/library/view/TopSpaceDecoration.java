package com.norbelix.app.library.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space above every row of a grid but the first.
 */
public class TopSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public TopSpaceDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position >= Math.max(spanCount, 1)) {
            outRect.top = space;
        }
    }
}
