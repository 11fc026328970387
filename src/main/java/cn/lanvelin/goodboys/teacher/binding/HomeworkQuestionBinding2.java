/*
 * Binds a homework question row to an AfterClassItemViewModel: the question text goes to the
 * question view through setTopicText, the accuracy string and color go to tvAccuracyRate, and
 * tapping the root layout runs detailClick. Three observable fields are subscribed under local ids
 * 0 to 2 (accuracyStr, accuracyColor, questionContent), and their changes set dirty bits 0x1, 0x2
 * and 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears
 * these bits once per pass and refreshes a view only when its own bit, 0x8 or 0x10 is dirty.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public class HomeworkQuestionBinding2 extends HomeworkQuestionBinding {

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the accuracy_ll view in slot 3; the constructor hands it to the superclass as a
        // TextView.
        sViewsWithIds.put(R.id.accuracy_ll, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * the first bind.
     */
    private long mDirtyFlags = -1;

    public HomeworkQuestionBinding2(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the question web view, and 2 and 3 the text views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }

    private HomeworkQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields; mQuestionText and tvAccuracyRate are inherited fields and
        // are only tag-cleared here.
        super(bindingComponent, root, 3, (ShowTopicWebView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        mQuestionText.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvAccuracyRate.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is in all four masks (0x18, 0x19, 0x1a, 0x1c), so a new model refreshes every view
     * and re-subscribes all three fields.
     */
    public void setViewModel(@Nullable AfterClassItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the first argument of the matching updateRegistration call
        // in executeBindings, or a change would be routed to the wrong handler.
        switch (localFieldId) {
            case 0:
                return onChangeAccuracyStr((ObservableField<String>)object, fieldId);
            case 1:
                return onChangeAccuracyColor((ObservableInt)object, fieldId);
            case 2:
                return onChangeQuestionContent((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification marks a bit; any other field id is ignored and returns false, as
     * in the two handlers below.
     */
    private boolean onChangeAccuracyStr(ObservableField<String> accuracyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccuracyColor(ObservableInt accuracyColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionContent(ObservableField<String> questionContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((AfterClassItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that lands during this pass gets
        // its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int accuracyColorGet = 0;
        AfterClassItemViewModel viewModel = this.viewModel;
        ObservableInt accuracyColor = null;
        ObservableField<String> questionContent = null;
        ObservableField<String> accuracyStr = null;
        GuardedCall detailClick = null;
        String questionContentGet = null;
        String accuracyStrGet = null;

        if ((dirtyFlags & 0x1fL) != 0L) {


            // detailClick is a plain field read with no registration, so only model replacement
            // (0x8) or full invalidation (0x10) picks up a new value.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailClick
                        detailClick = viewModel.detailClick;
                    }
            }
            // Mask 0x19 is 0x1 (accuracyStr changed) plus 0x8 and 0x10; a color-only change, 0x2,
            // skips this block and the text stays as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accuracyStr
                        accuracyStr = viewModel.accuracyStr;
                    }
                    updateRegistration(0, accuracyStr);


                    if (accuracyStr != null) {
                        // read viewModel.accuracyStr.get()
                        accuracyStrGet = accuracyStr.get();
                    }
            }
            // Mask 0x1a pairs the color's own bit 0x2 with 0x8 and 0x10, so a text-only change
            // leaves the color untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accuracyColor
                        accuracyColor = viewModel.accuracyColor;
                    }
                    updateRegistration(1, accuracyColor);


                    if (accuracyColor != null) {
                        // read viewModel.accuracyColor.get()
                        accuracyColorGet = accuracyColor.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionContent
                        questionContent = viewModel.questionContent;
                    }
                    updateRegistration(2, questionContent);


                    if (questionContent != null) {
                        // read viewModel.questionContent.get()
                        questionContentGet = questionContent.get();
                    }
            }
        }
        // The target is the ShowTopicWebView from slot 1, so the project's setTopicText adapter
        // sets it; a null questionContentGet is passed on as is.
        if ((dirtyFlags & 0x1cL) != 0) {

            // 阅读题目：题目文本
            TextBindingAdapter.setTopicText(this.mQuestionText, questionContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Same 0x18 mask as the read, so a skipped read never passes the null default to
            // bindClick.
            ClickBindings.bindClick(this.rootLayout, detailClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 阅读题目：正确率字符
            TextViewBindingAdapter.setText(this.tvAccuracyRate, accuracyStrGet);
        }
        // Without a model or accuracyColor field, accuracyColorGet stays 0, so the color applied
        // is the ARGB value 0, which is fully transparent.
        if ((dirtyFlags & 0x1aL) != 0) {

            // 阅读题目：正确率字符颜色
            this.tvAccuracyRate.setTextColor(accuracyColorGet);
        }
    }



}
