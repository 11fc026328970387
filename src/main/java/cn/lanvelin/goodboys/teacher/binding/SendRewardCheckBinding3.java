/*
 * Binds the reward check screen: a RecyclerView of merged items, a select-all checkbox, two count
 * texts, a bottom view shown only while isAlreadyAddRewards is true, three guarded click commands
 * and an included title bar. setViewModel and setMyModel store their inputs and set dirty bits.
 * executeBindings reads the view model's observable fields, re-registers a listener on each so
 * later changes come back through onFieldChange, and applies only the blocks whose bits are set.
 * The included title binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardCheckViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SendRewardCheckBinding3 extends SendRewardCheckBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view (slot 0) includes one layout whose binding fills slot 9 of the ten-slot
        // bindings array; no views are tracked by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"head_of_title6"}, new int[]{9}, new int[]{R.layout.head_of_title6});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 checkAll, 0x2 isAlreadyAddRewards, 0x4 title bar, 0x8 managerFactory, 0x10
     * checkText, 0x20 textCheckAndReward, 0x40 items, 0x80 title model, 0x100 view model, 0x200
     * full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mRootLayout;
    private final RecyclerView recyclerView;
    private final TextView tagReward;

    public SendRewardCheckBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SendRewardCheckBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local field slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (TextView) bindings[7]
                , (TitleBarBinding8) bindings[9]
                , (CheckBox) bindings[2]
                , (MyTextView) bindings[6]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (MyTextView) bindings[4]
        );
        this.checkAgain.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.inTitle);
        this.mCheckAll.setTag(null);
        this.mCheckCount.setTag(null);
        this.mCheckDataCount.setTag(null);
        this.mPostBottom.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tagReward = (TextView) bindings[8];
        this.tagReward.setTag(null);
        this.toConfirm.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then the included title binding is checked, since
        // work pending in either keeps a rebind due.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so this single bit forces every bind
            // block on the next pass.
            this.mDirtyFlags = 0x200L;
        }
        this.inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    // Variable ids: 8 = title model, 10 = view model
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setMyModel((TitleBarBean) variable);
        } else if (10 == variableId) {
            setViewModel((SendRewardCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1, 3, 4, 5 and 6 match the slot index that executeBindings passes to
        // updateRegistration for each observable.
        switch (localFieldId) {
            case 0:
                return onChangeCheckAll((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeAlreadyAddRewards((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeTitleBar((TitleBarBinding8) object, fieldId);
            case 3:
                return onChangeManagerFactory((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 4:
                return onChangeCheckText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTextCheckAndReward((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeItemBinding((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding8 TitleBar, int fieldId) {
        // Like each onChange handler below, only fieldId 0 sets the handler's bit; other ids
        // return false so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeCheckAll(ObservableField<Boolean> CheckAll, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeCheckText(ObservableField<String> CheckText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeAlreadyAddRewards(ObservableField<Boolean> AlreadyAddRewards, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeItemBinding(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> ItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeManagerFactory(ObservableField<LayoutManagers.LayoutManagerFactory> managerFactory, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeTextCheckAndReward(ObservableField<String> textCheckAndReward, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step so a change arriving mid-pass sets a new
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All locals start as null, false or 0, so with a null view model each bound view receives
        // null, false or GONE.
        TitleBarBean myModel = this.userModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> viewModelItems = null;
        String textCheckAndReward = null;
        LayoutManagers.LayoutManagerFactory managerFactoryValue = null;
        int AlreadyAddRewardsViewGONEViewVISIBLE = 0;
        String checkTextValue = null;
        ObservableField<Boolean> CheckAll = null;
        SendRewardCheckViewModel viewModel = this.viewModel;
        OnItemBind<Object> viewModelItemBinding = null;
        ObservableField<LayoutManagers.LayoutManagerFactory> managerFactory = null;
        GuardedCall viewModePostReward = null;
        GuardedCall viewModelOnRemark = null;
        ObservableField<String> textCheckAndRewardGetValue = null;
        GuardedCall viewModelAddReward = null;
        ObservableField<String> CheckText = null;
        View.OnClickListener viewModelOnLeftClick = null;
        View.OnClickListener viewModelOnRightClick = null;
        boolean CheckAllGetValue = false;
        ObservableField<Boolean> AlreadyAddRewards = null;
        boolean AlreadyAddRewardsGetValue = false;

        // 0x300 is view model replaced or full invalidation; these commands and listeners are read
        // as plain fields, so they are re-read only in those two cases.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                viewModePostReward = viewModel.postReward;
            }
            if (viewModel != null) {
                viewModelOnRemark = viewModel.onRemark;
            }
            if (viewModel != null) {
                viewModelAddReward = viewModel.addReward;
            }
            if (viewModel != null) {
                viewModelOnLeftClick = viewModel.onBackClick;
            }
            if (viewModel != null) {
                viewModelOnRightClick = viewModel.onRightClick;
            }
        }
        // updateRegistration moves the listener for slot 0 onto the current checkAll field, or
        // drops it when null; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModel != null) {
                CheckAll = viewModel.checkAll;
            }
            updateRegistration(0, CheckAll);
            if (CheckAll != null) {
                CheckAllGetValue = ViewDataBinding.safeUnbox(CheckAll.get());
            }
        }
        // The item binding and the item list are re-read together because the adapter call below
        // needs both; only the list is observed, in slot 6.
        if ((dirtyFlags & 0x340L) != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
            }
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
            updateRegistration(6, viewModelItems);
        }
        // Reads the flag behind the bottom view's visibility and observes it in slot 1.
        if ((dirtyFlags & 0x302L) != 0) {
            if (viewModel != null) {
                AlreadyAddRewards = viewModel.isAlreadyAddRewards;
            }
            updateRegistration(1, AlreadyAddRewards);
            if (AlreadyAddRewards != null) {
                AlreadyAddRewardsGetValue = ViewDataBinding.safeUnbox(AlreadyAddRewards.get());
            }
        }
        // The layout manager factory is observable, so swapping it in the view model rebinds only
        // the layout manager block.
        if ((dirtyFlags & 0x308L) != 0) {
            if (viewModel != null) {
                managerFactory = viewModel.managerFactory;
            }
            updateRegistration(3, managerFactory);
            if (managerFactory != null) {
                managerFactoryValue = managerFactory.get();
            }
        }
        // checkText and textCheckAndReward are observed in separate slots, 4 and 5, so each text
        // view updates on its own bit.
        if ((dirtyFlags & 0x310L) != 0) {
            if (viewModel != null) {
                CheckText = viewModel.checkText;
            }
            updateRegistration(4, CheckText);
            if (CheckText != null) {
                checkTextValue = CheckText.get();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (viewModel != null) {
                textCheckAndRewardGetValue = viewModel.textCheckAndReward;
            }
            updateRegistration(5, textCheckAndRewardGetValue);
            if (textCheckAndRewardGetValue != null) {
                textCheckAndReward = textCheckAndRewardGetValue.get();
            }
        }

        if ((dirtyFlags & 0x302L) != 0) {
            if (AlreadyAddRewardsGetValue) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // With isAlreadyAddRewards true the bottom view gets VISIBLE; with false or a null
            // value it gets GONE.
            AlreadyAddRewardsViewGONEViewVISIBLE = AlreadyAddRewardsGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both title bar listeners and all three guarded commands come from the view model, so
            // they are rebound together whenever it changes.
            ClickBindings.bindClick(this.checkAgain, viewModelOnRemark, false);
            this.inTitle.setLeftClickListener(viewModelOnLeftClick);
            this.inTitle.setRightClickListener(viewModelOnRightClick);
            ClickBindings.bindClick(this.tagReward, viewModePostReward, false);
            ClickBindings.bindClick(this.toConfirm, viewModelAddReward, false);
        }
        // 0x280 is title model or invalidation: the title model comes from setMyModel, not from
        // the view model.
        if ((dirtyFlags & 0x280L) != 0) {
            this.inTitle.setMyPageModel(myModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Reflects the checkAll value on the checkbox; a null field or null value leaves it
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mCheckAll, CheckAllGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mCheckCount, textCheckAndReward);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mCheckDataCount, checkTextValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mPostBottom.setVisibility(AlreadyAddRewardsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // A null factory is passed through when the view model or its field is null.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, managerFactoryValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // toItemBinding wraps the view model's OnItemBind into the form the adapter setter
            // takes, and the list and its binding are set in one call.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
        // Runs the included title bar's pending bindings in this same pass so its new listeners
        // and model show at once.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }

    /**
     * Sets bit 0x80, which only the title model block reads.
     */
    public void setMyModel(TitleBarBean myModel) {
        this.userModel = myModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets bit 0x100, which is part of every view-model mask, so all fields are re-read and
     * re-registered on the next pass.
     */
    public void setViewModel(SendRewardCheckViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
