/*
 * Drives a dialog's two message lines, an edit-text hint and two buttons from eight observable
 * fields on a view model. Each field change ORs its own bit into mDirtyFlags (bits 0-7 in switch
 * order), setViewModel ORs 0x100 and invalidateAll writes 0x200. executeBindings then snapshots
 * and clears the flags, re-reads each field whose mask matches, moves its listener slot to the
 * current field, and applies text, hint, size, colour and visibility to the views. Each message
 * line is hidden when its text is empty.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.WrongTopicSettingDialogViewModel;

public class WrongTopicSettingDialogBinding2 extends WrongTopicSettingDialogBinding {

    /**
     * No included sub-layouts, so nothing nested is bound.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only mWrongRate and mClose are found by id, at slots 6 and 7; slots 0-5 are found through
     * the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mWrongRate, 6);
        sViewsWithIds.put(R.id.mClose, 7);
    }

    public WrongTopicSettingDialogBinding2(DataBindingComponent component, View root) {
        // Eight slots, matching the indexes cast in the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private WrongTopicSettingDialogBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // 8 listener slots, one for each observable field registered at slots 0-7 in
        // executeBindings.
        super(component, root, 8
                , (ImageView) bindings[7]
                , (EditText) bindings[3]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayoutCompat) bindings[6]
        );
        // Every bit stays set until invalidateAll below replaces the value with 0x200.
        this.mDirtyFlags = -1L;
        // Clears the tags that were used to find the six expression views.
        this.mEditText.setTag(null);
        this.mLeftBtn.setTag(null);
        this.mRightBtn.setTag(null);
        this.mRoot.setTag(null);
        this.mTv.setTag(null);
        this.mTv2.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the change callbacks write under.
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
            // Writes 0x200 alone, the full-invalidation bit that every mask in executeBindings
            // contains.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. For example, a change on the field
        // registered at slot 4 reaches onChangeText2Color and sets 0x10. Returning true asks the
        // library for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTextSize((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeFocusWrongRate((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeText2Size((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeLeftText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeText2Color((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeText2((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeRightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextSize(ObservableField<Integer> field, int fieldId) {
        // Field id 0 is the whole-object id that ObservableField.set sends; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFocusWrongRate(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText2Size(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText2Color(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText2(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 goes to setViewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel((WrongTopicSettingDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WrongTopicSettingDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in all eight masks, so a new view model re-reads and re-registers every
            // field.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners the variable changed, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets a new bit
        // and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTextGet = null;
        String viewModelLeftText = null;
        String viewModelRightText = null;
        String viewModelFocusWrongRate = null;
        String viewModelText2Get = null;
        // These defaults only stand when a block is skipped, and then they are never written,
        // because each setter below uses the same mask as its read.
        int viewModelTextVisibility = View.VISIBLE;
        int viewModelText2Visibility = View.VISIBLE;
        int viewModelTextSizeGet = 0;
        int viewModelText2SizeGet = 0;
        int viewModelText2ColorGet = 0;
        boolean viewModelTextGetIsEmpty = false;
        boolean viewModelText2GetIsEmpty = false;
        ObservableField<Integer> viewModelTextSize = null;
        ObservableField<String> viewModelFocusWrongRate1 = null;
        ObservableField<Integer> viewModelText2Size = null;
        ObservableField<String> viewModelLeftText1 = null;
        ObservableField<Integer> viewModelText2Color1 = null;
        ObservableField<String> viewModelText = null;
        ObservableField<String> viewModelText2 = null;
        ObservableField<String> viewModelRightText1 = null;
        WrongTopicSettingDialogViewModel viewModel = this.viewModel;

        // 0x3ff is the union of the eight field bits, the view-model bit and the full bit.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // For example, a textSize change alone gives flags of 0x1. Since 0x1 & 0x301 = 1 this
            // block runs, while 0x1 & 0x302 = 0 skips the hint block.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textSize
                    viewModelTextSize = viewModel.textSize;
                }
                // With a null view model, null is registered and slot 0 is released, so the old
                // field no longer triggers rebinds.
                updateRegistration(0, viewModelTextSize);

                // read ViewDataBinding.safeUnbox(viewModel.textSize.get())
                viewModelTextSizeGet = ViewDataBinding.safeUnbox(viewModelTextSize != null ? viewModelTextSize.get() : null);
            }
            // The hint stays null when either the field or the view model is null.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.focusWrongRate
                    viewModelFocusWrongRate1 = viewModel.focusWrongRate;
                }
                updateRegistration(1, viewModelFocusWrongRate1);

                if (viewModelFocusWrongRate1 != null) {
                    // read viewModel.focusWrongRate.get()
                    viewModelFocusWrongRate = viewModelFocusWrongRate1.get();
                }
            }
            // safeUnbox turns a null Integer into 0, so a missing text2Size field or view model
            // yields size 0.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text2Size
                    viewModelText2Size = viewModel.text2Size;
                }
                updateRegistration(2, viewModelText2Size);

                // read ViewDataBinding.safeUnbox(viewModel.text2Size.get())
                viewModelText2SizeGet = ViewDataBinding.safeUnbox(viewModelText2Size != null ? viewModelText2Size.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftText
                    viewModelLeftText1 = viewModel.leftText;
                }
                updateRegistration(3, viewModelLeftText1);

                if (viewModelLeftText1 != null) {
                    // read viewModel.leftText.get()
                    viewModelLeftText = viewModelLeftText1.get();
                }
            }
            // A null colour unboxes to 0, which as an ARGB value is fully transparent.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text2Color
                    viewModelText2Color1 = viewModel.text2Color;
                }
                updateRegistration(4, viewModelText2Color1);

                // read ViewDataBinding.safeUnbox(viewModel.text2Color.get())
                viewModelText2ColorGet = ViewDataBinding.safeUnbox(viewModelText2Color1 != null ? viewModelText2Color1.get() : null);
            }
            // TextUtils.isEmpty is true for both null and an empty string, and either case makes
            // mTv GONE; any non-empty text makes it VISIBLE.
            if ((dirtyFlags & 0x320L) != 0) {

                // When the view model is null, slot 5 is released and the text is read as null,
                // which hides mTv.
                viewModelText = viewModel != null ? viewModel.text : null;
                updateRegistration(5, viewModelText);

                // read viewModel.text.get()
                viewModelTextGet = viewModelText != null ? viewModelText.get() : null;

                // read TextUtils.isEmpty(viewModel.text.get())
                viewModelTextGetIsEmpty = TextUtils.isEmpty(viewModelTextGet);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelTextGetIsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // hide the text view when there is no text
                viewModelTextVisibility = viewModelTextGetIsEmpty ? View.GONE : View.VISIBLE;
            }

            // The same rule applies to text2: a null or empty value hides mTv2.
            if ((dirtyFlags & 0x340L) != 0) {

                viewModelText2 = viewModel != null ? viewModel.text2 : null;
                updateRegistration(6, viewModelText2);

                // read viewModel.text2.get()
                viewModelText2Get = viewModelText2 != null ? viewModelText2.get() : null;

                // read TextUtils.isEmpty(viewModel.text2.get())
                viewModelText2GetIsEmpty = TextUtils.isEmpty(viewModelText2Get);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelText2GetIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.text2.get()) ? View.GONE : View.VISIBLE
                viewModelText2Visibility = viewModelText2GetIsEmpty ? View.GONE : View.VISIBLE;
            }

            // The right button label is re-read only on bit 7, the view-model bit or the full bit.
            if ((dirtyFlags & 0x380L) != 0) {

                viewModelRightText1 = viewModel != null ? viewModel.rightText : null;
                updateRegistration(7, viewModelRightText1);

                if (viewModelRightText1 != null) {
                    // read viewModel.rightText.get()
                    viewModelRightText = viewModelRightText1.get();
                }
            }
        }
        // focusWrongRate feeds the edit text's hint, not its content, so typed text is left as it
        // is when this field changes.
        if ((dirtyFlags & 0x302L) != 0) {
            this.mEditText.setHint(viewModelFocusWrongRate);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mLeftBtn, viewModelLeftText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mRightBtn, viewModelRightText);
        }
        // Text and visibility are set under one mask, so the view's text and whether it shows
        // always come from the same read.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mTv, viewModelTextGet);
            this.mTv.setVisibility(viewModelTextVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // TextViewBindingAdapter.setTextSize applies the value in pixels, so a null field's 0
            // gives zero-size text.
            TextViewBindingAdapter.setTextSize(this.mTv, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mTv2, viewModelText2Get);
            this.mTv2.setVisibility(viewModelText2Visibility);
        }
        // The colour is applied only for bit 4, the view-model bit or the full bit, separately
        // from mTv2's text.
        if ((dirtyFlags & 0x310L) != 0) {
            this.mTv2.setTextColor(viewModelText2ColorGet);
        }
        // mTv2's size follows its own mask 0x304, independent of the text2 mask 0x340.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setTextSize(this.mTv2, viewModelText2SizeGet);
        }
    }
}
