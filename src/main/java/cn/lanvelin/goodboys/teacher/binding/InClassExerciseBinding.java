/*
 * Binds an in-class exercise group card to an IssueExerciseGroupViewModel. The card has a
 * clickable root, a title, a number taken from the model's bean, and an arrow whose rotation
 * follows an observable int. It also holds a linear RecyclerView of
 * IssueExercisePracticeItemViewModel rows whose visibility follows an observable boolean.
 * mDirtyFlags uses 0x1 arrow rotation, 0x2 title text, 0x4 list visibility, 0x8 the item list,
 * 0x10 a new model and 0x20 a full refresh. Observable changes and the setter only set bits and
 * request a rebind. executeBindings snapshots and clears the mask, rereads what is dirty and
 * updates the matching views. The count tag and the layout manager are set only on a full refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseListBean1;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseGroupViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExercisePracticeItemViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class InClassExerciseBinding extends InClassCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout clRoot;
    private final TextView tvNumber;
    /**
     * All bits set until the constructor's invalidateAll narrows the mask to the refresh bit.
     */
    private long mDirtyFlags = -1;

    static {
        // iv_icon has no binding tag, so mapBindings finds it by id and stores it at slot 6. It
        // gets no setTag(null) below.
        sViewsWithIds.put(R.id.iv_icon, 6);
    }

    /**
     * 7 view slots; slot 6 is filled from the id lookup above.
     */
    public InClassExerciseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private InClassExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // tvNumber is held only in this class; the other views come through the parent
        // constructor.
        this.tvNumber = (TextView) bindings[3];
        this.tvNumber.setTag(null);
        this.recyclerView.setTag(null);
        this.tvArrowRight.setTag(null);
        this.tvCountTag.setTag(null);
        this.tvTitle.setTag(null);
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
            // 32L is 0x20, the bit present in every mask tested in executeBindings, so it alone
            // refreshes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Slots follow the updateRegistration calls: 0 is an ObservableInt, 1 an
     * ObservableField<String>, 2 an ObservableBoolean and 3 an ObservableList. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArrowRotation((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItem2Visible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItems((ObservableList<IssueExercisePracticeItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-object change id, and sets only its own
     * bit.
     */
    private boolean onChangeArrowRotation(ObservableInt ArrowRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2Visible(ObservableBoolean Item2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes set 0x8, which matches only the adapter mask 0x38. The list's visibility and
     * the labels stay as they are.
     */
    private boolean onChangeItems(ObservableList<IssueExercisePracticeItemViewModel> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is bound, and other ids return false. A value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        if (10 == variableId) {
            setInClassViewModel((IssueExerciseGroupViewModel) viewModel);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is in every mask except the refresh-only 0x20 block. A new model therefore rebinds
     * everything except the count tag and the layout manager.
     */
    public void setInClassViewModel(IssueExerciseGroupViewModel inClassViewModel) {
        this.mViewModel = inClassViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int arrowRotationGet = 0;
        ObservableInt arrowRotation = null;
        int item2VisibleRoot0 = 0;
        boolean item2VisibleGet = false;
        ObservableField<String> titleText = null;
        ObservableList<IssueExercisePracticeItemViewModel> items = null;
        GuardedCall onItemClick = null;
        ObservableBoolean item2Visible = null;
        ItemBinding<IssueExercisePracticeItemViewModel> itemBinding = null;
        java.lang.String titleTextGet = null;
        java.lang.String beanNumberText = null;
        IssueExerciseListBean1 bean = null;
        // Snapshot and clear under the lock, so changes made during binding land in a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IssueExerciseGroupViewModel inClassViewModel = this.mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: setting arrowRotation to 180 sets 0x1. 0x1 & 0x31 is nonzero, so the arrow
            // turns to 180 degrees. Every other mask gives zero, so those views keep their state.
            if ((dirtyFlags & 0x31L) != 0) {

                if (inClassViewModel != null) {
                    // read InClassViewModel.arrowRotation
                    arrowRotation = inClassViewModel.arrowRotation;
                }
                updateRegistration(0, arrowRotation);


                if (arrowRotation != null) {
                    // read InClassViewModel.arrowRotation.get()
                    arrowRotationGet = arrowRotation.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (inClassViewModel != null) {
                    // read InClassViewModel.titleText
                    titleText = inClassViewModel.titleText;
                }
                updateRegistration(1, titleText);


                if (titleText != null) {
                    // read InClassViewModel.titleText.get()
                    titleTextGet = titleText.get();
                }
            }
            // Recomputes list visibility. True gives 0 (View.VISIBLE); false, a null model or a
            // null field gives 8 (View.GONE).
            if ((dirtyFlags & 0x34L) != 0) {

                if (inClassViewModel != null) {
                    // read InClassViewModel.item2Visible
                    item2Visible = inClassViewModel.item2Visible;
                }
                updateRegistration(2, item2Visible);


                if (item2Visible != null) {
                    // read InClassViewModel.item2Visible.get()
                    item2VisibleGet = item2Visible.get();
                }

                if((dirtyFlags & 0x34L) != 0) {
                    if(item2VisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read InClassViewModel.item2Visible.get() ? 0 : 8
                    item2VisibleRoot0 = item2VisibleGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (inClassViewModel != null) {
                    // read InClassViewModel.itemBinding
                    itemBinding = inClassViewModel.itemBinding;
                    // read InClassViewModel.items
                    items = inClassViewModel.items;
                }
                updateRegistration(3, items);
            }
            // onItemClick and bean are read without listeners. A change inside the current model
            // shows only after a new model or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                if (inClassViewModel != null) {
                    // read InClassViewModel.onItemClick
                    onItemClick = inClassViewModel.onItemClick;
                    // read InClassViewModel.bean
                    bean = inClassViewModel.bean;
                }


                    // read InClassViewModel.bean.number

                // read String.valueOf(InClassViewModel.bean.number)
                beanNumberText = java.lang.String.valueOf(bean != null ? bean.number : 0);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                ClickBindings.bindClick(this.clRoot, onItemClick, true);
            // String.valueOf gives "12" for number 12 and "0" when there is no bean.
            TextViewBindingAdapter.setText(this.tvNumber, beanNumberText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recyclerView.setVisibility(item2VisibleRoot0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The layout manager and the count tag from AppTexts are applied only when the refresh
            // bit 0x20 is present, that is, after invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            TextViewBindingAdapter.setText(this.tvCountTag, AppTexts.getCountTag());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The trailing nulls leave the library's optional adapter arguments unset. itemBinding
            // chooses the layout for each row.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // View.setRotation exists only from API 11, so older builds skip the rotation. The int
            // value is taken as degrees.
            if (getBuildSdkInt() >= 11) {
                this.tvArrowRight.setRotation(arrowRotationGet);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing model or field gives null, which clears the title.
            TextViewBindingAdapter.setText(this.tvTitle, titleTextGet);
        }
    }

}
