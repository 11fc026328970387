/*
 * Binds one swipeable message row to a MsgItemViewModel. The title, content and push time come
 * from the MsgHomeGetBean held in item, the status icon comes from statusSrc, and a badge view
 * shows count and is hidden once isRead is true. Click commands are attached to the row body and
 * to the delete area. Five observable fields are registered under local ids 0 to 4, and each
 * change sets one bit of dirtyFlags through onFieldChange, while setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears the bits under the lock, re-reads the
 * fields whose bit or a whole-refresh bit is set, and writes only those views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.bindingadapter.view.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean;
import cn.lanvelin.goodboys.teacher.util.QQPoint.QQBezierView;
import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MsgHomeItemBinding extends ItemMsgHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The delete button has no binding expression, so it is placed in slot 8, after the tagged
        // views in slots 0 to 7.
        viewsWithIds.put(R.id.bt_delete, 8);
    }

    /**
     * Bit layout: 0x1 item, 0x2 isRead, 0x4 count, 0x8 listener, 0x10 statusSrc, 0x20 new view
     * model, 0x40 full refresh. The initial -1 reports pending bindings until the first pass.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final QQBezierView bezierView;

    private final TextView pushTimeView;

    private final LinearLayoutCompat deleteLayout;

    public MsgHomeItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Nine slots: eight tagged views plus the delete button.
        this(component, root, mapBindings(component, root, 9, includes, viewsWithIds));
    }

    private MsgHomeItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange;
        // the cast order must match the superclass constructor's parameters.
        super(component, root, 5
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (SwipeMenuLayout) bindings[0]
        );
        this.mDetail.setTag(null);
        this.mImgSrc.setTag(null);
        this.mName.setTag(null);
        this.mSwipeMenuLayout.setTag(null);
        // These four views are not passed to the superclass, so they are held here for
        // executeBindings to write to.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.bezierView = (QQBezierView) bindings[3];
        this.bezierView.setTag(null);
        this.pushTimeView = (TextView) bindings[6];
        this.pushTimeView.setTag(null);
        this.deleteLayout = (LinearLayoutCompat) bindings[7];
        this.deleteLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40, which every block mask includes, forcing a full
            // re-read and re-apply.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 item, 1 isRead, 2 count, 3 listener, 4
        // statusSrc. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onItemChanged((ObservableField<MsgHomeGetBean>) object, fieldId);
            case 1:
                return onIsReadChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onCountChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onListenerChanged((ObservableField<QQBezierView.BezierListener>) object, fieldId);
            case 4:
                return onStatusSrcChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(ObservableField<MsgHomeGetBean> item, int fieldId) {
        // Only field id 0, the whole-value change sent by ObservableField.set, marks the row
        // dirty; the other handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsReadChanged(ObservableField<Boolean> isRead, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<String> count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onListenerChanged(ObservableField<QQBezierView.BezierListener> listener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusSrcChanged(ObservableField<Integer> statusSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((MsgItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MsgItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every block mask, so a recycled row given a new view model re-reads every
            // field and moves each listener to the new observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while binding runs trigger a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MsgItemViewModel viewModel = this.viewModel;
        ObservableField<QQBezierView.BezierListener> listenerViewModel = null;
        QQBezierView.BezierListener listenerGet = null;
        String itemPushTimeStr = null;
        String itemContent = null;
        String itemTitle = null;
        ObservableField<MsgHomeGetBean> itemViewModel = null;
        ObservableField<Boolean> isReadViewModel = null;
        Integer statusSrcGet = null;
        int statusSrcValue = 0;
        ObservableField<Integer> statusSrcViewModel = null;
        MsgHomeGetBean itemGet = null;
        GuardedCall onItemDeleteViewModel = null;
        GuardedCall onItemCLickViewModel = null;
        ObservableField<String> countViewModel = null;
        String countGet = null;
        boolean isReadGet = false;
        Boolean isReadViewModelGet = null;

        // 0x7f covers all seven bits in use; without any of them the reading phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, setting a new bean into item leaves 0x1 pending, and only this block
            // and the matching apply block run, updating the three text views.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    itemViewModel = viewModel.item;
                }
                // Runs even for a null view model so the listener on the previous item field is
                // dropped.
                updateRegistration(0, itemViewModel);


                if (itemViewModel != null) {
                    // read viewModel.item.get()
                    itemGet = itemViewModel.get();
                }


                if (itemGet != null) {
                    // read viewModel.item.get().content
                    itemContent = itemGet.content;
                    // read viewModel.item.get().pushTimeStr
                    itemPushTimeStr = itemGet.pushTimeStr;
                    // read viewModel.item.get().title
                    itemTitle = itemGet.title;
                }
            }
            // The two click commands are plain fields with no registration, so they change only
            // with a new view model or a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemDelete
                    onItemDeleteViewModel = viewModel.onItemDelete;
                    // read viewModel.onItemCLick
                    onItemCLickViewModel = viewModel.onItemCLick;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRead
                    isReadViewModel = viewModel.isRead;
                }
                updateRegistration(1, isReadViewModel);


                if (isReadViewModel != null) {
                    // read viewModel.isRead.get()
                    isReadViewModelGet = isReadViewModel.get();
                }


                // A null view model or a null isRead unboxes to false, which keeps the badge
                // visible.
                isReadGet = safeUnbox(isReadViewModelGet);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (isReadGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    countViewModel = viewModel.count;
                }
                updateRegistration(2, countViewModel);


                if (countViewModel != null) {
                    // read viewModel.count.get()
                    countGet = countViewModel.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listener
                    listenerViewModel = viewModel.listener;
                }
                // The listener and the count are observed under separate ids (3 and 4 bits 0x8 and
                // 0x4), so each can change without re-applying the other.
                updateRegistration(3, listenerViewModel);


                if (listenerViewModel != null) {
                    // read viewModel.listener.get()
                    listenerGet = listenerViewModel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusSrc
                    statusSrcViewModel = viewModel.statusSrc;
                }
                updateRegistration(4, statusSrcViewModel);


                if (statusSrcViewModel != null) {
                    // read viewModel.statusSrc.get()
                    statusSrcGet = statusSrcViewModel.get();
                }


                // A null statusSrc becomes 0, and that 0 is what gets passed to setImageResource.
                statusSrcValue = safeUnbox(statusSrcGet);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // All three text views come from one bean, so they always refresh together when item
            // or the view model changes.
            TextViewBindingAdapter.setText(this.mDetail, itemContent);
            TextViewBindingAdapter.setText(this.mName, itemTitle);
            TextViewBindingAdapter.setText(this.pushTimeView, itemPushTimeStr);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageBindingAdapter.setImageResource(this.mImgSrc, statusSrcValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The row body and the delete area take separate commands, both read in the 0x60
            // block.
            ClickBindings.bindClick(this.rootLayout, onItemCLickViewModel, false);
            ClickBindings.bindClick(this.deleteLayout, onItemDeleteViewModel, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextBindingAdapter.setBezierListener(this.bezierView, listenerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The count text is written to the badge view itself, which is the same view that
            // receives the listener and the visibility.
            TextViewBindingAdapter.setText(this.bezierView, countGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // For example, isRead set to true gives GONE, and false or null gives VISIBLE.
            this.bezierView.setVisibility(isReadGet ? View.GONE : View.VISIBLE);
        }
    }
}
