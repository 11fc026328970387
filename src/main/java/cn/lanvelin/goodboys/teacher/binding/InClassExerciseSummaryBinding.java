/*
 * Binds one in-class exercise summary row from an IssueExercisePracticeItemViewModel. The number
 * label follows the observable numberStr. The title, question count and total score come from the
 * view model's bean, the count tag comes from AppTexts, and a click command is bound to the root
 * layout. Three flag bits record why a rebind is due: 0x1 when numberStr changes, 0x2 when a new
 * view model is set and 0x4 on invalidateAll. executeBindings snapshots the bits and writes only
 * the views those bits reach, so a numberStr change touches just the number label.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseListBean2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExercisePracticeItemViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class InClassExerciseSummaryBinding extends InClassItemBinding8 {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS;

    // views that are only looked up by id, mapped to their binding index
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.gl_line, 6);
        VIEW_IDS.put(R.id.tv_score_tag, 7);
        VIEW_IDS.put(R.id.tv_arrow_right, 8);
    }

    private final ConstraintLayout rootLayout;
    private final TextView questionCountText;
    private final TextView totalScoreText;
    private long pendingFlags;

    public InClassExerciseSummaryBinding(DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings fills nine slots: indexes 0 to 5 come from tagged views and 6 to 8 from the
        // id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private InClassExerciseSummaryBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for numberStr at index 0.
        super(bindingComponent, root, 1, (Guideline) bindings[6], (ImageView) bindings[8],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[7],
                (TextView) bindings[2]);
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionCountText = (TextView) bindings[4];
        this.questionCountText.setTag(null);
        this.totalScoreText = (TextView) bindings[5];
        this.totalScoreText.setTag(null);
        this.tvCountTag.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with only 0x4, which still falls inside every mask
        // in executeBindings, so the first bind writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is not a change this binding
        // tracks.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNumberStr((ObservableField) object, fieldId);
    }

    private boolean onChangeNumberStr(ObservableField<String> NumberStr, int fieldId) {
        // fieldId 0 is what an observable field reports when its whole value is set. Marking 0x1
        // and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((IssueExercisePracticeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IssueExercisePracticeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside the 0x6 and 0x7 masks, so a new view model refreshes the number,
            // title, counts and click, but not the count tag.
            this.pendingFlags |= 0x2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String bindSummaryCount = null;
        int dataBeanQuestionTotalScore = 0;
        String tvInClassSummaryScoreAndroidStrIntBeanQuestionTotalScoreJavaLangString = null;
        String viewModelBeanPracticeTreeName = null;
        GuardedCall viewModelOnItemClick = null;
        ObservableField<String> viewModelNumberStr = null;
        String numberStrGet = null;
        int dataBeanQuestionCount = 0;
        IssueExerciseListBean2 dataBean = null;
        String tvInClassSummaryCountAndroidStrIntBeanQuestionCountJavaLangString = null;
        IssueExercisePracticeItemViewModel viewModel = this.mViewModel;

        if ((0x7 & dirtyFlags) != 0) {

            if (viewModel != null) {
                // read viewModel.numberStr
                viewModelNumberStr = viewModel.numberStr;
            }
            // Registering on every pass moves the listener onto the current view model's
            // numberStr. When the view model is null, passing null drops the listener from the
            // previous one.
            updateRegistration(0, viewModelNumberStr);

            if (viewModelNumberStr != null) {
                // read viewModel.numberStr.get()
                numberStrGet = viewModelNumberStr.get();
            }

            // Bean-derived values are recomputed only when the view model changed or everything
            // was invalidated; a bare numberStr change skips them.
            if ((dirtyFlags & 0x6) != 0) {
                if (viewModel != null) {
                    // read viewModel.bean
                    dataBean = viewModel.bean;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }


                // A null bean leaves both counts at 0, so the labels show "0". With questionCount
                // 12 and questionTotalScore 100, the labels read "12" and "100".
                if (dataBean != null) {
                    // read data.questionCount
                    dataBeanQuestionCount = dataBean.questionCount;
                    // read data.questionTotalScore
                    dataBeanQuestionTotalScore = dataBean.questionTotalScore;
                    // read data.practiceTreeName
                    viewModelBeanPracticeTreeName = dataBean.practiceTreeName;
                }


                // read String.valueOf(data.questionCount)
                tvInClassSummaryCountAndroidStrIntBeanQuestionCountJavaLangString = String.valueOf(dataBeanQuestionCount);
                // read String.valueOf(data.questionTotalScore)
                tvInClassSummaryScoreAndroidStrIntBeanQuestionTotalScoreJavaLangString = String.valueOf(dataBeanQuestionTotalScore);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6) != 0) {

            ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, false);
            TextViewBindingAdapter.setText(this.questionCountText, tvInClassSummaryCountAndroidStrIntBeanQuestionCountJavaLangString);
            TextViewBindingAdapter.setText(this.totalScoreText, tvInClassSummaryScoreAndroidStrIntBeanQuestionTotalScoreJavaLangString);
            TextBindingAdapter.setHtmlText(this.tvTitle, viewModelBeanPracticeTreeName, 0, false);
        }
        // The count tag does not depend on the view model, so it is written only under 0x4, that
        // is, on invalidateAll, which the constructor triggers once.
        if ((dirtyFlags & 0x4) != 0) {

            // read AppTexts.getCountTag()
            bindSummaryCount = AppTexts.getCountTag();
            TextViewBindingAdapter.setText(this.tvCountTag, bindSummaryCount);
        }
        // Any of the three bits refreshes the number. For example, a snapshot of only 0x1 runs
        // just this block and leaves the other views untouched.
        if ((dirtyFlags & 0x7) != 0) {

            TextViewBindingAdapter.setText(this.tvNumber, numberStrGet);
        }
    }

}
