/*
 * Drives a student dialog from one view model that holds ten observable values: texts, an arrow
 * image, hands-up, award and send-reward flags, open or closed info, total time, a record list and
 * its layout manager factory. Each observable has a local slot from 0 to 9 and a dirty bit equal
 * to 1 shifted by that slot, from 0x1 to 0x200. A new view model sets 0x400 and a full
 * invalidation sets 0x800. executeBindings rereads a value when its own bit or either of those two
 * is set, registers its slot again, and then pushes text, visibility, image, adapter and layout
 * manager into the views.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.LoginRecordItem;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class CommonStuDialogBindingImpl extends StuDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by id at indexes 12 to 16; the other indexes, 0 to 11, hold the
        // views this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_stu_head, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.rl_stu, 14);
        sViewsWithIds.put(R.id.ll_menu, 15);
        sViewsWithIds.put(R.id.cl_btn, 16);
    }

    // views
    @NonNull
    private final TextView mOpenCloseInfo;
    @NonNull
    private final View mHandsUpLine;
    @NonNull
    private final ConstraintLayout mListContainer;
    // 需要执行更新数据绑定的标志
    private long mDirtyFlags = -1L;

    public CommonStuDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // 构造ViewBinding
    // ======
    private CommonStuDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 10 reserves local observer slots 0 to 9, which updateRegistration and onFieldChange
        // share. Each cast must match the view type at its index.
        super(bindingComponent, root, 10
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[16]
                , (ImageView) bindings[10]
                , (LinearLayoutCompat) bindings[4]
                , (ImageView) bindings[13]
                , (TextView) bindings[5]
                , (View) bindings[15]
                , (MyTextView) bindings[2]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[12]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
        );
        // initialize
        call.setTag(null);
        ivArrow.setTag(null);
        llBox.setTag(null);
        mLeftBtn.setTag(null);
        mName.setTag(null);
        mRightBtn.setTag(null);
        mRoot.setTag(null);
        // These three views are kept here because executeBindings sets their text or visibility
        // directly.
        mOpenCloseInfo = (TextView) bindings[11];
        mOpenCloseInfo.setTag(null);
        mHandsUpLine = (View) bindings[6];
        mHandsUpLine.setTag(null);
        mListContainer = (ConstraintLayout) bindings[8];
        mListContainer.setTag(null);
        recyclerView.setTag(null);
        tvTotalTime.setTag(null);
        setRootTag(root);
        // 配置binding,刷新
        invalidateAll();
    }

    /**
     * Each onChangeModel handler sets the bit of its own slot when the change comes with field id
     * 0, and returns true to request a rebind. This one is slot 6, bit 0x40.
     */
    private boolean onChangeModelTotalTime(ObservableField<String> modelTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2. This bit also feeds the left button, the send-reward reread and the
     * hands-up line in executeBindings.
     */
    private boolean onChangeModelHandsUp(ObservableField<Boolean> modelHandsUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImgArrow(ObservableField<Integer> modelImgArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsShowAward(ObservableField<Boolean> modelIsShowAward, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100. It lies inside masks 0xd02 and 0xd00, so it rereads hands-up as well and
     * refreshes both the right button and the hands-up line.
     */
    private boolean onChangeModelIsShowSendReward(ObservableField<Boolean> modelIsShowSendReward, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20. It covers the adapter and the container visibility, since the container's
     * visibility is derived from the list size.
     */
    private boolean onChangeModelItems(ObservableList<LoginRecordItem> modelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLeftText(ObservableField<String> modelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80. A new factory swaps the RecyclerView layout manager without rebinding the
     * adapter.
     */
    private boolean onChangeModelManagerFactory(ObservableField<LayoutManagers.LayoutManagerFactory> modelManagerFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<String> modelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelOpenCloseStateInfo(ObservableField<String> modelOpenCloseStateInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work from this binding's own flags only; no included layouts are tracked,
     * since sIncludes is null.
     */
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
        // Bit 0x800 alone is enough, because every mask in executeBindings contains it. All reads,
        // registrations and view updates run, including the call text, which is guarded by 0x800
        // only.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    // 观察变化执行回调 dirty flag
    // ======
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. An unknown slot returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeModelLeftText((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeModelHandsUp((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeModelImgArrow((ObservableField<Integer>) object, fieldId);
            }
            case 3: {
                return onChangeModelIsShowAward((ObservableField<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeModelOpenCloseStateInfo((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeModelItems((ObservableList<LoginRecordItem>) object, fieldId);
            }
            case 6: {
                return onChangeModelTotalTime((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeModelManagerFactory((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            }
            case 8: {
                return onChangeModelIsShowSendReward((ObservableField<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeModelName((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    // 设置变量
    // ======
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 10 is the only id accepted, and it reaches setViewModel; other ids return
        // false.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((CommonStuDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 执行绑定修改
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared under the lock. Bits above 0x800 are added only to
        // this local copy and never reach mDirtyFlags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each local starts at null, false or 0. A value whose block is skipped keeps that
        // default, but the view update below is guarded by the same mask, so the default is not
        // written to a view.
        CommonStuDialogViewModel mModel = viewModel;
        LayoutManagers.LayoutManagerFactory modelManagerFactoryGet = null;
        int vISIBLEModelItemsSizeInt0Viewmodel = 0;
        String modelOpenCloseStateInfoGet = null;
        String modelTotalTimeGet = null;
        String modelLeftTextGet = null;
        Boolean isShowSendReward = null;
        boolean showSendReward = false;
        String modelNameGet = null;
        boolean handsUp = false;
        int viewmodelhandsupINVISIBLEViewmodelishandsup = 0;
        int ivArrowViewBindingAdapterBindIvResViewmodelImgArrow = 0;
        int llBoxViewVISIBLEViewmodelIsShowAward = 0;
        int mLeftBtnViewVISIBLEViewmodelhandsup = 0;
        int mRightBtnViewVISIBLEViewmodelIsShowSendReward = 0;
        ObservableField<Boolean> modelIsShowSendReward = null;
        ObservableList modelItems = null;
        ItemBinding itemBinding = null;
        // Mask 0xfff covers every field, model and invalidation bit. Each nested mask joins one
        // field bit with 0xc00, which is the new-model and invalidation bits together.
        if ((dirtyFlags & 0xfffL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> modelLeftText = mModel != null ? mModel.leftText : null;
                // 观察对象依赖的数据变化修改脏标志
                updateRegistration(0, modelLeftText);
                modelLeftTextGet = modelLeftText != null ? modelLeftText.get() : null;
            }
            // Mask 0xd02 also includes the send-reward bit 0x100, so hands-up is reread whenever
            // either flag changes and the hands-up line sees both current values.
            if ((dirtyFlags & 0xd02L) != 0) {
                ObservableField<Boolean> modelHandsUp = mModel != null ? mModel.handsUp : null;
                updateRegistration(1, modelHandsUp);
                handsUp = safeUnbox(modelHandsUp != null ? modelHandsUp.get() : null);
                // 0x80000 marks that the send-reward state must be read again below
                dirtyFlags |= handsUp ? 0x80000L : 0x40000L;
                if ((dirtyFlags & 0xc02L) != 0) {
                    dirtyFlags |= handsUp ? 0x200000L : 0x100000L;
                }
                // The left button is GONE when hands are not up and VISIBLE otherwise. If only
                // 0x100 led here, the value stays VISIBLE but is not applied, because its update
                // below needs 0xc02.
                mLeftBtnViewVISIBLEViewmodelhandsup = (dirtyFlags & 0xc02L) != 0 && !handsUp ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<Integer> modelImgArrow = mModel != null ? mModel.imgArrow : null;
                updateRegistration(2, modelImgArrow);
                // A null field or a null value unboxes to 0, and that 0 is passed to
                // setImageResource as it is.
                ivArrowViewBindingAdapterBindIvResViewmodelImgArrow = safeUnbox(modelImgArrow != null ? modelImgArrow.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<Boolean> modelIsShowAward = mModel != null ? mModel.isShowAward : null;
                updateRegistration(3, modelIsShowAward);
                boolean isShowAward = safeUnbox(modelIsShowAward != null ? modelIsShowAward.get() : null);
                dirtyFlags |= isShowAward ? 0x2000L : 0x1000L;
                // The award box follows isShowAward; a null value counts as false and hides the
                // box.
                llBoxViewVISIBLEViewmodelIsShowAward = isShowAward ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> modelOpenCloseStateInfo = mModel != null ? mModel.openCloseStateInfo : null;
                updateRegistration(4, modelOpenCloseStateInfo);
                modelOpenCloseStateInfoGet = modelOpenCloseStateInfo != null ? modelOpenCloseStateInfo.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // Both the list and the item binding stay null when there is no view model, and
                // registering slot 5 with null drops the watch on the old list.
                if (mModel != null) {
                    modelItems = mModel.items;
                    itemBinding = mModel.itemBinding;
                }
                // 观察集合依赖的数据变化修改脏标志
                updateRegistration(5, modelItems);
                // A null list counts as size 0, so the container is GONE; one or more items make
                // it VISIBLE.
                boolean hasItems = (modelItems != null ? modelItems.size() : 0) > 0;
                dirtyFlags |= hasItems ? 0x20000L : 0x10000L;
                vISIBLEModelItemsSizeInt0Viewmodel = hasItems ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> modelTotalTime = mModel != null ? mModel.totalTime : null;
                updateRegistration(6, modelTotalTime);
                modelTotalTimeGet = modelTotalTime != null ? modelTotalTime.get() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<LayoutManagers.LayoutManagerFactory> modelManagerFactory = mModel != null ? mModel.managerFactory : null;
                updateRegistration(7, modelManagerFactory);
                modelManagerFactoryGet = modelManagerFactory != null ? modelManagerFactory.get() : null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // Kept in the outer variables so the hands-up reread below can reuse the field and
                // its value.
                modelIsShowSendReward = mModel != null ? mModel.isShowSendReward : null;
                updateRegistration(8, modelIsShowSendReward);
                isShowSendReward = modelIsShowSendReward != null ? modelIsShowSendReward.get() : null;
                showSendReward = safeUnbox(isShowSendReward);
                dirtyFlags |= showSendReward ? 0x8000L : 0x4000L;
                mRightBtnViewVISIBLEViewmodelIsShowSendReward = showSendReward ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> modelName = mModel != null ? mModel.name : null;
                updateRegistration(9, modelName);
                modelNameGet = modelName != null ? modelName.get() : null;
            }
        }
        // Runs only while hands are up. For example, if only hands-up changed to true, mask 0xd00
        // was not met and showSendReward is still false. Here it is read, say as true, and the
        // line below becomes VISIBLE.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (mModel != null) {
                modelIsShowSendReward = mModel.isShowSendReward;
            }
            updateRegistration(8, modelIsShowSendReward);
            // If the field is missing, the value read earlier in this pass is used instead, and
            // null unboxes to false.
            showSendReward = safeUnbox(modelIsShowSendReward != null ? modelIsShowSendReward.get() : isShowSendReward);
            if ((dirtyFlags & 0xd00L) != 0) {
                dirtyFlags |= showSendReward ? 0x8000L : 0x4000L;
            }
        }
        if ((dirtyFlags & 0xd02L) != 0) {
            // the line is only shown while hands are up and the reward can be sent
            if (!handsUp) {
                showSendReward = false;
            }
            dirtyFlags |= showSendReward ? 0x800000L : 0x400000L;
            viewmodelhandsupINVISIBLEViewmodelishandsup = showSendReward ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The call label is fixed text from AppTexts, so it is written only on full
            // invalidation and not when the view model changes.
            TextViewBindingAdapter.setText(this.call, AppTexts.callText());
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ImageBindingAdapter.setImageResource(this.ivArrow, ivArrowViewBindingAdapterBindIvResViewmodelImgArrow);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.llBox.setVisibility(llBoxViewVISIBLEViewmodelIsShowAward);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mLeftBtn, modelLeftTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mLeftBtn.setVisibility(mLeftBtnViewVISIBLEViewmodelhandsup);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mName, modelNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mRightBtn.setVisibility(mRightBtnViewVISIBLEViewmodelIsShowSendReward);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mOpenCloseInfo, modelOpenCloseStateInfoGet);
        }
        if ((dirtyFlags & 0xd02L) != 0) {
            this.mHandsUpLine.setVisibility(viewmodelhandsupINVISIBLEViewmodelishandsup);
        }
        // Container visibility and adapter are set together, so the list area is hidden exactly
        // when the bound list is null or empty.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mListContainer.setVisibility(vISIBLEModelItemsSizeInt0Viewmodel);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, modelItems, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The layout manager comes from the view model's factory. It is updated apart from the
            // adapter, so the two can change independently.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, modelManagerFactoryGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalTime, modelTotalTimeGet);
        }
    }

    @Override
    public void setViewModel(@Nullable CommonStuDialogViewModel viewModel) {
        // Stores the view model and marks 0x400 so every field is reread and registered again,
        // then notifies property 10 and schedules the rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
