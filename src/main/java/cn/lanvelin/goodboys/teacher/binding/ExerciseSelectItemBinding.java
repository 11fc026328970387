/*
 * Keeps the views of one exercise-selection row in step with an IssueExerciseSelectItemViewModel
 * through Android data binding. Nine ObservableField members of the view model are watched: score,
 * number text, the selection drawable, and text and background colors for three option labels.
 * Each change sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits. It re-reads only the fields whose own bit, the view-model bit or the
 * full-invalidate bit is set, then pushes those values to the views. The bean and the click
 * commands are not observed, so they are read only when the view model is set or everything is
 * invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseSelectBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.StarShowView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class ExerciseSelectItemBinding extends InClassSelectItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that have no binding expressions to slots 9 and 10 of the
     * bindings array, so mapBindings finds them by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_difficult_tag, 9);
        sViewsWithIds.put(R.id.tv_score_tag, 10);
    }

    private final ConstraintLayout rootLayout;
    private final StarShowView starView;
    private final TextView tvScore;
    private final MyTextView tvItem1;
    private final MyTextView tvItem2;
    private final MyTextView tvItem3;
    /**
     * Bit layout: 0x1 item2TextColor, 0x2 score, 0x4 item3TextColor, 0x8 item3BgColor, 0x10
     * numberStr, 0x20 item1BgColor, 0x40 selectImg, 0x80 item2BgColor, 0x100 item1TextColor, 0x200
     * view model replaced, 0x400 full invalidate. Starting at -1L sets every bit, so the row
     * counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ExerciseSelectItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 11 is the size of the bindings array: slots 0 to 8 for tagged views plus slots 9 and 10
        // from sViewsWithIds.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }
    private ExerciseSelectItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 9 is the number of observable fields this binding tracks, matching localFieldId values 0
        // to 8 in onFieldChange and updateRegistration.
        super(component, view, 9
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate each view,
        // leaving the views untagged for other code.
        this.ivSelectCheck.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starView = (StarShowView) bindings[3];
        this.starView.setTag(null);
        this.tvScore = (TextView) bindings[4];
        this.tvScore.setTag(null);
        this.tvItem1 = (MyTextView) bindings[6];
        this.tvItem1.setTag(null);
        this.tvItem2 = (MyTextView) bindings[7];
        this.tvItem2.setTag(null);
        this.tvItem3 = (MyTextView) bindings[8];
        this.tvItem3.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // Forces the first pass to read and bind every field.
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
            // 0x400 is set as the only bit, yet every mask in executeBindings contains it, so all
            // blocks run on the next pass.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration for that field, so slot 0 is
        // item2TextColor, slot 1 score, and so on. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem2TextColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeScore((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItem3TextColor((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeItem3BgColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeNumber((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItem1BgColor((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeSelectImg((ObservableField<Drawable>) object, fieldId);
            case 7 :
                return onChangeItem2BgColor((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeItem1TextColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem2TextColor(ObservableField<Integer> item2TextColor, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports when its value is set.
        // Only the 0x601 blocks test bit 0x1, so such a change refreshes just tvItem2's text
        // color. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x602 masks, so a new score rewrites tvScore alone.
     */
    private boolean onChangeScore(ObservableField<String> Score, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3TextColor(ObservableField<Integer> item3TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3BgColor(ObservableField<Integer> item3BgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumber(ObservableField<String> NumberStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1BgColor(ObservableField<Integer> item1BgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the drawable on ivSelectCheck.
     */
    private boolean onChangeSelectImg(ObservableField<Drawable> SelectImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2BgColor(ObservableField<Integer> item2BgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1TextColor(ObservableField<Integer> item1TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled, cast to the view model. Any other id leaves the binding
        // untouched and reports false.
        if (10 == variableId) {
            setViewModel((IssueExerciseSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IssueExerciseSelectItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 appears in every mask of executeBindings, so a new view model re-reads every
            // field and re-registers every listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item2TextColorGet = 0;
        int item3TextColorGet = 0;
        GuardedCall viewModelOnItemState3 = null;
        int item3BgColorGet = 0;
        int item1BgColorGet = 0;
        String beanContent = null;
        GuardedCall viewModelOnItemState1 = null;
        String numberStrGet = null;
        Drawable selectImgGet = null;
        ObservableField<Integer> item2TextColor = null;
        ObservableField<Integer> item3TextColor = null;
        String scoreGet = null;
        ObservableField<String> score = null;
        ObservableField<Integer> item3BgColor = null;
        ObservableField<Integer> item1BgColor = null;
        ObservableField<String> numberStr = null;
        int beanStar = 0;
        // A local copy keeps this pass on one view model even if setViewModel runs meanwhile.
        IssueExerciseSelectItemViewModel viewModel = this.viewModel;
        GuardedCall viewModelOnItemState2 = null;
        ObservableField<Drawable> selectImg = null;
        ObservableField<Integer> item2BgColor = null;
        int item2BgColorGet = 0;
        GuardedCall viewModelOnClickQuestion = null;
        IssueExerciseSelectBean bean = null;
        GuardedCall viewModelOnItemClick = null;
        ObservableField<Integer> item1TextColor = null;
        int item1TextColorGet = 0;

        // Example: only item2TextColor changed, so dirtyFlags is 0x1. 0x601 & 0x1 is non-zero and
        // this block runs. 0x602 & 0x1 is zero, so the score block is skipped, and likewise for
        // the rest.
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item2TextColor
                    item2TextColor = viewModel.item2TextColor;
                }
                // Moves the listener in slot 0 to the current field. With a null view model it
                // passes null, which drops the listener on the old field, so that field no longer
                // marks this row dirty.
                updateRegistration(0, item2TextColor);


                if (item2TextColor != null) {
                    // read viewModel.item2TextColor.get()
                    item2TextColorGet = safeUnbox(item2TextColor.get());
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.score
                    score = viewModel.score;
                }
                updateRegistration(1, score);


                if (score != null) {
                    // read viewModel.score.get()
                    scoreGet = score.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item3TextColor
                    item3TextColor = viewModel.item3TextColor;
                }
                updateRegistration(2, item3TextColor);


                if (item3TextColor != null) {
                    // read viewModel.item3TextColor.get()
                    item3TextColorGet = safeUnbox(item3TextColor.get());
                }
        }
        // Runs only on the view-model or invalidate bits, because bean and the GuardedCall
        // commands are plain fields with no change listener. Replacing bean.content on the same
        // view model is not shown until setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x600L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemState3
                    viewModelOnItemState3 = viewModel.onItemState3;
                    // read viewModel.bean
                    bean = viewModel.bean;
                    // read viewModel.onItemState1
                    viewModelOnItemState1 = viewModel.onItemState1;
                    // read viewModel.onItemState2
                    viewModelOnItemState2 = viewModel.onItemState2;
                    // read viewModel.onClickQuestion
                    viewModelOnClickQuestion = viewModel.onClickQuestion;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }


                // With no bean, the title gets null content and the star view a count of 0.
                if (bean != null) {
                    // read viewModel.bean.content
                    beanContent = bean.content;
                    // read viewModel.bean.star
                    beanStar = bean.star;
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item3BgColor
                    item3BgColor = viewModel.item3BgColor;
                }
                updateRegistration(3, item3BgColor);


                if (item3BgColor != null) {
                    // read viewModel.item3BgColor.get()
                    item3BgColorGet = safeUnbox(item3BgColor.get());
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item1BgColor
                    item1BgColor = viewModel.item1BgColor;
                }
                updateRegistration(5, item1BgColor);


                if (item1BgColor != null) {
                    // read viewModel.item1BgColor.get()
                    item1BgColorGet = safeUnbox(item1BgColor.get());
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    // read viewModel.numberStr
                    numberStr = viewModel.numberStr;
                }
                updateRegistration(4, numberStr);


                if (numberStr != null) {
                    // read viewModel.numberStr.get()
                    numberStrGet = numberStr.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectImg
                    selectImg = viewModel.selectImg;
                }
                updateRegistration(6, selectImg);


                if (selectImg != null) {
                    // read viewModel.selectImg.get()
                    selectImgGet = selectImg.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item2BgColor
                    item2BgColor = viewModel.item2BgColor;
                }
                updateRegistration(7, item2BgColor);


                if (item2BgColor != null) {
                    // read viewModel.item2BgColor.get()
                    item2BgColorGet = safeUnbox(item2BgColor.get());
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item1TextColor
                    item1TextColor = viewModel.item1TextColor;
                }
                updateRegistration(8, item1TextColor);


                if (item1TextColor != null) {
                    // read viewModel.item1TextColor.get()
                    item1TextColorGet = safeUnbox(item1TextColor.get());
                }
        }
        // Setter blocks reuse the read masks, so each view is written only when the value it shows
        // was re-read in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSelectCheck, selectImgGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The row root passes true as the third click argument, while the option labels and
            // title below pass false.
            ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextBindingAdapter.setStarCount(this.starView, beanStar);
            ClickBindings.bindClick(this.tvItem1, viewModelOnItemState1, false);
            ClickBindings.bindClick(this.tvItem2, viewModelOnItemState2, false);
            ClickBindings.bindClick(this.tvItem3, viewModelOnItemState3, false);
            // The exercise content goes through setHtmlText, with 0 and false as its remaining
            // arguments.
            TextBindingAdapter.setHtmlText(this.tvTitle, beanContent, 0, false);
            ClickBindings.bindClick(this.tvTitle, viewModelOnClickQuestion, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.tvScore, scoreGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindings.setTextBackground(this.tvItem1, item1BgColorGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindings.setTextColor(this.tvItem1, item1TextColorGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindings.setTextBackground(this.tvItem2, item2BgColorGet);
        }
        // Item 2 text color uses the same 0x601 mask as its read block, so a change to
        // item2TextColor alone reaches here.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindings.setTextColor(this.tvItem2, item2TextColorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindings.setTextBackground(this.tvItem3, item3BgColorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindings.setTextColor(this.tvItem3, item3TextColorGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // tvNumber shows numberStrGet, which stays null when there is no view model or
            // numberStr field.
            TextViewBindingAdapter.setText(this.tvNumber, numberStrGet);
        }
    }
}
