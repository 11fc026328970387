// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by Maven Central here.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** A row that can show its sub rows below it in a BaseQuickAdapter (expand / collapse). */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the row in its tree. */
    int getLevel();
}
