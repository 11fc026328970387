/*
 * Binds one month row of a wrong-topic list to its item view model. The view model exposes four
 * ObservableFields (month range, text color, data text, question count) and a click command.
 * executeBindings reads them, registers a listener on each, and writes the values into the row's
 * views. A later set on one field reaches onFieldChange, which marks a single dirty bit, so the
 * next pass rewrites only the view that depends on it. Replacing the whole view model marks bit 16
 * and refreshes everything.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionMonthBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicMonthItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class WrongTopicMonthItemBinding extends ImageBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Pending-update bitmask, touched only while holding this object's lock. Bit 32, set by
     * invalidateAll, appears like 16 in every update mask, so either bit forces a full pass.
     */
    private long mDirtyFlags;
    private final MyTextView tvMonth;

    public WrongTopicMonthItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings returns an array of five views. Index 4 is the one found through
        // sViewsWithIds; the private constructor unpacks the rest.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * ObservableField notifies with field id 0 when it is set, so other ids are ignored. A
     * data-text change marks bit 4.
     */
    private boolean onDataChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 1, which covers the month range whose monthDesc feeds tvMonth.
     */
    private boolean onItemChanged(ObservableField<WrongTopicAllQuestionMonthBean.MonthRange> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks bit 8, which only mboundView3 depends on.
     */
    private boolean onQuestionCountChanged(ObservableField<SpannableString> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Marks bit 2, which only the text color of tvMonth depends on.
     */
    private boolean onTextColorChanged(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onItemChanged((ObservableField) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onTextColorChanged((ObservableField) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onDataChanged((ObservableField) obj, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onQuestionCountChanged((ObservableField) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (10 != variableId) {
            return false;
        }
        setItemViewModel((WrongTopicMonthItemViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WrongTopicMonthItemViewModel wrongTopicMonthItemViewModel = this.mItem;
        // Bits 1, 2, 4 and 8 track the observable fields, 16 the view model itself.
        String monthDesc;
        String data;
        SpannableString questionCount;
        int textColorValue;
        GuardedCall guardedCall;
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                // Registers slot 0 so later sets reach onItemChanged. With no view model or no
                // range, monthDesc is null and tvMonth gets null text.
                ObservableField<WrongTopicAllQuestionMonthBean.MonthRange> itemField = wrongTopicMonthItemViewModel != null ? wrongTopicMonthItemViewModel.item : null;
                updateRegistration(0, itemField);
                WrongTopicAllQuestionMonthBean.MonthRange monthRange = itemField != null ? itemField.get() : null;
                monthDesc = monthRange != null ? monthRange.monthDesc : null;
            } else {
                monthDesc = null;
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableField<Integer> textColorField = wrongTopicMonthItemViewModel != null ? wrongTopicMonthItemViewModel.textColor : null;
                updateRegistration(1, textColorField);
                // safeUnbox turns a missing Integer into 0, so a null view model passes 0 to
                // setTextColor.
                textColorValue = ViewDataBinding.safeUnbox(textColorField != null ? textColorField.get() : null);
            } else {
                textColorValue = 0;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> dataField = wrongTopicMonthItemViewModel != null ? wrongTopicMonthItemViewModel.data : null;
                updateRegistration(2, dataField);
                data = dataField != null ? dataField.get() : null;
            } else {
                data = null;
            }
            // onItemClick is a plain field, not observable, so it is re-read only when bit 16 or
            // 32 is set. With a null view model the click binding gets null.
            guardedCall = ((48 & dirtyFlags) == 0 || wrongTopicMonthItemViewModel == null) ? null : wrongTopicMonthItemViewModel.onItemClick;
            if ((56 & dirtyFlags) != 0) {
                ObservableField<SpannableString> questionCountField = wrongTopicMonthItemViewModel != null ? wrongTopicMonthItemViewModel.questionCount : null;
                updateRegistration(3, questionCountField);
                questionCount = questionCountField != null ? questionCountField.get() : null;
            } else {
                questionCount = null;
            }
        } else {
            textColorValue = 0;
            monthDesc = null;
            guardedCall = null;
            questionCount = null;
            data = null;
        }
        // Each setter runs only when a bit it depends on is set, which leaves untouched views
        // alone.
        if ((dirtyFlags & 48) != 0) {
            ClickBindings.bindClick(this.mboundView0, guardedCall, false);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindings.setTextColor(this.tvMonth, textColorValue);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, monthDesc);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, data);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, questionCount);
        }
    }

    /**
     * mItem is inherited from ImageBinding. Bit 16 matches every mask, so all four fields are
     * re-read and re-registered against the new view model.
     */
    public void setItemViewModel(@Nullable WrongTopicMonthItemViewModel wrongTopicMonthItemViewModel) {
        this.mItem = wrongTopicMonthItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_image, 4);
    }

    /**
     * Passes 4 as localFieldCount, one slot per observable field. Views are assigned and their
     * tags cleared before invalidateAll replaces the -1 flags with 32, so the first pass sees
     * every view set.
     */
    private WrongTopicMonthItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        super(dataBindingComponent, view, 4, (ImageView) objArr[4]);
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.mboundView0 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        MyTextView myTextView = (MyTextView) objArr[1];
        this.tvMonth = myTextView;
        myTextView.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
