/*
 * Binds one practice list item, in which an AfterClassPracticeItemViewModel supplies eight
 * ObservableFields. Their values become texts, a text colour and a background colour, and two
 * visibility flags, and the view model also supplies a click handler for the root. Each watched
 * field has its own bit in mDirtyFlags, which its onChange handler sets when the field reports a
 * change, while setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings snapshots
 * and clears those bits, re-reads and re-registers only the fields whose own bit, the view-model
 * bit or the initial bit is set, and then writes only to the views those fields feed.
 */
package cn.lanvelin.goodboys.teacher.binding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.AfterClassPracticeItemViewModel;

/**
 * JobItemBinding supplies the shared view fields and mViewModel that this class fills and updates.
 */
@SuppressWarnings("unchecked")
public class PracticeItemBinding extends JobItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take slots 14 to 26 of the 27-slot array; the slots below 14 hold the
        // root and the views found by their binding tags.
        sViewsWithIds.put(R.id.practice_item_controller_ll, 14);
        sViewsWithIds.put(R.id.practice_item_correct, 15);
        sViewsWithIds.put(R.id.practice_item_correct_val, 16);
        sViewsWithIds.put(R.id.practice_item_error_correct, 17);
        sViewsWithIds.put(R.id.practice_item_error_correct_val, 18);
        sViewsWithIds.put(R.id.practice_item_join, 19);
        sViewsWithIds.put(R.id.practice_item_join_val, 20);
        sViewsWithIds.put(R.id.practice_item_practice_time, 21);
        sViewsWithIds.put(R.id.practice_item_pull, 22);
        sViewsWithIds.put(R.id.practice_item_publish, 23);
        sViewsWithIds.put(R.id.practice_item_review, 24);
        sViewsWithIds.put(R.id.practice_item_statistics, 25);
        sViewsWithIds.put(R.id.practice_item_test, 26);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final MyTextView mPracticeTag;

    // one bit per observed field, 0x100 for the view model, 0x200 for the initial binding
    private long mDirtyFlags = -1L;

    public PracticeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PracticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed fields, local ids 0 to 7, one for each ObservableField that
        // executeBindings registers.
        super(bindingComponent, root, 8
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (MyTextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[25]
                , (TextView) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (ImageView) bindings[19]
                , (ImageView) bindings[24]
                , (ImageView) bindings[14]
                , (ImageView) bindings[22]
                , (ImageView) bindings[26]
                , (ImageView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        // Each view found through its binding tag has that tag cleared once it is held in a field.
        this.mAccomplishKey.setTag(null);
        this.mAccomplishValue.setTag(null);
        this.mClassName.setTag(null);
        this.mClassSizeValue.setTag(null);
        this.mCorrectValue.setTag(null);
        this.mIConQualifiedValue.setTag(null);
        this.mParameterValue.setTag(null);
        this.mTimeKey.setTag(null);
        this.mTimeValue.setTag(null);
        this.mWatchValue.setTag(null);
        // The root, the icon and the practice tag are held in this class; executeBindings uses
        // them for the click handler and the two visibility flags.
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mPracticeTag = (MyTextView) bindings[3];
        this.mPracticeTag.setTag(null);
        this.testName.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before the first rebind is requested.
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
            // 512 is 0x200, the initial-bind bit; every branch mask in executeBindings contains
            // it, so a full refresh follows.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 isHistory, 1 practiceBgColor, 2 isNew, 3
        // practiceTextColor, 4 itemData, 5 time, 6 practiceText, 7 mTimeKey; each handler sets bit
        // 1 shifted left by its id, so for example id 5 sets 0x20.
        switch (localFieldId) {
            case 0: {
                return onChangeIsHistory((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangePracticeBgColor((ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeIsNew((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangePracticeTextColor((ObservableField<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeItemData((ObservableField<PracticeListBean.PracticeItem>) object, fieldId);
            }
            case 5: {
                return onChangeTime((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangePracticeText((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeMTimeKey((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIsHistory(ObservableField<Boolean> IsHistory, int fieldId) {
        // Only fieldId 0, a change of the whole field, is acted on; any other id returns false and
        // leaves the flags as they are. The seven handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePracticeBgColor(ObservableField<Integer> PracticeBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsNew(ObservableField<Boolean> IsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePracticeTextColor(ObservableField<Integer> PracticeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemData(ObservableField<PracticeListBean.PracticeItem> ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTime(ObservableField<String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePracticeText(ObservableField<String> PracticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMTimeKey(ObservableField<String> MTimeKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the view model; any other id is not handled and returns false.
        if (10 == variableId) {
            setViewModel((AfterClassPracticeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AfterClassPracticeItemViewModel ViewModel) {
        // A new view model sets 0x100, which every branch mask includes, so every field is read
        // again and re-registered; a null model unregisters them and leaves null texts, zero
        // colours, GONE views and a null click handler.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a field change during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterClassPracticeItemViewModel ViewModel = mViewModel;
        int IsHistoryViewVISIBLEGONE = 0;
        int PracticeBgColorViewBgCOLOR = 0;
        int PracticeIsNewViewVISIBLEGONE = 0;
        int PracticeTextColorViewBgCOLOR = 0;
        String ItemDataInt2ErrorCorrectRate = null;
        String ItemDataInt2UnPracticeStuCount = null;
        String ItemDataInt2ClassStuCount = null;
        String ItemDataInt2CorrectRate = null;
        String ItemDataInt2CorPractiseName = null;
        String ItemDataInt2CommitStuCount = null;
        String ItemDataInt2JoinRate = null;
        String ViewModelTimeValueString = null;
        String ViewModelPracticeTextViewString = null;
        String ViewModelMTimeKeyString = null;
        GuardedCall ViewModelOnItemCLick = null;

        // Worked example: if only time changed, dirtyFlags is 0x20; 0x20 & 0x3ff is nonzero, but
        // among the branch masks only 0x320 matches, so only time is read and only mTimeValue is
        // written.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the field's own bit plus 0x100 and 0x200; 0x301 means that isHistory
            // changed, that a new view model was set, or that this is the initial bind.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> IsHistory = null;
                if (ViewModel != null) {
                    // read ViewModel.isHistory
                    IsHistory = ViewModel.isHistory;
                }
                // Registering the current field moves the change listener to it, or drops the
                // listener when the field is null.
                updateRegistration(0, IsHistory);

                // safeUnbox turns a missing field or a null value into false.
                boolean IsHistoryBoolean = safeUnbox(IsHistory != null ? IsHistory.get() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (IsHistoryBoolean) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // true maps to VISIBLE and false to GONE, so a hidden icon also gives up its
                // layout space.
                IsHistoryViewVISIBLEGONE = IsHistoryBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Integer> PracticeBgColor = null;
                if (ViewModel != null) {
                    // read ViewModel.practiceBgColor
                    PracticeBgColor = ViewModel.practiceBgColor;
                }
                updateRegistration(1, PracticeBgColor);

                // A missing field or a null value gives colour 0.
                PracticeBgColorViewBgCOLOR = safeUnbox(PracticeBgColor != null ? PracticeBgColor.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Boolean> IsNew = null;
                if (ViewModel != null) {
                    // read ViewModel.isNew
                    IsNew = ViewModel.isNew;
                }
                updateRegistration(2, IsNew);

                boolean IsNewBoolean = safeUnbox(IsNew != null ? IsNew.get() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (IsNewBoolean) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // The practice tag is shown only when isNew is true, with the same false-on-null
                // rule as isHistory.
                PracticeIsNewViewVISIBLEGONE = IsNewBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<Integer> PracticeTextColor = null;
                if (ViewModel != null) {
                    // read ViewModel.practiceTextColor
                    PracticeTextColor = ViewModel.practiceTextColor;
                }
                updateRegistration(3, PracticeTextColor);

                PracticeTextColorViewBgCOLOR = safeUnbox(PracticeTextColor != null ? PracticeTextColor.get() : null);
            }
            // Only the ObservableField holding the item is watched; its seven string fields are
            // read directly each time 0x10, 0x100 or 0x200 is set, so edits made inside the item
            // object are not observed by this binding.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<PracticeListBean.PracticeItem> ItemData = null;
                PracticeListBean.PracticeItem ItemDataInt2 = null;
                if (ViewModel != null) {
                    // read ViewModel.itemData
                    ItemData = ViewModel.itemData;
                }
                updateRegistration(4, ItemData);

                if (ItemData != null) {
                    // read ViewModel.itemData.get()
                    ItemDataInt2 = ItemData.get();
                }

                // When the field or its item is null, all seven strings stay null and their views
                // below are given null text.
                if (ItemDataInt2 != null) {
                    ItemDataInt2CommitStuCount = ItemDataInt2.commitStuCount;
                    ItemDataInt2CorPractiseName = ItemDataInt2.practiceName;
                    ItemDataInt2ErrorCorrectRate = ItemDataInt2.errorCorrectRate;
                    ItemDataInt2UnPracticeStuCount = ItemDataInt2.unPracticeStuCount;
                    ItemDataInt2ClassStuCount = ItemDataInt2.classStuCount;
                    ItemDataInt2CorrectRate = ItemDataInt2.correctRate;
                    ItemDataInt2JoinRate = ItemDataInt2.joinRate;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> Time = null;
                if (ViewModel != null) {
                    // read ViewModel.time
                    Time = ViewModel.time;
                }
                updateRegistration(5, Time);

                if (Time != null) {
                    // read ViewModel.time.get()
                    ViewModelTimeValueString = Time.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> PracticeText = null;
                if (ViewModel != null) {
                    // read ViewModel.practiceText
                    PracticeText = ViewModel.practiceText;
                }
                updateRegistration(6, PracticeText);

                if (PracticeText != null) {
                    // read ViewModel.practiceText.get()
                    ViewModelPracticeTextViewString = PracticeText.get();
                }
            }
            // onItemCLick is a plain field and is not observed, so it is picked up only with a new
            // view model or on the initial bind.
            if ((dirtyFlags & 0x300L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.onItemCLick
                    ViewModelOnItemCLick = ViewModel.onItemCLick;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> MTimeKey = null;
                if (ViewModel != null) {
                    // read ViewModel.mTimeKey
                    MTimeKey = ViewModel.mTimeKey;
                }
                updateRegistration(7, MTimeKey);

                if (MTimeKey != null) {
                    // read ViewModel.mTimeKey.get()
                    ViewModelMTimeKeyString = MTimeKey.get();
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The accomplish label depends on no field, so it is written only on the initial bind;
            // setting a new view model does not rewrite it.
            TextViewBindingAdapter.setText(this.mAccomplishKey, AppTexts.getAccomplishLabel());
        }
        // This uses the same mask as the read of itemData, so each string written here was read in
        // this pass rather than left at a default from a skipped branch.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mAccomplishValue, ItemDataInt2UnPracticeStuCount);
            TextViewBindingAdapter.setText(this.mClassSizeValue, ItemDataInt2ClassStuCount);
            TextViewBindingAdapter.setText(this.mCorrectValue, ItemDataInt2ErrorCorrectRate);
            TextViewBindingAdapter.setText(this.mIConQualifiedValue, ItemDataInt2CommitStuCount);
            TextViewBindingAdapter.setText(this.mParameterValue, ItemDataInt2CorrectRate);
            TextViewBindingAdapter.setText(this.mWatchValue, ItemDataInt2JoinRate);
            TextViewBindingAdapter.setText(this.testName, ItemDataInt2CorPractiseName);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // mClassName shows practiceText and also takes both colours below, each applied only
            // when its own field, the view model or the initial bit is dirty.
            TextViewBindingAdapter.setText(this.mClassName, ViewModelPracticeTextViewString);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindings.setTextBackground(this.mClassName, PracticeBgColorViewBgCOLOR);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindings.setTextColor(this.mClassName, PracticeTextColorViewBgCOLOR);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeKey, ViewModelMTimeKeyString);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeValue, ViewModelTimeValueString);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The root's click is rebound on a new view model or on the initial bind, and null is
            // passed when the view model is null.
            ClickBindings.bindClick(this.mContainer, ViewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mIcon.setVisibility(IsHistoryViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The practice tag's visibility changes only when isNew, the view model or the initial
            // bit is dirty.
            this.mPracticeTag.setVisibility(PracticeIsNewViewVISIBLEGONE);
        }
    }
}
