/*
 * Binds a ClassDataItemViewModel to a layout showing class name, ranking, class person number,
 * class master name, a new tag, a rank image, participation and accuracy rates, an average and a
 * note button. Each observable view-model field and the view model itself own one bit in
 * mDirtyFlags. onFieldChange and setViewModel set those bits and ask for a rebind; executeBindings
 * later takes and clears the bits, reads only the values whose group is dirty, and writes them to
 * the views. Bit 0x40 is the full-refresh bit that invalidateAll sets, and every group mask
 * includes it, so the pass after construction writes every bound view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataItemViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

/**
 * Keeps its own references to five bound views, alongside the views handed to the superclass
 * constructor, and clears the binding tag of each after mapping.
 */
public class ClassDataDetailBindingImpl extends ClassDataDetailBinding5  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings must find by resource id rather than by binding tag, each paired with
     * its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.br_1 is stored in slot 13, and slot 13 is passed to the superclass as
        // the first Barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_class_data_detail_average_tag, 12);
        sViewsWithIds.put(R.id.br_1, 13);
        sViewsWithIds.put(R.id.gl_line, 14);
        sViewsWithIds.put(R.id.tv_class_data_detail_reference_rate_tag, 15);
        sViewsWithIds.put(R.id.tv_class_data_detail_accuracy_rate_tag, 16);
        sViewsWithIds.put(R.id.br_2, 17);
    }
    // views
    @NonNull
    private final MyTextView newTag;
    @NonNull
    private final android.widget.TextView classMasterView;
    @NonNull
    private final android.widget.TextView noteButton;
    @NonNull
    private final android.widget.TextView participationRateView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and fills an array of 18 slots, indices 0 to 17, which the
     * private constructor unpacks by index.
     */
    public ClassDataDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ClassDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the indices used with updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing each tag after mapping removes the binding markers, so the views carry no
        // leftover tag values.
        this.ivClassDataDetailRank.setTag(null);
        this.newTag = (MyTextView) bindings[2];
        this.newTag.setTag(null);
        this.classMasterView = (android.widget.TextView) bindings[3];
        this.classMasterView.setTag(null);
        this.noteButton = (android.widget.TextView) bindings[9];
        this.noteButton.setTag(null);
        this.participationRateView = (android.widget.TextView) bindings[7];
        this.participationRateView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassDataDetailAccuracyRate.setTag(null);
        this.tvClassDataDetailAverage.setTag(null);
        this.tvClassDataDetailClassName.setTag(null);
        this.tvClassDataDetailGradeCount.setTag(null);
        this.tvClassDataDetailGradeCountTag.setTag(null);
        this.tvClassDataDetailRank.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any dirty bit is still set, that is, between a change and the executeBindings
     * pass that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns 0x40 instead of OR-ing it in: that single bit is part of every mask in
     * executeBindings, so it alone forces all groups to be re-read and rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 rankTextColor, 1
     * participationRate, 2 accuracyRate, 3 average, 4 maxWidth. Returning true tells the base
     * class to schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeParticipationRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccuracyRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAverage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMaxWidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that an ObservableInt or ObservableField reports on
     * set, marks the bit. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeRankTextColor(androidx.databinding.ObservableInt RankTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParticipationRate(androidx.databinding.ObservableField<java.lang.String> ParticipationRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccuracyRate(androidx.databinding.ObservableField<java.lang.String> AccuracyRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAverage(androidx.databinding.ObservableField<java.lang.String> Average, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxWidth(androidx.databinding.ObservableInt MaxWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, the same id setViewModel notifies. Any other id returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20, which every group mask contains, so replacing the view model re-reads all of
     * its fields and re-registers every observable on the next pass. The rebind is only requested
     * here, not run.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Works in two phases: it first reads all dirty values into locals, and only then writes the
     * views. A null view model leaves every local at its default, so the views receive null texts,
     * 0 numbers and GONE visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassDataItemViewModel viewModel = this.viewModel;
        ClassDataDetailBean.TeachingBean.ClassBean _s_bean = null;
        GuardedCall _s_onNoteClick = null;
        Drawable _s_imgDrawable = null;
        ObservableField<String> _s_participationRate = null;
        ObservableField<String> _s_accuracyRate = null;
        int _s_bool2Visible = 0;
        String viewModelParticipationRateGet = null;
        boolean _s_newSign = false;
        String _s_classMasterName = null;
        ObservableInt _s_rankTextColor = null;
        ObservableInt _s_maxWidth = null;
        int participationRateTextColor = 0;
        String _s_className = null;
        String viewModelAverageGet = null;
        ObservableField<String> _s_average = null;
        boolean _s_participationRateTrue = false;
        int viewModelRankTextColorGet = 0;
        String _s_ranking = null;
        String viewModelAccuracyRateGet = null;
        int _s_classPersonNumber = 0;
        String classPersonNumberText = null;
        int viewModelMaxWidthGet = 0;

        // 0x7f covers bits 0x1 to 0x40; with none of them set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The bean, image drawable and note click are plain fields, not observables, so they
            // are re-read only when the view model is replaced or on a full refresh (0x20 or
            // 0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgDrawable
                        _s_imgDrawable = viewModel.imgDrawable;
                        // read viewModel.bean
                        _s_bean = viewModel.bean;
                        // read viewModel.onNoteClick
                        _s_onNoteClick = viewModel.onNoteClick;
                    }

                    // With a null bean the ranking stays null and String.valueOf turns it into the
                    // text "null", the person number becomes "0", newSign false hides the new tag,
                    // and participationRateTrue false picks manage_color_67.
                    if (_s_bean != null) {
                        // read viewModel.bean.className
                        _s_className = _s_bean.className;
                        // read viewModel.bean.ranking
                        _s_ranking = _s_bean.ranking;
                        // read viewModel.bean.classPersonNumber
                        _s_classPersonNumber = _s_bean.classPersonNumber;
                        // read viewModel.bean.classMasterName
                        _s_classMasterName = _s_bean.classMasterName;
                        // read viewModel.bean.newSign
                        _s_newSign = _s_bean.newSign;
                        // read viewModel.bean.participationRateTrue
                        _s_participationRateTrue = _s_bean.participationRateTrue;
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(_s_newSign) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(_s_participationRateTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read String.valueOf(viewModel.bean.ranking)
                    _s_ranking = String.valueOf(_s_ranking);
                    // read String.valueOf(viewModel.bean.classPersonNumber)
                    classPersonNumberText = String.valueOf(_s_classPersonNumber);
                    // read newSign ? View.VISIBLE : View.GONE
                    _s_bool2Visible = ((_s_newSign) ? (View.VISIBLE) : (View.GONE));
                    // read participationRateTrue ? first color : second color
                    participationRateTextColor = (_s_participationRateTrue) ? (getColorFromResource(this.participationRateView, R.color.manage_color_b8)) : (getColorFromResource(this.participationRateView, R.color.manage_color_67));
            }
            // Re-read when rankTextColor fires (0x1), the view model changes (0x20) or on a full
            // refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankTextColor
                        _s_rankTextColor = viewModel.rankTextColor;
                    }
                // Moves slot 0's listener to the current observable and drops the previous one;
                // passing null, as happens with a null view model, just unregisters.
                updateRegistration(0, _s_rankTextColor);

                    // A missing observable leaves the color at 0, which as an ARGB int is fully
                    // transparent.
                    if (_s_rankTextColor != null) {
                        // read viewModel.rankTextColor.get()
                        viewModelRankTextColorGet = _s_rankTextColor.get();
                    }
            }
            // The same read-and-register pattern repeats for slots 1 to 4, each with its own bit
            // combined with 0x60.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.participationRate
                        _s_participationRate = viewModel.participationRate;
                    }
                updateRegistration(1, _s_participationRate);

                    if (_s_participationRate != null) {
                        // read viewModel.participationRate.get()
                        viewModelParticipationRateGet = _s_participationRate.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accuracyRate
                        _s_accuracyRate = viewModel.accuracyRate;
                    }
                updateRegistration(2, _s_accuracyRate);

                    if (_s_accuracyRate != null) {
                        // read viewModel.accuracyRate.get()
                        viewModelAccuracyRateGet = _s_accuracyRate.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.average
                        _s_average = viewModel.average;
                    }
                updateRegistration(3, _s_average);

                    if (_s_average != null) {
                        // read viewModel.average.get()
                        viewModelAverageGet = _s_average.get();
                    }
            }
            // A missing maxWidth observable leaves 0, which is then passed to setMaxWidth.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxWidth
                        _s_maxWidth = viewModel.maxWidth;
                    }
                updateRegistration(4, _s_maxWidth);

                    if (_s_maxWidth != null) {
                        // read viewModel.maxWidth.get()
                        viewModelMaxWidthGet = _s_maxWidth.get();
                    }
            }
        }

        // All bean-derived views are written together because they share the 0x60 group, even if
        // only one of their values differs.
        if ((dirtyFlags & 0x60L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivClassDataDetailRank, _s_imgDrawable);
            this.newTag.setVisibility(_s_bool2Visible);
            TextViewBindingAdapter.setText(this.classMasterView, _s_classMasterName);
            this.participationRateView.setTextColor(participationRateTextColor);
            // Re-binds the note button's click whenever the view model is replaced, so the button
            // always calls the current view model's onNoteClick.
            ClickBindings.bindClick(this.noteButton, _s_onNoteClick, false);
            TextViewBindingAdapter.setText(this.tvClassDataDetailClassName, _s_className);
            TextViewBindingAdapter.setText(this.tvClassDataDetailGradeCount, classPersonNumberText);
            TextViewBindingAdapter.setText(this.tvClassDataDetailRank, _s_ranking);
        }
        // Example: participationRate.set(...) leaves only 0x2 set; 0x2 & 0x62 is nonzero, so this
        // text is rewritten, while 0x2 & 0x60 is 0, so the bean views above are left alone.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.participationRateView, viewModelParticipationRateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvClassDataDetailAccuracyRate, viewModelAccuracyRateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvClassDataDetailAverage, viewModelAverageGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvClassDataDetailClassName.setMaxWidth(viewModelMaxWidthGet);
        }
        // Tested against 0x40 alone, so the tag text is set only on a full refresh and is not
        // refreshed when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setText(this.tvClassDataDetailGradeCountTag, AppTexts.getGradeCountTagText());
        }
        // Written last, after the bean group has already set this view's ranking text.
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvClassDataDetailRank.setTextColor(viewModelRankTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rankTextColor
        flag 1 (0x2L): viewModel.participationRate
        flag 2 (0x4L): viewModel.accuracyRate
        flag 3 (0x8L): viewModel.average
        flag 4 (0x10L): viewModel.maxWidth
        flag 5 (0x20L): viewModel
    flag mapping end*/

}
