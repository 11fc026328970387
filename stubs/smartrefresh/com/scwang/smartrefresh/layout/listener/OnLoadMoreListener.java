// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves here.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the layout starts loading more (pulled up at the end of its content). */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
