/*
 * Binds one row to a WrongTopicWeekItemViewModel. The row shows a week description with its own
 * text color, a date string and a styled question count, and it carries a click handler. Four
 * observables on the model each take a registration slot and a dirty bit, and setting the model or
 * invalidating sets two more bits. executeBindings re-reads only the dirty groups, re-subscribes
 * each observable, and writes text, color and the click handler to the row's views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicWeekItemViewModel;

import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;

public class WrongTopicWeekItemBinding extends WrongTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llItemRoot;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView tvWeekName;
    @NonNull
    private final TextView tvData;
    @NonNull
    private final TextView tvQuestionCount;
    // variables
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // ivCheckBox is found by id into slot 4; the other bound views are found by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCheckBox, 4);
    }

    public WrongTopicWeekItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the row root, 1 the week name, 2 the date text, 3 the question count,
        // and 4 the check box image, which only the base class receives.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WrongTopicWeekItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching the four observables registered in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[4]
        );
        this.llItemRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.llItemRoot.setTag(null);
        this.tvWeekName = (com.norbelix.app.library.view.MyTextView) bindings[1];
        this.tvWeekName.setTag(null);
        this.tvData = (TextView) bindings[2];
        this.tvData.setTag(null);
        this.tvQuestionCount = (TextView) bindings[3];
        this.tvQuestionCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index names the observable: 0 item, 1 textColor, 2 data, 3 questionCount.
        switch (localFieldId) {
            case 0:
                return onChangeItem((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionWeekBean.WeekRange>) object, fieldId);
            case 1:
                return onChangeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeQuestionCount((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionWeekBean.WeekRange> ObservableField, int fieldId) {
        // Only a whole-value change (field id 0) is handled; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionCount(androidx.databinding.ObservableField<android.text.SpannableString> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the only accepted variable id; any other id returns false.
        if (10 == variableId) {
            setViewModel((WrongTopicWeekItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WrongTopicWeekItemViewModel ViewModel) {
        // Bit 0x10 is in every read mask below, so a new model re-reads and re-subscribes all four
        // observables and the click handler.
        viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together, so a change arriving mid-pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicWeekItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemWeekDesc = null;
        java.lang.String viewModelDataGet = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionWeekBean.WeekRange> viewModelItem = null;
        cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionWeekBean.WeekRange viewModelItemGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        int viewModelTextColorGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelData = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemClick = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelQuestionCount = null;
        android.text.SpannableString viewModelQuestionCountGet = null;
        java.lang.Integer viewModelTextColorGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The week text passes three null checks. A null model, a null item field or a null
            // WeekRange all leave weekDesc null for the setText call below.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Passing a null field still clears any earlier subscription in slot 0.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                if (viewModelItemGet != null) {
                    // read viewModel.item.get().weekDesc
                    viewModelItemWeekDesc = viewModelItemGet.weekDesc;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
                updateRegistration(1, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }


                // A null field or value unboxes to 0, and that 0 is what setTextColor receives.
                viewModelTextColorGetInt = ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                updateRegistration(2, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.get()
                    viewModelDataGet = viewModelData.get();
                }
            }
            // onItemClick is a plain field, read only when the model is set or all bindings are
            // invalidated; replacing it later is not seen until then.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.questionCount
                    viewModelQuestionCount = viewModel.questionCount;
                }
                // Slot 3 follows the questionCount field, so setting a new SpannableString on it
                // triggers onChangeQuestionCount.
                updateRegistration(3, viewModelQuestionCount);


                if (viewModelQuestionCount != null) {
                    // read viewModel.questionCount.get()
                    viewModelQuestionCountGet = viewModelQuestionCount.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The handler is bound on the row root view rather than on a child.
            ClickBindings.bindClick(this.llItemRoot, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The week name's color and text have separate masks, so a color change does not
            // re-set the text and a text change does not re-set the color.
            TextViewBindings.setTextColor(this.tvWeekName, viewModelTextColorGetInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekName, viewModelItemWeekDesc);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData, viewModelDataGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The SpannableString is handed over unchanged, so any spans the model applied stay on
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCount, viewModelQuestionCountGet);
        }
    }
}
