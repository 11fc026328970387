/*
 * Binds one wrong-question list item to a WrongTopicQuestionItemViewModel: question text, index,
 * wrong rate, stubbornness, counts, star rating, notes and collect state, plus three click
 * handlers. Each of the nine ObservableFields it watches owns one bit of mDirtyFlags (1 through
 * 256), setting the view model owns 512 and invalidateAll owns 1024. Changes arrive through
 * onFieldChange or setViewModel, which set their bit and ask for a rebind. executeBindings then
 * takes and clears the flags, re-reads only the dirty fields, re-registers their listeners and
 * writes only the views those fields feed.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicQuestionItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.StarShowView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class WrongTopicItemBinding9 extends WrongTopicHeaderBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the 24-entry
     * array from mapBindings; slots 18 to 23 go only to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_1, 18);
        sViewsWithIds.put(R.id.tv_error_rate_tag, 19);
        sViewsWithIds.put(R.id.tv_error_obstinacy_tag, 20);
        sViewsWithIds.put(R.id.gl_line, 21);
        sViewsWithIds.put(R.id.tv_error_count_tag, 22);
        sViewsWithIds.put(R.id.tv_do_exercise_tag, 23);
    }

    @NonNull
    private final ConstraintLayout clContent;
    @NonNull
    private final ConstraintLayout clItem;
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
    private final ImageView ivNotes;
    @NonNull
    private final TextView tvNotes;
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
    /**
     * One bit per source as listed above. It starts at -1, but the constructor's closing
     * invalidateAll replaces that with 1024, so the first executeBindings refreshes every view.
     */
    private long mDirtyFlags = -1;

    public WrongTopicItemBinding9(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 24 views, indexed by the
        // binding tags in the layout plus the sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private WrongTopicItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 21, 18, 4, 2, 23, 22, 20, 19 and 3 in that order, and 9 as
        // the number of observable fields this class registers (slots 0 to 8). Each cast type must
        // match the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 9, (Guideline) bindings[21], (LinearLayout) bindings[18], (LinearLayoutCompat) bindings[4], (TextView) bindings[2], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[3]);
        // mCollect, tvChooseSubjectNumber and tvSelectSubjectTitle are inherited fields; like the
        // views stored here, each has its binding tag cleared once it has been mapped.
        this.mCollect.setTag(null);
        this.clContent = (ConstraintLayout) bindings[0];
        this.clContent.setTag(null);
        this.clItem = (ConstraintLayout) bindings[1];
        this.clItem.setTag(null);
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
        this.ivNotes = (ImageView) bindings[15];
        this.ivNotes.setTag(null);
        this.tvNotes = (TextView) bindings[16];
        this.tvNotes.setTag(null);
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
        // Tags the root with this binding so the binding can be found from the view, then marks
        // everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every flag writer uses, so a bit set in another
        // synchronized block is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 1024 alone is enough: every mask in executeBindings
            // includes it.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    /**
     * fieldId 0 means the whole ObservableField changed, which is how ObservableField.set reports;
     * any other id is ignored and returns false. The eight handlers below follow the same pattern,
     * each with its own bit: 2 collectedColor, 4 item, 8 questionStubbornness, 16 existNotesImg,
     * 32 wrongRate, 64 collectedNumber, 128 index, 256 collected.
     */
    private boolean onChangeViewModelExistNotesText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCollectedColor(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItem(ObservableField<WrongTopicAllQuestionBean.ListDTO> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestionStubbornness(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExistNotesImg(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWrongRate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCollectedNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIndex(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCollected(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so slot 3, for
     * example, always points at questionStubbornness. Changing one side without the other sends
     * changes to the wrong bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExistNotesText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCollectedColor((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelItem((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelQuestionStubbornness((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelExistNotesImg((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelWrongRate((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelCollectedNumber((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelIndex((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelCollected((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag=true;
        // Variable id 10 is the only one this binding accepts; any other id returns false and
        // leaves state unchanged.
        if (10 == variableId) {
            setViewModel((WrongTopicQuestionItemViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Bit 512 makes every block of executeBindings re-read, since all masks there include it.
     * Swapping the view model therefore refreshes all views and re-registers all nine fields.
     */
    public void setViewModel(@Nullable WrongTopicQuestionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Notifies listeners on property id 10, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that lands while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same view model.
        WrongTopicQuestionItemViewModel itemViewModel = this.viewModel;
        GuardedCall onItemNotes;
        GuardedCall onItemCollect;
        GuardedCall onItemClick;
        int collectedImage;
        String indexText;
        int collectedColorValue;
        int practiceNameVisibility;
        int focusVisibility;
        String doQuestionNumber;
        int existNotesImage;
        String collectedNumberText;
        String abilityName;
        String questionContent;
        String wrongNumber;
        String existNotesTextValue;
        String practiceName;
        String stubbornnessText;
        String wrongRateText;
        int questionStar;
        int abilityNameVisibility;
        // 2047 covers bits 1 through 1024. With nothing dirty, every value falls to its default in
        // the final else and no view is written.
        if ((dirtyFlags & 2047) != 0) {
            // Listeners are read only when the view model itself changed (512) or on a full
            // invalidate (1024). A null view model yields null handlers, which are passed to the
            // click bindings below.
            if ((dirtyFlags & 1536) != 0 && itemViewModel != null) {
                onItemNotes = itemViewModel.onItemNotes;
                onItemCollect = itemViewModel.onItemCollect;
                onItemClick = itemViewModel.onItemClick;
            } else {
                onItemNotes = null;
                onItemClick = null;
                onItemCollect = null;
            }
            if ((dirtyFlags & 1537) != 0) {
                // updateRegistration moves the listener in slot 0 to the current field, or removes
                // it when the view model or field is null. After that, set calls on an old view
                // model's field no longer dirty this binding.
                ObservableField<String> existNotesText = itemViewModel != null ? itemViewModel.existNotesText : null;
                updateRegistration(0, existNotesText);
                existNotesTextValue = existNotesText != null ? existNotesText.get() : null;
            } else {
                existNotesTextValue = null;
            }
            if ((dirtyFlags & 1538) != 0) {
                ObservableField<Integer> collectedColor = itemViewModel != null ? itemViewModel.collectedColor : null;
                updateRegistration(1, collectedColor);
                // safeUnbox turns a null Integer into 0, so a missing color gives 0.
                collectedColorValue = ViewDataBinding.safeUnbox(collectedColor != null ? collectedColor.get() : null);
            } else {
                collectedColorValue = 0;
            }
            // Item fields are read together whenever bit 4, 512 or 1024 is set, since one ListDTO
            // feeds seven views.
            long itemDirtyFlags = dirtyFlags & 1540;
            if (itemDirtyFlags != 0) {
                ObservableField<WrongTopicAllQuestionBean.ListDTO> item = itemViewModel != null ? itemViewModel.item : null;
                updateRegistration(2, item);
                WrongTopicAllQuestionBean.ListDTO itemDTO = item != null ? item.get() : null;
                Boolean focusQuestion;
                // A null item leaves all texts null, the star count 0 and focus null, which
                // safeUnbox below reads as false.
                if (itemDTO != null) {
                    questionStar = itemDTO.questionStar;
                    questionContent = itemDTO.questionContent;
                    wrongNumber = itemDTO.wrongNumber;
                    focusQuestion = itemDTO.focusQuestion;
                    practiceName = itemDTO.practiceName;
                    doQuestionNumber = itemDTO.doQuestionNumber;
                    abilityName = itemDTO.abilityName;
                } else {
                    focusQuestion = null;
                    doQuestionNumber = null;
                    practiceName = null;
                    abilityName = null;
                    questionStar = 0;
                    questionContent = null;
                    wrongNumber = null;
                }
                // Example: a focusQuestion of null or false hides ivFocus (GONE), and true shows
                // it. A practiceName of null or "" hides tvPracticeName, "Unit 3" shows it, and
                // abilityName works the same way.
                boolean isFocused = ViewDataBinding.safeUnbox(focusQuestion);
                boolean practiceNameEmpty = TextUtils.isEmpty(practiceName);
                boolean abilityNameEmpty = TextUtils.isEmpty(abilityName);
                if (itemDirtyFlags != 0) {
                    // These extra bits (2048 up to 65536) record which branch was chosen. They
                    // change only the local copy, and no later mask tests them, so they do not
                    // affect which views are written.
                    dirtyFlags |= isFocused ? 4096 : 2048;
                }
                if ((dirtyFlags & 1540) != 0) {
                    dirtyFlags |= practiceNameEmpty ? 65536 : 32768;
                }
                if ((dirtyFlags & 1540) != 0) {
                    dirtyFlags |= abilityNameEmpty ? 16384 : 8192;
                }
                focusVisibility = isFocused ? View.VISIBLE : View.GONE;
                practiceNameVisibility = practiceNameEmpty ? View.GONE : View.VISIBLE;
                abilityNameVisibility = abilityNameEmpty ? View.GONE : View.VISIBLE;
            } else {
                // Defaults for a clean item; they are never applied, because the view writes below
                // test the same 1540 mask.
                focusVisibility = View.VISIBLE;
                doQuestionNumber = null;
                practiceName = null;
                abilityName = null;
                questionStar = 0;
                questionContent = null;
                practiceNameVisibility = View.VISIBLE;
                wrongNumber = null;
                abilityNameVisibility = View.VISIBLE;
            }
            // Each remaining field repeats the slot 0 pattern with its own slot and bit: 3/8
            // stubbornness, 4/16 notes image, 5/32 wrong rate, 6/64 collected number, 7/128 index,
            // 8/256 collected image.
            if ((dirtyFlags & 1544) != 0) {
                ObservableField<String> questionStubbornness = itemViewModel != null ? itemViewModel.questionStubbornness : null;
                updateRegistration(3, questionStubbornness);
                stubbornnessText = questionStubbornness != null ? questionStubbornness.get() : null;
            } else {
                stubbornnessText = null;
            }
            if ((dirtyFlags & 1552) != 0) {
                ObservableField<Integer> existNotesImg = itemViewModel != null ? itemViewModel.existNotesImg : null;
                updateRegistration(4, existNotesImg);
                existNotesImage = ViewDataBinding.safeUnbox(existNotesImg != null ? existNotesImg.get() : null);
            } else {
                existNotesImage = 0;
            }
            if ((dirtyFlags & 1568) != 0) {
                ObservableField<String> wrongRate = itemViewModel != null ? itemViewModel.wrongRate : null;
                updateRegistration(5, wrongRate);
                wrongRateText = wrongRate != null ? wrongRate.get() : null;
            } else {
                wrongRateText = null;
            }
            if ((dirtyFlags & 1600) != 0) {
                ObservableField<String> collectedNumber = itemViewModel != null ? itemViewModel.collectedNumber : null;
                updateRegistration(6, collectedNumber);
                collectedNumberText = collectedNumber != null ? collectedNumber.get() : null;
            } else {
                collectedNumberText = null;
            }
            if ((dirtyFlags & 1664) != 0) {
                ObservableField<String> index = itemViewModel != null ? itemViewModel.index : null;
                updateRegistration(7, index);
                indexText = index != null ? index.get() : null;
            } else {
                indexText = null;
            }
            if ((dirtyFlags & 1792) != 0) {
                ObservableField<Integer> collected = itemViewModel != null ? itemViewModel.collected : null;
                updateRegistration(8, collected);
                collectedImage = ViewDataBinding.safeUnbox(collected != null ? collected.get() : null);
            } else {
                collectedImage = 0;
            }
        } else {
            // Reached only when no bit in 2047 is set; these defaults are never written, since
            // every write below needs one of those bits.
            questionStar = 0;
            focusVisibility = View.VISIBLE;
            practiceNameVisibility = View.VISIBLE;
            onItemNotes = null;
            onItemClick = null;
            wrongRateText = null;
            stubbornnessText = null;
            wrongNumber = null;
            abilityNameVisibility = View.VISIBLE;
            onItemCollect = null;
            doQuestionNumber = null;
            practiceName = null;
            abilityName = null;
            collectedColorValue = 0;
            collectedImage = 0;
            existNotesTextValue = null;
            existNotesImage = 0;
            questionContent = null;
            collectedNumberText = null;
            indexText = null;
        }
        // Writes happen only for dirty sources. Example: after only wrongRate changes, the flags
        // are 32, so just the 1568 block runs and tvWrongRate alone gets new text.
        if ((dirtyFlags & 1536) != 0) {
            ClickBindings.bindClick(this.mCollect, onItemCollect, false);
            // clItem passes true as the third argument, while mCollect and llNotes pass false.
            ClickBindings.bindClick(this.clItem, onItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.llNotes, onItemNotes, false);
        }
        if ((dirtyFlags & 1568) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongRate, wrongRateText);
        }
        if ((dirtyFlags & 1544) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStubbornness, stubbornnessText);
        }
        // All item-derived views are written in one block, including the star count and the
        // question text passed to TextBindingAdapter.setHtmlText.
        if ((dirtyFlags & 1540) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongNumber, wrongNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoQuestionNumber, doQuestionNumber);
            this.ivFocus.setVisibility(focusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeName, practiceName);
            this.tvPracticeName.setVisibility(practiceNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbilityName, abilityName);
            this.tvAbilityName.setVisibility(abilityNameVisibility);
            TextBindingAdapter.setStarCount(this.starShowView, questionStar);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvSelectSubjectTitle, questionContent);
        }
        // existNotesImage is a resource id from the view model, and it is 0 when the field or the
        // view model is null.
        if ((dirtyFlags & 1552) != 0) {
            ImageBindingAdapter.setImageResource(this.ivNotes, existNotesImage);
        }
        if ((dirtyFlags & 1537) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, existNotesTextValue);
        }
        if ((dirtyFlags & 1792) != 0) {
            ImageBindingAdapter.setImageResource(this.ivCollect, collectedImage);
        }
        // tvCollectedNumber has its text and its color tracked by separate bits (64 and 2), so a
        // color change alone does not reset the text.
        if ((dirtyFlags & 1600) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectedNumber, collectedNumberText);
        }
        if ((dirtyFlags & 1538) != 0) {
            this.tvCollectedNumber.setTextColor(collectedColorValue);
        }
        // tvChooseSubjectNumber, an inherited view, shows the index string.
        if ((dirtyFlags & 1664) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSubjectNumber, indexText);
        }
    }
}
