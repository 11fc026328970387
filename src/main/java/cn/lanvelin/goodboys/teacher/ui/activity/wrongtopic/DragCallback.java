/*
 * Lets a RecyclerView's rows be reordered by long-press dragging up or down, with swiping turned
 * off. On each move step the callback tells the adapter, swaps the two entries in the backing list
 * and then reports the positions to an optional listener, so the list, the adapter and the
 * listener stay in step.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class DragCallback extends ItemTouchHelper.Callback {
    private RecyclerView recyclerView;
    private ObservableList items;

    public interface DragListener {
        void onItemMoved(int fromPosition, int toPosition);
    }

    public DragListener dragListener;

    public DragCallback(RecyclerView recyclerView, ObservableList items, DragListener dragListener) {
        this.recyclerView = recyclerView;
        this.items = items;
        this.dragListener = dragListener;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags allow vertical movement only, and the zero swipe flags mean no swipe
        // direction is accepted.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // The adapter is notified first so the rows animate, and the swap then brings the list
        // order in line with what is shown.
        this.recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        Collections.swap(items, fromPosition, toPosition);
        if (dragListener != null) {
            // Positions were read before the notify, so the listener sees the original indices.
            dragListener.onItemMoved(fromPosition, toPosition);
        }
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }
}
