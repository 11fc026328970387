package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.bindingadapter.view.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.util.QQPoint.QQBezierView;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Binds a MsgHomeItemViewModel to a message row: status image, click, unread badge (bezier view)
 * and item texts. Bits 0x1..0x8 are the four observables, 0x10 the view model, 0x20 invalidate.
 */
public class MsgItemBinding extends MsgImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;
    private final QQBezierView mBezierView;
    private final TextView mTypeText;
    private final TextView mRecentTimeText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MsgItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching cases 0-3 in onFieldChange; only the image view is handed
        // to the parent.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mImgSrc.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBezierView = (QQBezierView) bindings[2];
        this.mBezierView.setTag(null);
        this.mTypeText = (TextView) bindings[3];
        this.mTypeText.setTag(null);
        this.mRecentTimeText = (TextView) bindings[4];
        this.mRecentTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits in every mask (0x31, 0x32, 0x30, ...), so it forces a full refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgHomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgHomeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 covers all masks, including 0x30 for the click command, which has no observable
            // of its own.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItem((ObservableField<cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean>) object, fieldId);
            case 2 :
                return onChangeListener((ObservableField<QQBezierView.BezierListener>) object, fieldId);
            case 3 :
                return onChangeStatusSrc((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(ObservableField<String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListener(ObservableField<QQBezierView.BezierListener> ViewModelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusSrc(ObservableField<java.lang.Integer> ViewModelStatusSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelItemIsShowOrNotShowRedFlag = false;
                int viewModelStatusSrcGet = 0;
                cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean viewModelItemGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusSrc = null;
        java.lang.Boolean viewModelItemIsShowOrNotShowRedFlag0 = null;
        cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgHomeItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean> viewModelItem = null;
        java.lang.String viewModelItemRecentTimeStr = null;
        java.lang.String viewModelItemTypeDesc = null;
        int viewModelItemIsShowOrNotShowRedFlagViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelStatusSrcGet0 = null;
        androidx.databinding.ObservableField<QQBezierView.BezierListener> viewModelListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        QQBezierView.BezierListener viewModelListenerGet = null;
        java.lang.String viewModelCountGet = null;
        GuardedCall viewModelOnItemCLick = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    updateRegistration(1, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }


                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().typeDesc
                        viewModelItemTypeDesc = viewModelItemGet.typeDesc;
                        // read viewModel.item.get().isShowOrNotShowRedFlag
                        viewModelItemIsShowOrNotShowRedFlag0 = viewModelItemGet.isShowOrNotShowRedFlag;
                        // read viewModel.item.get().recentTimeStr
                        viewModelItemRecentTimeStr = viewModelItemGet.recentTimeStr;
                    }
                    // unbox viewModel.item.get().isShowOrNotShowRedFlag, null as false
                    viewModelItemIsShowOrNotShowRedFlag = ViewDataBinding.safeUnbox(viewModelItemIsShowOrNotShowRedFlag0);
                // Bits 0x80/0x40 record which branch of the visibility expression was taken. They
                // go only into the local copy and no later check in this method reads them.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelItemIsShowOrNotShowRedFlag) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.item.get().isShowOrNotShowRedFlag.booleanValue() ? View.VISIBLE : View.GONE
                    viewModelItemIsShowOrNotShowRedFlagViewVISIBLEViewGONE = viewModelItemIsShowOrNotShowRedFlag ? View.VISIBLE : View.GONE;
            }
            // onItemCLick is a plain field, not observable: it only refreshes when the view model
            // is set again or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemCLick
                        viewModelOnItemCLick = viewModel.onItemCLick;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listener
                        viewModelListener = viewModel.listener;
                    }
                    updateRegistration(2, viewModelListener);


                    if (viewModelListener != null) {
                        // read viewModel.listener.get()
                        viewModelListenerGet = viewModelListener.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusSrc
                        viewModelStatusSrc = viewModel.statusSrc;
                    }
                    updateRegistration(3, viewModelStatusSrc);


                    if (viewModelStatusSrc != null) {
                        // read viewModel.statusSrc.get()
                        viewModelStatusSrcGet0 = viewModelStatusSrc.get();
                    }


                    // unbox viewModel.statusSrc.get(), null as 0
                    viewModelStatusSrcGet = ViewDataBinding.safeUnbox(viewModelStatusSrcGet0);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindingAdapter.setImageResource(this.mImgSrc, viewModelStatusSrcGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindings.bindClick(this.mRootLayout, viewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The listener is applied before the count text, but both are updated in the same pass
            // whenever either bit is set.
            TextBindingAdapter.setBezierListener(this.mBezierView, viewModelListenerGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The count and the visibility both drive mBezierView, under separate bits: 0x31 for
            // the count, 0x32 for the item.
            TextViewBindingAdapter.setText(this.mBezierView, viewModelCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.mBezierView.setVisibility(viewModelItemIsShowOrNotShowRedFlagViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.mTypeText, viewModelItemTypeDesc);
                TextViewBindingAdapter.setText(this.mRecentTimeText, viewModelItemRecentTimeStr);
        }
    }
}
