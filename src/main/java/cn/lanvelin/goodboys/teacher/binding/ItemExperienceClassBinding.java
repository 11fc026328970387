/*
 * Binds one class row in an invitation list: a ClassInfoItemViewModel supplies a ClassInfoBean
 * (class name and begin time), a class-state string shown as HTML, and a click handler for the
 * whole row. The observable item data and class state hold slots 0 and 1 and bits 0x1 and 0x2. The
 * view model uses bit 0x4 and a full refresh uses 0x8. Callbacks and the setter set bits;
 * executeBindings snapshots and clears them, then writes only the views whose masks overlap.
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

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ClassInfoBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassInfoItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class ItemExperienceClassBinding extends InvitationClassItemBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_arrow has an id but no expression. It goes into slot 4 and is the last view passed to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps all bits pending until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static
    {
        sViewsWithIds.put(R.id.tv_arrow, 4);
    }

    public ItemExperienceClassBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemExperienceClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 2 matches the two slots handled in onFieldChange.
        super(
            bindingComponent, 
            root, 
                2 /* _localFieldCount*/,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]
                        );
        this.mClass.setTag(null);
        this.mClassState.setTag(null);
        this.mTime.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeItemData(ObservableField<ClassInfoBean> ItemData, int fieldId)
    {
        // Only fieldId 0 counts as a change. The bit it sets (0x1 here, 0x2 in onChangeClassState)
        // decides which views the next pass rewrites.
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeClassState(ObservableField<String> ClassState, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
                // 0x8 is in every mask below, so overwriting the flags loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId)
    {
        switch (localFieldId)
        {
        case 0 :
            return onChangeItemData((ObservableField<ClassInfoBean>) observable, fieldId);
        case 1 :
            return onChangeClassState((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only id 10 sets the view model; any other id returns false.
        if (10 == variableId)
        {
            setClassInfoItemViewModel((ClassInfoItemViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and clear under the lock so changes raised during this pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemClassName = null;
        String MClassStateField = null;
        ObservableField<ClassInfoBean> ItemData2 = null;
        ObservableField<String> MClassState = null;
        String ItemDataClassBeginTime = null;
        ClassInfoBean ItemDataGet = null;
        GuardedCall ViewModelOnClickItem = null;
        ClassInfoItemViewModel ViewModel = this.viewModel;


        if ((dirtyFlags & 0xfL) != 0) 
        {
            // onClickItem is not observable, so it is read only for a full refresh or a new view
            // model (0xc).
            if ((dirtyFlags & 0xcL) != 0) 
            {
                if (ViewModel != null)
                {
                    ViewModelOnClickItem = ViewModel.onClickItem;
                }
            }
            // 0xd means full refresh, view model or a replaced ClassInfoBean. A null bean or view
            // model writes null to both mClass and mTime.
            if ((dirtyFlags & 0xdL) != 0) 
            {
                if (ViewModel != null)
                {
                    ItemData2 = ViewModel.itemData;
                }
                updateRegistration(0, ItemData2);


                if (ItemData2 != null)
                {
                    ItemDataGet = ItemData2.get();
                }

                if (ItemDataGet != null)
                {
                    ItemClassName = ItemDataGet.className;
                    ItemDataClassBeginTime = ItemDataGet.classBeginTime;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) 
            {
                if (ViewModel != null)
                {
                    MClassState = ViewModel.mClassState;
                }
                updateRegistration(1, MClassState);


                if (MClassState != null)
                {
                    MClassStateField = MClassState.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) 
        {
            TextViewBindingAdapter.setText(this.mClass, ItemClassName);
            TextViewBindingAdapter.setText(this.mTime, ItemDataClassBeginTime);
        }
        if ((dirtyFlags & 0xeL) != 0) 
        {
            // The class state goes through setHtmlText with the fixed arguments 0 and false
            // instead of plain setText.
            TextBindingAdapter.setHtmlText(this.mClassState, MClassStateField, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) 
        {
            // The click handler goes on the row's root layout, so the whole row responds, not a
            // single child view.
            ClickBindings.bindClick(this.rootLayout, ViewModelOnClickItem, false);
        }
    }
    public void setClassInfoItemViewModel(ClassInfoItemViewModel ViewModel)
    {
        // The field is assigned before bit 0x4 is set so the rebind reads this view model.
        // notifyPropertyChanged(10) reports the change of variable 10.
        this.viewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
