/*
 * Shows the summary of a finished offline class: room name, duration and attendance counts from an
 * observable bean, a three-column grid of items from a merged observable list, a back-button
 * command, and fixed label texts. The list is observed at local slot 0 and the bean field at slot
 * 1. Change callbacks and setViewModel OR bits into mDirtyFlags. executeBindings reads and clears
 * the mask under the lock and refreshes only the groups whose inputs changed. The labels and the
 * grid layout manager are written only on a full rebind.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.InClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineClassOverDetailViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class OffLineClassOverDetailBinding2 extends OffLineClassOverDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 items, 2 item, 4 view model, 8 full rebind.
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without expressions are stored at indexes 16 to 20; indexes 0 to 15 are the root
        // and the bound views.
        sparseIntArray.put(R.id.mClassInfo, 16);
        sViewsWithIds.put(R.id.mTitle, 17);
        sViewsWithIds.put(R.id.mTitleInfoCl, 18);
        sViewsWithIds.put(R.id.mSignCount, 19);
        sViewsWithIds.put(R.id.mUnSignCount, 20);
    }

    public OffLineClassOverDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 21 slots, covering the highest index, 20, that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private OffLineClassOverDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the items list and the item field.
        super(bindingComponent, root, 2, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[16], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[9], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[18], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[10], (RecyclerView) bindings[15]);
        this.mDirtyFlags = -1;
        this.className.setTag(null);
        this.mBack.setTag(null);
        this.mCLassDes.setTag(null);
        this.mCLassDesTv.setTag(null);
        this.mCLassTime.setTag(null);
        this.mCLassTimeText.setTag(null);
        this.mClassPpCount.setTag(null);
        this.mClassPpCountTv.setTag(null);
        this.mCountText.setTag(null);
        this.mOnlineCount.setTag(null);
        this.mSignCountTv.setTag(null);
        this.mU.setTag(null);
        this.mUn.setTag(null);
        this.mUnSignCountTv.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the labels and the layout manager as
        // well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10, the view model, is accepted; any other id returns false.
        if (10 != variableId) {
            return false;
        }
        setViewModel((OffLineClassOverDetailViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local id 0 is the items list and id 1 is the item field, matching the
            // updateRegistration slots in executeBindings.
            return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItem((ObservableField) object, fieldId);
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> observableList, int fieldId) {
        // Only field id 0 marks the list dirty; the adapter set in executeBindings gets the list
        // itself, so this bit decides when a new adapter binding is done.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItem(ObservableField<InClassOverDetailBean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String actualClassDuration;
        String lateCountText;
        String classStudentCountText;
        GuardedCall clickBack;
        String truantCountText;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList items;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> onItemBind;
        String roomName;
        String earlyCountText;
        String signInCountText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OffLineClassOverDetailViewModel viewModel = this.viewModel;
        // 15 covers every bit. With a zero mask, all locals are null and each write below is
        // skipped.
        if ((dirtyFlags & 15) != 0) {
            // The back command needs only the view model or a full rebind, mask 12; on a list-only
            // or item-only change it stays null, and its bindClick is skipped as well.
            if ((dirtyFlags & 12) == 0 || viewModel == null) {
                clickBack = null;
            } else {
                clickBack = viewModel.onClickBack;
            }
            // 13 is items|view model|full: the list and its item binder are read together, so a
            // new view model always brings its matching binder.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    items = viewModel.items;
                    onItemBind = viewModel.onItemBind;
                } else {
                    items = null;
                    onItemBind = null;
                }
                // Moves the slot-0 observer to the current list, so structural changes to it set
                // bit 1.
                updateRegistration(0, items);
            } else {
                items = null;
                onItemBind = null;
            }
            // 14 is item|view model|full; here the bean is read and its numbers are turned into
            // text.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<InClassOverDetailBean> item = viewModel != null ? viewModel.item : null;
                // Observes the item field in slot 1, so assigning a new bean sets bit 2 and
                // refreshes only the text group.
                updateRegistration(1, item);
                InClassOverDetailBean bean = item != null ? item.get() : null;
                int classStudentCount;
                int truantCount;
                int earlyCount;
                int lateCount;
                int signInCount;
                // With no bean, each count falls back to 0 and the room name and duration to null;
                // for example, a null item shows "0" in every count view and empties the name and
                // duration views.
                if (bean != null) {
                    classStudentCount = bean.classStudentCount;
                    truantCount = bean.truantCount;
                    earlyCount = bean.earlyCount;
                    actualClassDuration = bean.actualClassDuration;
                    lateCount = bean.lateCount;
                    roomName = bean.classRoomName;
                    signInCount = bean.signInCount;
                } else {
                    actualClassDuration = null;
                    lateCount = 0;
                    roomName = null;
                    classStudentCount = 0;
                    earlyCount = 0;
                    truantCount = 0;
                    signInCount = 0;
                }
                // Counts are int fields, so String.valueOf turns, for example, 12 into "12".
                classStudentCountText = String.valueOf(classStudentCount);
                truantCountText = String.valueOf(truantCount);
                earlyCountText = String.valueOf(earlyCount);
                lateCountText = String.valueOf(lateCount);
                signInCountText = String.valueOf(signInCount);
            } else {
                actualClassDuration = null;
                lateCountText = null;
                earlyCountText = null;
                classStudentCountText = null;
                truantCountText = null;
                roomName = null;
                signInCountText = null;
            }
        } else {
            actualClassDuration = null;
            lateCountText = null;
            classStudentCountText = null;
            clickBack = null;
            truantCountText = null;
            items = null;
            onItemBind = null;
            roomName = null;
            earlyCountText = null;
            signInCountText = null;
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.className, roomName);
            // The truant count is written to two views, mCLassDesTv and mUn.
            TextViewBindingAdapter.setText(this.mCLassDesTv, truantCountText);
            TextViewBindingAdapter.setText(this.mCLassTimeText, actualClassDuration);
            TextViewBindingAdapter.setText(this.mClassPpCountTv, signInCountText);
            TextViewBindingAdapter.setText(this.mCountText, classStudentCountText);
            TextViewBindingAdapter.setText(this.mSignCountTv, lateCountText);
            TextViewBindingAdapter.setText(this.mUn, truantCountText);
            TextViewBindingAdapter.setText(this.mUnSignCountTv, earlyCountText);
        }
        // Runs on a view model change or full rebind, but not on a data-only change, so the click
        // binding is not redone each time the list or bean changes.
        if ((dirtyFlags & 12) != 0) {
            ClickBindings.bindClick(this.mBack, clickBack, false);
        }
        // Bit 8 is set only by invalidateAll, so the label texts and the layout manager are
        // applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setText(this.mCLassDes, AppTexts.classDesLabel());
            TextViewBindingAdapter.setText(this.mCLassTime, AppTexts.getClassTimeText());
            TextViewBindingAdapter.setText(this.mClassPpCount, AppTexts.getClassPpCountText());
            TextViewBindingAdapter.setText(this.mOnlineCount, AppTexts.onlineCountLabel());
            TextViewBindingAdapter.setText(this.mU, AppTexts.classDesLabel());
            // A grid layout manager with three columns.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 13) != 0) {
            // The adapter is rebound when the list, the view model or everything changed;
            // onItemBind is wrapped as the item binding that picks each row's layout.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(onItemBind), items, null, null, null);
        }
    }

    public void setViewModel(OffLineClassOverDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Id 10 matches the id that setVariable maps to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
