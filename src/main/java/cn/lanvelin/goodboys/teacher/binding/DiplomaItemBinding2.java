/*
 * Binds a diploma card item to a DiplomaCardViewModel. Four ObservableFields of the model (count,
 * item, diplomaImg and isShowRed) are registered as local observables 0 to 3, and a change in any
 * of them sets its own bit through onFieldChange. executeBindings copies and clears the flags,
 * rereads only the values whose masks match, and pushes them to the image, the two text views, the
 * red-dot view and the root's click command. The model bit 0x10 and the full-refresh bit 0x20 are
 * part of every mask, so replacing the model or invalidating refreshes everything.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaCardViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class DiplomaItemBinding2 extends DiplomaTitleBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // R.id.view fills slot 5, the view handed to the superclass. Slots 1 to 4 hold this
        // binding's own views.
        sViewsWithIds.put(R.id.view, 5);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;
    /**
     * The bound views are slot 1, which shows diplomaImg; slot 2, the card's text; slot 3, the
     * count; and slot 4, which is shown or hidden by isShowRed.
     */
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final MyTextView mboundView4;

    public DiplomaItemBinding2(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiplomaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Four local observable slots, one for each ObservableField registered in executeBindings.
        super(bindingComponent, root, 4
                , (LinearLayoutCompat) bindings[5]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit 0x20 and schedules the
        // first pass.
        invalidateAll();
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId)
    {
        // Slot 0 is registered with viewModel.count in executeBindings, so a count change arrives
        // here and sets bit 0x1.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiplomaImg(ObservableField<Integer> DiplomaImg, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x4 records a diplomaImg change.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedDot(ObservableField<Boolean> RedDot, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x8 records an isShowRed change.
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(ObservableField<DiplomaFragment1DataBean.DiplomaItem.DiplomaSecondCard> Item, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x2 records a new card held by item. Only the ObservableField is registered,
                // not the card object it holds.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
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
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x20 is the full-refresh flag and belongs to every mask below.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mInternalSetLocalId, Object object, int fieldId)
    {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is count, 1 is item,
        // 2 is diplomaImg and 3 is isShowRed.
        switch (mInternalSetLocalId)
        {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItem((ObservableField<DiplomaFragment1DataBean.DiplomaItem.DiplomaSecondCard>) object, fieldId);
            case 2:
                return onChangeDiplomaImg((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeRedDot((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (10 == variableId)
        {
            setModel((DiplomaCardViewModel) variable);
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
            // A change that lands while this pass runs sets a fresh bit after the copy, so it is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiplomaCardViewModel viewModel = this.viewModel;
        java.lang.String itemCount = null;
        java.lang.String itemText = null;
        int diplomaImgGet = 0;
        int diplomaImgViewVISIBLEViewGONE = 0;
        GuardedCall onItemCLick = null;
        if ((dirtyFlags & 0x3fL) != 0)
        {
            androidx.databinding.ObservableField<java.lang.Integer> diplomaImg = null;
            androidx.databinding.ObservableField<java.lang.String> count = null;
            boolean isShowRedGet = false;
            androidx.databinding.ObservableField<java.lang.Boolean> isShowRed = null;
            androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean.DiplomaItem.DiplomaSecondCard> item = null;
            // Mask 0x31 matches the count bit, the model bit or a full refresh, and the result
            // feeds mboundView3.
            if ((dirtyFlags & 0x31L) != 0)
            {
                if (viewModel != null)
                {
                    count = viewModel.count;
                }
                updateRegistration(0, count);
                if (count != null)
                {
                    itemCount = count.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0)
            {
                if (viewModel != null)
                {
                    item = viewModel.item;
                }
                updateRegistration(1, item);
                cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean.DiplomaItem.DiplomaSecondCard itemGet = null;

                // A null field or a null card leaves itemText null, and that null is what
                // mboundView2 receives.
                if (item != null)
                {
                    itemGet = item.get();
                }
                if (itemGet != null)
                {
                    itemText = itemGet.text;
                }
            }
            // The click command is a plain field, so only the model or full-refresh bits (0x30)
            // reread it.
            if ((dirtyFlags & 0x30L) != 0)
            {
                if (viewModel != null)
                {
                    onItemCLick = viewModel.onItemCLick;
                }
            }
            if ((dirtyFlags & 0x34L) != 0)
            {
                if (viewModel != null)
                {
                    diplomaImg = viewModel.diplomaImg;
                }
                updateRegistration(2, diplomaImg);
                // A null field or a null value unboxes to 0, which is then passed on as the
                // resource id.
                diplomaImgGet = ViewDataBinding.safeUnbox(diplomaImg != null ? diplomaImg.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0)
            {
                if (viewModel != null)
                {
                    isShowRed = viewModel.isShowRed;
                }
                updateRegistration(3, isShowRed);
                isShowRedGet = ViewDataBinding.safeUnbox(isShowRed != null ? isShowRed.get() : null);
                if ((dirtyFlags & 0x38L) != 0)
                {
                    if (isShowRedGet)
                    {
                        dirtyFlags |= 0x80L;
                    }
                    else
                    {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: isShowRed holding null or false unboxes to false and yields 8
                // (View.GONE), while true yields 0 (View.VISIBLE). This value comes from isShowRed
                // and drives mboundView4.
                diplomaImgViewVISIBLEViewGONE = ((isShowRedGet) ? (
                        0) : (8));
            }
        }
        // Example: after setModel the mask is 0x10, which meets 0x30, 0x34, 0x38, 0x32 and 0x31,
        // so every view is rebound. A lone diplomaImg change (0x4) meets only 0x34.
        if ((dirtyFlags & 0x30L) != 0)
        {
            ClickBindings.bindClick(this.mRootLayout, onItemCLick, false);
        }
        if ((dirtyFlags & 0x34L) != 0)
        {
            // ImageBindingAdapter receives the raw int, including 0 when the field or its value is
            // null.
            ImageBindingAdapter.setImageResource(this.mboundView1, diplomaImgGet);
        }
        if ((dirtyFlags & 0x38L) != 0)
        {
            this.mboundView4.setVisibility(diplomaImgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText);
        }
        if ((dirtyFlags & 0x31L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCount);
        }
    }

    public void setModel(DiplomaCardViewModel Model)
    {
        this.viewModel = Model;
        synchronized (this)
        {
            // Bit 0x10 is in every mask, so the whole item is refreshed from the new model on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
