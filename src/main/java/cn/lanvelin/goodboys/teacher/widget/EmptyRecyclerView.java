/*
 * RecyclerView that switches between itself and a separate empty view. setAdapter moves an
 * observer from the old adapter to the new one. Each full change, insert or remove then reruns
 * updateEmptyState, which shows one of the two views and hides the other based on the item count.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopupext.R;

public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Listens only for the callbacks that can change the item count. Range changes and moves keep
     * the count the same.
     */
    private final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    private void updateEmptyState() {
        // Does nothing until both an empty view and an adapter are set. setEmptyView and
        // setAdapter each call it, so the order they are called in does not matter.
        if (emptyView != null && getAdapter() != null) {
            boolean isEmpty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
            setVisibility(isEmpty ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering stops a replaced adapter from toggling visibility later.
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
        updateEmptyState();
    }
    public void setEmptyDataText(String msg) {
        if (emptyView != null) {
            // The empty view must contain a TextView with the id tv_text from the xpopupext
            // resources. Otherwise findViewById returns null and setText throws.
            TextView tvText = emptyView.findViewById(R.id.tv_text);
            tvText.setText(msg);
        }
    }
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    /**
     * Changes only the empty view, not the list, and the next adapter update overrides it.
     */
    public void setEmptyViewVisible(boolean visibility) {
        if (emptyView != null) {
            emptyView.setVisibility(visibility ? VISIBLE : GONE);
        }
    }
}
