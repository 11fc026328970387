/*
 * Binds one draft-note row: clContent gets the view model's onItemClick handler, tvName shows
 * viewModel.bean.name, and tvNumber shows the observable viewModel.numberStr. A bitmask tracks
 * three causes of change: 0x1 when numberStr's content changes, 0x2 when a new view model is set,
 * and 0x4 for a full refresh. onFieldChange and setViewModel set these bits. executeBindings then
 * re-reads only the values whose bits are set, re-attaches the numberStr listener and writes the
 * affected views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftNotCommitBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftNotCommitItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class NoteDraftItemBinding extends ContentBinding {

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4, which
     * still passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final TextView tvNumber;
    private final MyTextView tvName;
    public NoteDraftItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 is clContent handed to the superclass, 2 is tvNumber and 3
        // is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoteDraftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one field, tracked as local field
        // id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            );
        this.clContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNumber = (TextView) bindings[2];
        this.tvNumber.setTag(null);
        this.tvName = (MyTextView) bindings[3];
        this.tvName.setTag(null);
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
            // 0x4 falls inside both the 0x6 and 0x7 masks, so a full refresh rewrites all three
            // views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever executeBindings last attached with
                // updateRegistration(0, …), which is the current view model's numberStr.
                return onChangeNumberStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumberStr(ObservableField<String> NumberStr, int fieldId) {
        // A notification with field id 0 marks bit 0x1 and returns true so the base class
        // schedules a rebind; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((InClassNoteDraftNotCommitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(InClassNoteDraftNotCommitItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 re-reads bean, onItemClick and numberStr, because the new view model may carry
            // different instances of each.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InClassNoteDraftNotCommitItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelBeanName = null;
        GuardedCall viewModelOnItemClick = null;
        InClassNoteDraftNotCommitBean viewModelBean = null;
        ObservableField<String> NumberStr = null;
        java.lang.String NumberStrGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Name and click handler depend only on the view model itself or a full refresh. For
            // example, if numberStr alone changed, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so only
            // tvNumber is rewritten and clContent keeps its handler.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }


                if (viewModelBean != null) {
                    // read viewModel.bean.name
                    viewModelBeanName = viewModelBean.name;
                }
            }
                // numberStr is read whenever any bit is set, because each of the three causes can
                // change the number shown.
                if (viewModel != null) {
                    // read viewModel.numberStr
                    NumberStr = viewModel.numberStr;
                }
                // Points listener slot 0 at the current numberStr and drops any field from a
                // previous view model. When the view model is null it unregisters, so stale fields
                // stop triggering rebinds.
                updateRegistration(0, NumberStr);


                if (NumberStr != null) {
                    // read viewModel.numberStr.get()
                    NumberStrGet = NumberStr.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The handler goes on clContent; the root layout gets none.
            ClickBindings.bindClick(this.clContent, viewModelOnItemClick, false);
            TextViewBindingAdapter.setText(this.tvName, viewModelBeanName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or numberStr sets null text here rather than keeping the old
            // number.
            TextViewBindingAdapter.setText(this.tvNumber, NumberStrGet);
        }
    }
}
