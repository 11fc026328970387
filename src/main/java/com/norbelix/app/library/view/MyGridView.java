/*
 * Extends GridView so it reports the full height of all its rows instead of a bounded, scrolling
 * height. Two helpers size any given GridView by measuring the first adapter item of each row,
 * writing the sum into its layout height and setting 10 dp side padding.
 */
package com.norbelix.app.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.norbelix.app.library.util.DensityUtils;

public class MyGridView<T> extends GridView {
    private int columnCount = 4;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps its mode in the top two bits, so shifting MAX_VALUE right by 2 gives
        // the largest size that still fits; with AT_MOST the grid can grow to fit every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    /**
     * Acts on the gridView argument, which need not be this view; only the padding uses this
     * view's context. columnCount must be positive because i advances by it. Example: 10 items in
     * 4 columns measures items 0, 4 and 8, giving three rows.
     */
    public void setGridViewHeightByChildren(GridView gridView, int columnCount) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        } else {
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i += columnCount) {  //每行第一个条目的高度
                View view = listAdapter.getView(i, null, gridView);
                // A zero spec is UNSPECIFIED mode, so each item reports its natural height; each
                // row is taken to be as tall as its first item.
                view.measure(0, 0); //widthMeasureSpec = 0;heightMeasureSpec =0 这两个值不能是MATCH PARENT
                totalHeight += view.getMeasuredHeight(); //累计高度
            }
            ViewGroup.LayoutParams params = gridView.getLayoutParams();  //得到GridView的LayoutParams
            // A grid that is not yet attached may have no params, so new wrap_content ones are
            // made to carry the height.
            if (params == null) {
                params = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The total counts item heights only; vertical spacing is not added, and top and
            // bottom padding are set to 0 below.
            params.height = totalHeight;
            gridView.setLayoutParams(params);
            int padding = DensityUtils.dip2px(getContext(), 10);
            gridView.setPadding(padding, 0, padding, 0);
            gridView.setLayoutParams(params);
        }
    }

    /**
     * 根据子节点设置GridView的高度，最多计算maxGridViewHeightChild行。
     *
     * @param gridView               GridView
     * @param columnCount            每行的列数
     * @param maxGridViewHeightChild 参与计算高度的最大行数
     */
    public void setMaxGridViewHeightByChildren(GridView gridView, int columnCount, int maxGridViewHeightChild) {
        // Measures at most maxGridViewHeightChild rows. Example: 10 items, 4 columns, max 2
        // measures items 0 and 4; with max 5, the loop breaks at row 3 because index 12 is past
        // the item count.
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        } else {
            int totalHeight = 0;
            int item_count = listAdapter.getCount();
            for (int i = 0; i < maxGridViewHeightChild; i++) {  //每行第一个条目的高度
                if (i * columnCount < item_count) {
                    View view = listAdapter.getView(i * columnCount, null, gridView);
                    view.measure(0, 0); //widthMeasureSpec = 0;heightMeasureSpec =0 这两个值不能是MATCH PARENT
                    totalHeight += view.getMeasuredHeight(); //累计高度
                } else {
                    break;
                }
            }
            ViewGroup.LayoutParams params = gridView.getLayoutParams();  //得到GridView的LayoutParams
            if (params == null) {
                params = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.height = totalHeight;
            gridView.setLayoutParams(params);
            int padding = DensityUtils.dip2px(getContext(), 10);
            gridView.setPadding(padding, 0, padding, 0);
            gridView.setLayoutParams(params);
        }
    }

}
