/*
 * Binds one review row's views to a GoodNewsReviewViewModel. The constructor maps the layout's
 * views and calls invalidateAll to schedule a first full pass. After that, setModel and the
 * observable-change callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose masks match: three
 * month-panel visibilities, the year and ratio strings, and the counts and click handler read from
 * the model's bean and fields. Bits 0x1 to 0x10 belong to the five observed fields, 0x20 to the
 * model and 0x40 to a full rebind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsPreviewBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsReviewViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;

public class GoodNewsReviewItemBinding extends GoodNewsReviewBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id get slots 15 to 17, after the tagged views in slots 0 to 14, so
     * mapBindings needs an array of 18 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clya, 15);
        sViewsWithIds.put(R.id.clyb, 16);
        sViewsWithIds.put(R.id.vLine, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final TextView boundView10;
    @NonNull
    private final TextView boundView11;
    @NonNull
    private final TextView boundView12;
    @NonNull
    private final TextView boundView13;
    @NonNull
    private final TextView boundView14;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final TextView boundView9;
    // one bit per observed field, then one for the variable and one for a full rebind
    private long mDirtyFlags = -1L;

    public GoodNewsReviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array indexed by slot number, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private GoodNewsReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching cases 0 to 4 in onFieldChange. The
        // remaining arguments hand the superclass its named views by slot.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (android.widget.FrameLayout) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
        );
        this.clMonth1.setTag(null);
        this.clMonth2.setTag(null);
        this.clMonth3.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.tvPreviewMonth.setTag(null);
        this.tvPreviewYear.setTag(null);
        View rootView = root;
        setRootTag(rootView);
        // Setting the full-rebind bit makes the first executeBindings write every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock its writers use, so a bit just set by a change
        // callback or setModel is seen. Any nonzero value, including the initial -1, counts as
        // pending work.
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
            // This assigns rather than ORs the flags. Because 0x40 is in every mask in
            // executeBindings, this single bit reruns every section.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // monthVisible2, 1 monthVisible1, 2 monthVisible3, 3 yearStr and 4 ratioStr. An unknown
        // slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0: {
                return onChangeMonthVisible2((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeMonthVisible1((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeMonthVisible3((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeYearStr((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeRatioStr((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMonthVisible2(ObservableBoolean MonthVisible2, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all marks the field dirty. Any other property id
            // returns false and leaves the flags untouched.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMonthVisible1(ObservableBoolean MonthVisible1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMonthVisible3(ObservableBoolean MonthVisible3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeYearStr(ObservableField<String> YearStr, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRatioStr(ObservableField<String> RatioStr, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (10 == variableId) {
            setModel((GoodNewsReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable GoodNewsReviewViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x20 is in every mask except the label's 0x40. A new model therefore rereads all
            // values and re-registers every listener, but leaves the static label as it was.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and gets its own pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodNewsPreviewBean Model_bean = null;
        String certificateTotalText = null;
        String monthText = null;
        String rankText = null;
        String yearText = null;
        String ratioText = null;
        GuardedCall Model_onCheckClick = null;
        androidx.databinding.ObservableField<java.lang.String> Model_yearStr = null;
        androidx.databinding.ObservableBoolean Model_monthVisible1 = null;
        androidx.databinding.ObservableBoolean Model_monthVisible2 = null;
        androidx.databinding.ObservableBoolean Model_monthVisible3 = null;
        androidx.databinding.ObservableField<java.lang.String> Model_ratioStr = null;
        int clMonth1Visibility = View.VISIBLE;
        int clMonth2Visibility = View.VISIBLE;
        int clMonth3Visibility = View.VISIBLE;
        int certificateTotal = 0;
        int rankInt = 0;
        int month = 0;

        GoodNewsReviewViewModel model = this.mModel;
        // 0x7f covers bits 0x1 through 0x40. If none is set, no model value is read and every
        // setter block below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is monthVisible2's own bit plus the model and full-rebind bits. For example, if
            // only monthVisible2 changed, dirtyFlags is 0x1: this block runs, the 0x62 and 0x64
            // blocks skip, and only clMonth2 is written.
            if ((dirtyFlags & 0x61L) != 0) {

                // read Model.monthVisible2
                if (model != null) {
                    Model_monthVisible2 = model.monthVisible2;
                }
                // This re-points slot 0 at whatever observable the model holds now, so its next
                // change arrives in onFieldChange as case 0, even after the model was swapped.
                updateRegistration(0, Model_monthVisible2);

                // read Model.monthVisible2.get()
                boolean Model_monthVisible2_boolean = false;
                if (Model_monthVisible2 != null) {
                    Model_monthVisible2_boolean = Model_monthVisible2.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (Model_monthVisible2_boolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // With a null model or null field the flag stays false, so the panel becomes GONE
                // rather than keeping its VISIBLE default.
                clMonth2Visibility = (Model_monthVisible2_boolean) ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x62L) != 0) {

                // read Model.monthVisible1
                if (model != null) {
                    Model_monthVisible1 = model.monthVisible1;
                }
                updateRegistration(1, Model_monthVisible1);

                // read Model.monthVisible1.get()
                boolean Model_monthVisible1_boolean = false;
                if (Model_monthVisible1 != null) {
                    Model_monthVisible1_boolean = Model_monthVisible1.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (Model_monthVisible1_boolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                clMonth1Visibility = (Model_monthVisible1_boolean) ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x64L) != 0) {

                // read Model.monthVisible3
                if (model != null) {
                    Model_monthVisible3 = model.monthVisible3;
                }
                updateRegistration(2, Model_monthVisible3);

                // read Model.monthVisible3.get()
                boolean Model_monthVisible3_boolean = false;
                if (Model_monthVisible3 != null) {
                    Model_monthVisible3_boolean = Model_monthVisible3.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (Model_monthVisible3_boolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                clMonth3Visibility = (Model_monthVisible3_boolean) ? View.VISIBLE : View.GONE;
            }

            // The bean and click handler are plain fields with no listener, so they are reread
            // only when the model is set or on a full rebind. Replacing the bean inside the same
            // model does not update these views.
            if ((dirtyFlags & 0x60L) != 0) {

                // read Model.bean and Model.onCheckClick
                if (model != null) {
                    Model_bean = model.bean;
                    Model_onCheckClick = model.onCheckClick;
                }

                if (Model_bean != null) {
                    certificateTotal = Model_bean.certificateTotal;
                    month = Model_bean.month;
                    rankInt = Model_bean.rank;
                }

                // With no model or no bean the ints stay 0, so rank, month and total show "0"
                // rather than empty text.
                certificateTotalText = String.valueOf(certificateTotal);
                monthText = String.valueOf(month);
                rankText = String.valueOf(rankInt);
            }

            if ((dirtyFlags & 0x68L) != 0) {

                // read Model.yearStr
                if (model != null) {
                    Model_yearStr = model.yearStr;
                }
                updateRegistration(3, Model_yearStr);

                // read Model.yearStr.get()
                if (Model_yearStr != null) {
                    // yearText stays null when the model or field is null, and that null is what
                    // the three year views receive.
                    yearText = Model_yearStr.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                // read Model.ratioStr
                if (model != null) {
                    Model_ratioStr = model.ratioStr;
                }
                updateRegistration(4, Model_ratioStr);

                // read Model.ratioStr.get()
                if (Model_ratioStr != null) {
                    ratioText = Model_ratioStr.get();
                }
            }
        }

        // Each setter block uses the same mask as the block that computed its value, so a view is
        // written only in a pass that recomputed it.
        if ((dirtyFlags & 0x62L) != 0) {
            this.clMonth1.setVisibility(clMonth1Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.clMonth2.setVisibility(clMonth2Visibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.clMonth3.setVisibility(clMonth3Visibility);
        }
        // monthText feeds three views. The click handler is rebound here together with the texts
        // because all of them come from the same 0x60 read.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.boundView10, rankText);
            TextViewBindingAdapter.setText(this.boundView12, certificateTotalText);
            ClickBindings.bindClick(this.boundView14, Model_onCheckClick, false);
            TextViewBindingAdapter.setText(this.boundView6, monthText);
            TextViewBindingAdapter.setText(this.boundView9, monthText);
            TextViewBindingAdapter.setText(this.tvPreviewMonth, monthText);
        }
        // The label depends on no model value, so only the full-rebind bit sets it: on the first
        // pass and after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.boundView11, AppTexts.previewLabel());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Unlike the other texts, the ratio string is handed to the app's HTML text adapter
            // instead of plain setText.
            TextBindingAdapter.setHtmlText(this.boundView13, ratioText, 0, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // yearText feeds three views, all refreshed together whenever yearStr, the model or a
            // full rebind is flagged.
            TextViewBindingAdapter.setText(this.boundView5, yearText);
            TextViewBindingAdapter.setText(this.boundView8, yearText);
            TextViewBindingAdapter.setText(this.tvPreviewYear, yearText);
        }
    }
}
