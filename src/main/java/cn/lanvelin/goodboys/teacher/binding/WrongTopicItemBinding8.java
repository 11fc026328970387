/*
 * Binds one question row to a WrongTopicQuestionItemFragment3ViewModel, whose nine
 * ObservableFields feed text, images, visibility, a star count and click handlers into the row's
 * views. A 64-bit dirty mask drives everything: each observable field owns one bit from 0x1 to
 * 0x100, setViewModel sets 0x200 and invalidateAll sets 0x400. Field callbacks and setViewModel
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * lock, rereads only the sources whose bits are set, re-registers listeners on them and writes
 * only the affected views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicQuestionItemFragment3ViewModel;
import cn.lanvelin.goodboys.teacher.widget.StarShowView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WrongTopicItemBinding8 extends SubjectSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression are found by id and stored at array slots
        // 18 to 23; slots 0 to 17 hold the views located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 18);
        sViewsWithIds.put(R.id.tv_error_rate_tag, 19);
        sViewsWithIds.put(R.id.tv_error_obstinacy_tag, 20);
        sViewsWithIds.put(R.id.gl_line, 21);
        sViewsWithIds.put(R.id.tv_error_count_tag, 22);
        sViewsWithIds.put(R.id.tv_do_exercise_tag, 23);
    }

    /**
     * Pending-work bits, set under synchronized(this) by the change callbacks, setViewModel and
     * invalidateAll, and consumed by executeBindings. The constructor sets it to -1, which marks
     * every bit, until invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout clRoot;

    @NonNull
    private final ConstraintLayout clSubjectRoot;

    @NonNull
    private final TextView tvWrongRate;

    @NonNull
    private final TextView tvStubbornness;

    @NonNull
    private final TextView tvWrongNumber;

    @NonNull
    private final TextView tvDoQuestionNumber;

    @NonNull
    private final LinearLayoutCompat llNotes;

    @NonNull
    private final ImageView ivNotesIcon;

    @NonNull
    private final TextView tvNotesText;

    @NonNull
    private final ImageView ivFocus;

    @NonNull
    private final ImageView ivCollect;

    @NonNull
    private final TextView tvCollectedNumber;

    @NonNull
    private final MyTextView tvPracticeName;

    @NonNull
    private final MyTextView tvAbilityName;

    @NonNull
    private final StarShowView starShowView;

    public WrongTopicItemBinding8(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, one slot per tagged or id-mapped view, indexes 0
        // to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private WrongTopicItemBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching the registration ids 0 to 8 used by
        // updateRegistration and onFieldChange. The casts pick the superclass's views out of their
        // slots, so each index must match the slot the layout gives that view.
        super(bindingComponent, root, 9
                , (Guideline) bindings[21], (LinearLayout) bindings[18], (LinearLayoutCompat) bindings[4], (TextView) bindings[2]
                , (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[19]
                , (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mCollect.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        // Each tagged view's tag is cleared once its reference is captured, because the tag only
        // served to locate it in mapBindings.
        this.clRoot.setTag(null);
        this.clSubjectRoot = (ConstraintLayout) bindings[1];
        this.clSubjectRoot.setTag(null);
        this.tvWrongRate = (TextView) bindings[10];
        this.tvWrongRate.setTag(null);
        this.tvStubbornness = (TextView) bindings[11];
        this.tvStubbornness.setTag(null);
        this.tvWrongNumber = (TextView) bindings[12];
        this.tvWrongNumber.setTag(null);
        this.tvDoQuestionNumber = (TextView) bindings[13];
        this.tvDoQuestionNumber.setTag(null);
        this.llNotes = (LinearLayoutCompat) bindings[14];
        this.llNotes.setTag(null);
        this.ivNotesIcon = (ImageView) bindings[15];
        this.ivNotesIcon.setTag(null);
        this.tvNotesText = (TextView) bindings[16];
        this.tvNotesText.setTag(null);
        this.ivFocus = (ImageView) bindings[17];
        this.ivFocus.setTag(null);
        this.ivCollect = (ImageView) bindings[5];
        this.ivCollect.setTag(null);
        this.tvCollectedNumber = (TextView) bindings[6];
        this.tvCollectedNumber.setTag(null);
        this.tvPracticeName = (MyTextView) bindings[7];
        this.tvPracticeName.setTag(null);
        this.tvAbilityName = (MyTextView) bindings[8];
        this.tvAbilityName.setTag(null);
        this.starShowView = (StarShowView) bindings[9];
        this.starShowView.setTag(null);
        this.tvChooseSubjectNumber.setTag(null);
        this.tvSelectSubjectTitle.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from the view later.
        // invalidateAll then schedules the first full bind, since no view has received data yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x400, so the next pass rereads all
            // nine fields and the three click commands.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed; right after construction this returns true
            // because invalidateAll left 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setViewModel notifies. Any other id returns
        // false so the caller knows this binding has no such variable.
        if (10 == variableId) {
            setViewModel((WrongTopicQuestionItemFragment3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case N must
        // handle the field registered under N; for example, id 5 is wrongRate and marks bit 0x20.
        // Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeExistNotesText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCollectedColor((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeItem((ObservableField<WrongTopicAllQuestionBean.ListDTO>) object, fieldId);
            case 3:
                return onChangeQuestionStubbornness((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeExistNotesImg((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeWrongRate((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeCollectedNumber((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeIndex((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeCollected((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExistNotesText(ObservableField<String> observableField, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed, and only
        // that id marks the bit. Returning true tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectedColor(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives nine view updates in executeBindings, more than any other field bit, because
     * every item-derived value comes from this one field.
     */
    private boolean onChangeItem(ObservableField<WrongTopicAllQuestionBean.ListDTO> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionStubbornness(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExistNotesImg(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWrongRate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectedNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndex(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 is the highest per-field bit; the next bit, 0x200, belongs to the view model itself.
     */
    private boolean onChangeCollected(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a field change that arrives while
        // views are being written sets a fresh bit and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // viewModel is read once. If it is null, every source below stays null and the views get
        // null text, 0 for int values and GONE for the three visibility-driven views.
        WrongTopicQuestionItemFragment3ViewModel viewModel = this.viewModel;
        GuardedCall viewModelOnItemNotes = null;
        GuardedCall viewModelOnItemCollect = null;
        GuardedCall viewModelOnItemClick = null;
        String existNotesTextValue = null;
        int collectedColorValue = 0;
        int itemQuestionStar = 0;
        String itemQuestionContent = null;
        String itemWrongNumber = null;
        String itemPracticeName = null;
        String itemDoQuestionNumber = null;
        String itemAbilityName = null;
        // These VISIBLE defaults only survive when the 0x604 branch is skipped, and then the views
        // that use them are not written either, since the write-out below checks the same mask.
        int focusVisibility = View.VISIBLE;
        int practiceNameVisibility = View.VISIBLE;
        int abilityNameVisibility = View.VISIBLE;
        String questionStubbornnessValue = null;
        int existNotesImgValue = 0;
        String wrongRateValue = null;
        String collectedNumberValue = null;
        String indexValue = null;
        int collectedValue = 0;
        // 0x7ff covers bits 0x1 through 0x400, every bit the field can carry, so the read phase is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each inner mask combines one field bit with 0x600, the view-model and invalidate
            // bits. Example: with only wrongRate changed the mask is 0x20, so only the 0x620
            // branch reads and only tvWrongRate is rewritten; after setViewModel it is 0x200 and
            // every branch runs.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelOnItemNotes = viewModel.onItemNotes;
                    viewModelOnItemCollect = viewModel.onItemCollect;
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> existNotesText = null;
                if (viewModel != null) {
                    existNotesText = viewModel.existNotesText;
                }
                // updateRegistration moves the listener for id 0 onto the current field and drops
                // the one on a previous view model's field, so later set calls on it reach
                // onChangeExistNotesText.
                updateRegistration(0, existNotesText);
                if (existNotesText != null) {
                    existNotesTextValue = existNotesText.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Integer> collectedColor = null;
                if (viewModel != null) {
                    collectedColor = viewModel.collectedColor;
                }
                updateRegistration(1, collectedColor);
                // safeUnbox turns a null Integer, whether from a missing view model, a missing
                // field or a null value, into 0.
                collectedColorValue = ViewDataBinding.safeUnbox(collectedColor != null ? collectedColor.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<WrongTopicAllQuestionBean.ListDTO> item = null;
                if (viewModel != null) {
                    item = viewModel.item;
                }
                updateRegistration(2, item);
                WrongTopicAllQuestionBean.ListDTO itemValue = null;
                if (item != null) {
                    itemValue = item.get();
                }
                Boolean itemFocusQuestion = null;
                if (itemValue != null) {
                    itemQuestionStar = itemValue.questionStar;
                    itemQuestionContent = itemValue.questionContent;
                    itemWrongNumber = itemValue.wrongNumber;
                    itemFocusQuestion = itemValue.focusQuestion;
                    itemPracticeName = itemValue.practiceName;
                    itemDoQuestionNumber = itemValue.doQuestionNumber;
                    itemAbilityName = itemValue.abilityName;
                }
                // A null focusQuestion unboxes to false. TextUtils.isEmpty treats null and ""
                // alike, so either one counts as empty for the two names.
                boolean booleanGetItemItemFocusQuestion = ViewDataBinding.safeUnbox(itemFocusQuestion);
                boolean booleanIsEmptyItemItemPracticeName = TextUtils.isEmpty(itemPracticeName);
                boolean booleanIsEmptyItemItemAbilityName = TextUtils.isEmpty(itemAbilityName);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (booleanGetItemItemFocusQuestion) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0)
                    if (booleanIsEmptyItemItemPracticeName)
                        dirtyFlags |= 0x10000L;
                    else
                        dirtyFlags |= 0x8000L;
                if ((dirtyFlags & 0x604L) != 0)
                    if (booleanIsEmptyItemItemAbilityName)
                        dirtyFlags |= 0x4000L;
                    else
                        dirtyFlags |= 0x2000L;
                // Example: focusQuestion true, practiceName "" and abilityName "x" give VISIBLE,
                // GONE and VISIBLE for the focus icon, practice name and ability name.
                focusVisibility = booleanGetItemItemFocusQuestion ? View.VISIBLE : View.GONE;
                practiceNameVisibility = booleanIsEmptyItemItemPracticeName ? View.GONE : View.VISIBLE;
                abilityNameVisibility = booleanIsEmptyItemItemAbilityName ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> questionStubbornness = null;
                if (viewModel != null) {
                    questionStubbornness = viewModel.questionStubbornness;
                }
                updateRegistration(3, questionStubbornness);
                if (questionStubbornness != null) {
                    questionStubbornnessValue = questionStubbornness.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Integer> existNotesImg = null;
                if (viewModel != null) {
                    existNotesImg = viewModel.existNotesImg;
                }
                updateRegistration(4, existNotesImg);
                existNotesImgValue = ViewDataBinding.safeUnbox(existNotesImg != null ? existNotesImg.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> wrongRate = null;
                if (viewModel != null) {
                    wrongRate = viewModel.wrongRate;
                }
                updateRegistration(5, wrongRate);
                if (wrongRate != null) {
                    wrongRateValue = wrongRate.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> collectedNumber = null;
                if (viewModel != null) {
                    collectedNumber = viewModel.collectedNumber;
                }
                updateRegistration(6, collectedNumber);
                if (collectedNumber != null) {
                    collectedNumberValue = collectedNumber.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> index = null;
                if (viewModel != null) {
                    index = viewModel.index;
                }
                updateRegistration(7, index);
                if (index != null) {
                    indexValue = index.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Integer> collected = null;
                if (viewModel != null) {
                    collected = viewModel.collected;
                }
                updateRegistration(8, collected);
                collectedValue = ViewDataBinding.safeUnbox(collected != null ? collected.get() : null);
            }
        }
        // The click commands are plain fields with no listener, so they are rebound only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {
            ClickBindings.bindClick(this.mCollect, viewModelOnItemCollect, false);
            ClickBindings.bindClick(this.clSubjectRoot, viewModelOnItemClick, ViewDataBinding.safeUnbox(true));
            ClickBindings.bindClick(this.llNotes, viewModelOnItemNotes, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongRate, wrongRateValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStubbornness, questionStubbornnessValue);
        }
        // One item change refreshes every item-derived view together: both counts, the focus icon,
        // both names with their visibility, the star count and the question content in
        // tvSelectSubjectTitle.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongNumber, itemWrongNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoQuestionNumber, itemDoQuestionNumber);
            this.ivFocus.setVisibility(focusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeName, itemPracticeName);
            this.tvPracticeName.setVisibility(practiceNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbilityName, itemAbilityName);
            this.tvAbilityName.setVisibility(abilityNameVisibility);
            TextBindingAdapter.setStarCount(this.starShowView, itemQuestionStar);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvSelectSubjectTitle, itemQuestionContent);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // existNotesImgValue is passed to ImageBindingAdapter as an image resource id; a null
            // field arrives here as 0.
            ImageBindingAdapter.setImageResource(this.ivNotesIcon, existNotesImgValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotesText, existNotesTextValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ImageBindingAdapter.setImageResource(this.ivCollect, collectedValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectedNumber, collectedNumberValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The value is used as a raw color int, so a null field gives color 0.
            this.tvCollectedNumber.setTextColor(collectedColorValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The index string fills tvChooseSubjectNumber, a view held by the superclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSubjectNumber, indexValue);
        }
    }

    /**
     * Stores the view model in the superclass's viewModel field and marks bit 0x200, so every
     * source is reread and re-registered on the new object. It then notifies property 10 and asks
     * for a rebind. Passing the same object again still causes a full reread.
     */
    public void setViewModel(@Nullable WrongTopicQuestionItemFragment3ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
