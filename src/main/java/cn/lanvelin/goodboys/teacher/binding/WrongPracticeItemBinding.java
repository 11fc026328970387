/*
 * Binds one list item to a WrongPracticeItemViewModel. Six ObservableFields drive the topic-number
 * text, the content text with its colour and background, the error and complete counts, and the
 * next-arrow visibility; a plain field supplies the root click handler. Each field change or
 * view-model swap ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, re-reads and re-registers only the fields whose bits (or the view-model or
 * full-rebind bits) are set, and writes only the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.WrongPracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.WrongPracticeItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class WrongPracticeItemBinding extends ManageHomeworkTopicItemBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the iv6 id to slot 6 of the bindings array; the views in slots 0 to 5 are located by
     * their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // One bit per observed field (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout clRoot;
    private final MyTextView tvContent;
    private final TextView tvErrorCount;
    private final TextView tvCompleteCount;
    /**
     * Shown only while isCanNext holds true; a false or null value gives GONE.
     */
    private final ImageView ivNext;

    static {
        sViewsWithIds.put(R.id.iv6, 6);
    }

    /**
     * mapBindings walks the inflated tree and fills a 7-slot array (indices 0 to 6), which the
     * private constructor unpacks.
     */
    public WrongPracticeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private WrongPracticeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the number of observable slots, matching registration ids 0 to 5 in
        // executeBindings. Slot 6 (the iv6 image) and slot 1 go to the superclass.
        super(bindingComponent, view, 6, (ImageView) bindings[6], (TextView) bindings[1]);
        // Tags only served to locate views during mapBindings, so each is cleared once the view is
        // stored.
        this.mTopicNum.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvContent = (MyTextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvErrorCount = (TextView) bindings[3];
        this.tvErrorCount.setTag(null);
        this.tvCompleteCount = (TextView) bindings[4];
        this.tvCompleteCount.setTag(null);
        this.ivNext = (ImageView) bindings[5];
        this.ivNext.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // Sets the full-rebind bit so the first pass fills every view even without a view model.
        // With none, texts become null, colours become 0 and the arrow becomes GONE.
        invalidateAll();
    }

    /**
     * Reacts only to whole-field changes (BR._all), which is what ObservableField.set reports. Any
     * other id returns false and requests no rebind; a match sets bgColor's bit 8.
     */
    private boolean onChangeBgColor(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        // Bits are ORed under the lock, so changes arriving from several threads accumulate until
        // executeBindings takes them.
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * isCanNext owns bit 4.
     */
    private boolean onChangeCanNext(ObservableField<Boolean> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * itemData owns bit 2, which refreshes both count texts at once.
     */
    private boolean onChangeItemData(ObservableField<WrongPracticeBean.ErrorQuestionItem> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * name owns bit 32.
     */
    private boolean onChangeName(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * text owns bit 16.
     */
    private boolean onChangeText(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * textColor owns bit 1.
     */
    private boolean onChangeTextColor(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Any set bit, including the 128 from invalidateAll, means a binding pass is still owed.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all flags with 128. Every mask in executeBindings contains 128, so every field is
     * re-read and every view rewritten.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * i is the id given to updateRegistration: 0 textColor, 1 itemData, 2 isCanNext, 3 bgColor, 4
     * text, 5 name. Ids outside 0 to 5 return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeTextColor((ObservableField) obj, i2);
        }
        if (i == 1) {
            return onChangeItemData((ObservableField) obj, i2);
        }
        if (i == 2) {
            return onChangeCanNext((ObservableField) obj, i2);
        }
        if (i == 3) {
            return onChangeBgColor((ObservableField) obj, i2);
        }
        if (i == 4) {
            return onChangeText((ObservableField) obj, i2);
        }
        if (i != 5) {
            return false;
        }
        return onChangeName((ObservableField) obj, i2);
    }

    /**
     * Accepts only variable id 10, the same id setViewModel announces. Any other id returns false,
     * and an object of another type under id 10 throws ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (10 != i) {
            return false;
        }
        setViewModel((WrongPracticeItemViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WrongPracticeItemViewModel wrongPracticeItemViewModel = this.viewModel;
        String nameValue = null;
        int textColorValue;
        String completeCount;
        String errorCount;
        int nextVisibility;
        int bgColorValue;
        String textValue;
        GuardedCall onItemClick;
        // 255 covers bits 1 to 128. If none is set nothing is read, and since every write below is
        // gated by the same masks, no view is touched.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 | 64 | 1, so textColor is re-read on a full rebind, a new view model, or
            // its own change. The other masks follow suit: 194 itemData, 196 isCanNext, 200
            // bgColor, 208 text, 224 name.
            if ((dirtyFlags & 193) != 0) {
                ObservableField<Integer> textColor;
                if (wrongPracticeItemViewModel != null) {
                    textColor = wrongPracticeItemViewModel.textColor;
                } else {
                    textColor = null;
                }
                // Moves the listener to the current view model's field; a null field drops the
                // slot's listener, so an old model's fields stop dirtying this binding.
                updateRegistration(0, textColor);
                // safeUnbox turns a null field or value into 0.
                textColorValue = ViewDataBinding.safeUnbox(textColor != null ? textColor.get() : null);
            } else {
                textColorValue = 0;
            }
            if ((dirtyFlags & 194) != 0) {
                ObservableField<WrongPracticeBean.ErrorQuestionItem> itemData;
                if (wrongPracticeItemViewModel != null) {
                    itemData = wrongPracticeItemViewModel.itemData;
                } else {
                    itemData = null;
                }
                updateRegistration(1, itemData);
                // A null item clears both counts rather than leaving stale text from a previous
                // item.
                WrongPracticeBean.ErrorQuestionItem errorQuestionItem = itemData != null ? itemData.get() : null;
                if (errorQuestionItem != null) {
                    completeCount = errorQuestionItem.completeCount;
                    errorCount = errorQuestionItem.errorCount;
                } else {
                    errorCount = null;
                    completeCount = null;
                }
            } else {
                errorCount = null;
                completeCount = null;
            }
            long canNextFlags = dirtyFlags & 196;
            if (canNextFlags != 0) {
                ObservableField<Boolean> isCanNext;
                if (wrongPracticeItemViewModel != null) {
                    isCanNext = wrongPracticeItemViewModel.isCanNext;
                } else {
                    isCanNext = null;
                }
                updateRegistration(2, isCanNext);
                boolean canNext = ViewDataBinding.safeUnbox(isCanNext != null ? isCanNext.get() : null);
                if (canNextFlags != 0) {
                    if (canNext) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (!canNext) {
                    nextVisibility = View.GONE;
                } else {
                    nextVisibility = View.VISIBLE;
                }
            } else {
                // Default only: ivNext is written just when 196 matches, which this branch rules
                // out.
                nextVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 200) != 0) {
                ObservableField<Integer> bgColor;
                if (wrongPracticeItemViewModel != null) {
                    bgColor = wrongPracticeItemViewModel.bgColor;
                } else {
                    bgColor = null;
                }
                updateRegistration(3, bgColor);
                bgColorValue = ViewDataBinding.safeUnbox(bgColor != null ? bgColor.get() : null);
            } else {
                bgColorValue = 0;
            }
            if ((dirtyFlags & 208) != 0) {
                ObservableField<String> text;
                if (wrongPracticeItemViewModel != null) {
                    text = wrongPracticeItemViewModel.text;
                } else {
                    text = null;
                }
                updateRegistration(4, text);
                if (text != null) {
                    textValue = text.get();
                } else {
                    textValue = null;
                }
            } else {
                textValue = null;
            }
            // onItemCLick is read directly, not through an ObservableField, so it refreshes only
            // on a view-model change or full rebind (mask 192).
            onItemClick = ((dirtyFlags & 192) == 0 || wrongPracticeItemViewModel == null) ? null : wrongPracticeItemViewModel.onItemCLick;
            if ((dirtyFlags & 224) != 0) {
                ObservableField<String> name;
                if (wrongPracticeItemViewModel != null) {
                    name = wrongPracticeItemViewModel.name;
                } else {
                    name = null;
                }
                updateRegistration(5, name);
                if (name != null) {
                    nameValue = name.get();
                }
            }
        } else {
            // Nothing dirty: these defaults only satisfy definite assignment, and no view is
            // written below.
            textColorValue = 0;
            nextVisibility = View.VISIBLE;
            bgColorValue = 0;
            nameValue = null;
            textValue = null;
            onItemClick = null;
            errorCount = null;
            completeCount = null;
        }
        // Example: if only name changed, dirtyFlags is 32. 32 & 224 is non-zero, so mTopicNum gets
        // the new name, while 32 & 193, 194, 196, 200 and 208 are all zero and the other views
        // stay as they are.
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.mTopicNum, nameValue);
        }
        if ((192 & dirtyFlags) != 0) {
            // Passes null as the handler when there is no view model.
            ClickBindings.bindClick(this.clRoot, onItemClick, false);
        }
        if ((200 & dirtyFlags) != 0) {
            // Background, colour and text of tvContent are each applied only for their own bit, so
            // a colour change does not rewrite the text.
            TextViewBindings.setTextBackground(this.tvContent, bgColorValue);
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindings.setTextColor(this.tvContent, textColorValue);
        }
        if ((208 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, textValue);
        }
        if ((194 & dirtyFlags) != 0) {
            // Both counts come from the same item and share bit 2.
            TextViewBindingAdapter.setText(this.tvErrorCount, errorCount);
            TextViewBindingAdapter.setText(this.tvCompleteCount, completeCount);
        }
        if ((196 & dirtyFlags) != 0) {
            this.ivNext.setVisibility(nextVisibility);
        }
    }

    /**
     * Stores the model before flagging, so the next pass reads the new object. Bit 64 is in every
     * mask, so all six fields are re-registered against it and every view refreshes.
     * notifyPropertyChanged(10) informs listeners of this variable, and requestRebind schedules
     * the pass.
     */
    public void setViewModel(WrongPracticeItemViewModel wrongPracticeItemViewModel) {
        this.viewModel = wrongPracticeItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
