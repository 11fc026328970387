/*
 * Binds the class-practice detail screen, taking every data value from one view model. Two
 * observable fields are tracked: the flag that shows the send-practice bar and the list of
 * practice items. A change in either sets its dirty bit, and so does setting the view model.
 * executeBindings() clears the bits under the lock, reads only the view-model values whose masks
 * are set and re-registers the observed fields. It then binds the back and send click commands,
 * the bottom bar's visibility, the one-time layout manager and texts, and the recycler adapter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeDetailViewModel1;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class ClassPracticeDetailBindingImpl extends ClassPracticeDetail1Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 isShowSendPractice, 2 items, 4 view model, 8 full rebind.
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final LinearLayoutCompat llBottom;

    static {
        // This layout has no included layouts, so only id-mapped views need extra slots.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 8 to 10 hold views found only by id; slots 1 to 7 hold views the layout binds
        // values to, which are the ones whose tags are cleared below.
        sparseIntArray.put(R.id.flTitle, 8);
        sViewsWithIds.put(R.id.iv_filter, 9);
        sViewsWithIds.put(R.id.srl, 10);
    }

    public ClassPracticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ClassPracticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 given to super is the count of observed local fields: 0 is isShowSendPractice and
        // 1 is the items list.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[8], (ImageView) bindings[1], (ImageView) bindings[9], (LinearLayout) bindings[7], (EmptyRecyclerView) bindings[6], (InterceptSmartRefreshLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[3];
        this.llBottom = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSendText.setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field ids match the updateRegistration() calls in executeBindings(), so each
            // change lands on its own dirty bit.
            return onChangeIsShowSendPractice((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItems((androidx.databinding.ObservableList) object, fieldId);
    }

    private boolean onChangeIsShowSendPractice(ObservableField<Boolean> observableField, int i) {
        // Only field id 0, a change of the whole value, marks the bit; other property ids return
        // false and do not rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<ClassPracticeItemViewModel> items, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is included here, so the local bits alone decide whether work is pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 8 is part of every mask
            // executeBindings() tests.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setViewModel(ClassPracticeDetailViewModel1 classPracticeDetailViewModel1) {
        this.viewModel = classPracticeDetailViewModel1;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 10 is the view-model variable id, the only one setVariable() accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        setViewModel((ClassPracticeDetailViewModel1) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ClassPracticeItemViewModel> itemBinding;
        androidx.databinding.ObservableList<ClassPracticeItemViewModel> items;
        GuardedCall onIssueExercise;
        GuardedCall onClickBack;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClassPracticeDetailViewModel1 classPracticeDetailViewModel1 = this.viewModel;
        // Mask 15 covers all four bits; when none is set the view model is not read at all and
        // every value stays at its default.
        if ((15 & dirtyFlags) != 0) {
            // The two commands are read only when the view model was set or on a full rebind, the
            // same mask 12 that guards their binding below.
            if ((dirtyFlags & 12) == 0 || classPracticeDetailViewModel1 == null) {
                onClickBack = null;
                onIssueExercise = null;
            } else {
                onClickBack = classPracticeDetailViewModel1.onClickBack;
                onIssueExercise = classPracticeDetailViewModel1.onIssueExercise;
            }
            if ((dirtyFlags & 14) != 0) {
                if (classPracticeDetailViewModel1 != null) {
                    itemBinding = classPracticeDetailViewModel1.itemBinding;
                    items = classPracticeDetailViewModel1.items;
                } else {
                    itemBinding = null;
                    items = null;
                }
                // Registering the list now held replaces any earlier one in slot 1, so only the
                // current view model's list can mark bit 2.
                updateRegistration(1, items);
            } else {
                items = null;
                itemBinding = null;
            }
            if ((13 & dirtyFlags) != 0) {
                ObservableField<Boolean> isShowSendPractice = classPracticeDetailViewModel1 != null ? classPracticeDetailViewModel1.isShowSendPractice : null;
                updateRegistration(0, isShowSendPractice);
                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // field or an unset value all hide the bottom bar.
                boolean showSendPractice = ViewDataBinding.safeUnbox(isShowSendPractice != null ? isShowSendPractice.get() : null);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= showSendPractice ? 32 : 16;
                }
                // For example, with the field holding true the bar is VISIBLE; after setting a
                // view model whose field holds null it becomes GONE.
                visibility = showSendPractice ? View.VISIBLE : View.GONE;
            } else {
                // This default is never applied, because the visibility write below uses the same
                // mask 13 that was just found clear.
                visibility = View.VISIBLE;
            }
        } else {
            visibility = View.VISIBLE;
            onIssueExercise = null;
            onClickBack = null;
            itemBinding = null;
            items = null;
        }
        if ((12 & dirtyFlags) != 0) {
            // With a null view model both commands are null, so the back icon and the bottom bar
            // are bound to no action.
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
            ClickBindings.bindClick(this.llBottom, onIssueExercise, false);
        }
        // Mask 13 is bits 1, 4 and 8, so the bar's visibility follows the flag's own changes as
        // well as a new view model.
        if ((13 & dirtyFlags) != 0) {
            this.llBottom.setVisibility(visibility);
        }
        // The layout manager and the three texts depend on no observed value, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendText, AppTexts.practiceSendText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, AppTexts.practiceTipsText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, AppTexts.practiceTitleText());
        }
        if ((dirtyFlags & 14) != 0) {
            // Mask 14 is bits 2, 4 and 8: the adapter gets a fresh list and item binding when the
            // list changes, the view model is replaced, or on a full rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
    }
}
