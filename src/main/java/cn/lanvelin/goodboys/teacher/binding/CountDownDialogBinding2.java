/*
 * Keeps a countdown dialog's views in step with nine ObservableFields of its view model. Two HTML
 * texts carry their own size, and the second its own color. A count label has text, color and
 * visibility, and a right button has text. Each field owns one dirty bit (0 to 8), with bit 9 for
 * the view model and bit 10 for a full rebind. onFieldChange turns a field's change notice into
 * its bit, setViewModel sets bit 9 and invalidateAll sets bit 10. executeBindings takes the bits,
 * re-registers and reads only the fields whose masks match, then writes only the views that depend
 * on them. A missing model or field gives null text, 0 for sizes and colors, and hidden views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.CountDownDialogViewModel;

import com.norbelix.app.library.view.MyTextView;

public class CountDownDialogBinding2 extends CountDownDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only ll_content (slot 5) has no binding expression. Slots 0 to 4 hold the root and the four
     * written views.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_content, 5);
    }

    // bits 0-8: observable fields in onFieldChange order, bit 9: view model, bit 10: full rebind
    private long dirtyFlags = -1;

    public CountDownDialogBinding2(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Six slots: the root at 0, the bound views at 1 to 4 and ll_content at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CountDownDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, one for each ObservableField registered in
        // executeBindings under ids 0 to 8.
        super(bindingComponent, root, 9
                , (TextView) bindings[4]
                , (MyTextView) bindings[1]
                , (MyTextView) bindings[2]
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[5]
        );


        this.mCount.setTag(null);

        this.mHtmlText.setTag(null);

        this.mHtmlText2.setTag(null);

        this.mRightBtn.setTag(null);

        this.mRoot.setTag(null);

        // Attaches the binding to the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 10. Every mask in executeBindings includes 0x600, so this one bit
            // re-reads every field and rewrites every view.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id is the local field id that executeBindings passed to updateRegistration for
        // that field, and its handler sets the bit of the same number. For example, id 3
        // (text2Size) sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeModelHtmlText1((ObservableField<String>) object, fieldId);

            case 1:
                return onChangeModelHtmlText2((ObservableField<String>) object, fieldId);

            case 2:
                return onChangeModelTextSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

            case 3:
                return onChangeModelText2Size((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

            case 4:
                return onChangeModelIsShowCount((ObservableField<Boolean>) object, fieldId);

            case 5:
                return onChangeModelText2Color((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

            case 6:
                return onChangeModelTextCountColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

            case 7:
                return onChangeModelCountText((ObservableField<String>) object, fieldId);

            case 8:
                return onChangeModelRightText((ObservableField<String>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeModelHtmlText1(ObservableField<String> ModelHtmlText1, int fieldId) {
        // fieldId 0 means the whole field changed. Returning true lets the base class schedule a
        // rebind, and other ids return false with no effect.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHtmlText2(ObservableField<String> ModelHtmlText2, int fieldId) {
        // Bit 1 (0x2) drives both the text and the visibility of the second HTML view.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTextSize(androidx.databinding.ObservableField<java.lang.Integer> ModelTextSize, int fieldId) {
        // Bit 2 (0x4) reaches only the first HTML view's text size.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelText2Size(androidx.databinding.ObservableField<java.lang.Integer> ModelText2Size, int fieldId) {
        // Bit 3 (0x8) reaches only the second HTML view's text size.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsShowCount(ObservableField<Boolean> ModelIsShowCount, int fieldId) {
        // Bit 4 (0x10) reaches only the count label's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelText2Color(androidx.databinding.ObservableField<java.lang.Integer> ModelText2Color, int fieldId) {
        // Bit 5 (0x20) reaches only the second HTML view's text color.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTextCountColor(androidx.databinding.ObservableField<java.lang.Integer> ModelTextCountColor, int fieldId) {
        // Bit 6 (0x40) reaches only the count label's text color.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCountText(ObservableField<String> ModelCountText, int fieldId) {
        // Bit 7 (0x80) reaches only the count label's text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRightText(ObservableField<String> ModelRightText, int fieldId) {
        // Bit 8 (0x100) reaches only the right button's text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the view model's variable id. Other ids return false.
        if (10 == variableId) {
            setViewModel((CountDownDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountDownDialogViewModel ViewModel) {

        // Stored before bit 9 (0x200) is set, so the next pass reads the new model.
        // notifyPropertyChanged(10) informs listeners on this binding.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextCountColor = null;
        cn.lanvelin.goodboys.teacher.viewmodel.CountDownDialogViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelText2ColorGet2 = null;
        java.lang.String viewModelHtmlText1Get = null;
        int viewModelIsShowCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHtmlText1 = null;
        int viewModelHtmlText1IsTextEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelRightText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelText2Size = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowCount = null;
        int viewModelTextCountColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelText2Color = null;
        int viewModelText2ColorGet = 0;
        int viewModelTextSizeGet = 0;
        java.lang.String viewModelHtmlText2Get = null;
        int viewModelText2SizeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHtmlText2 = null;
        java.lang.String viewModelCountTextGet = null;
        java.lang.Boolean viewModelIsShowCountGet2 = null;
        boolean viewModelIsShowCountGet = false;
        java.lang.Integer viewModelTextCountColorGet2 = null;
        boolean viewModelHtmlText1IsTextEmpty = false;
        java.lang.Integer viewModelTextSizeGet2 = null;
        java.lang.Integer viewModelText2SizeGet2 = null;
        int viewModelHtmlText2GetViewVISIBLEViewGONE = 0;
        boolean viewModelHtmlText2IsTextEmpty = false;


        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the pass as fresh bits
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x7ff spans all eleven bits, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each field's mask is its own bit plus 0x600 (bits 9 and 10). So 0x601 fires for an
            // htmlText1 change, a new model or a full rebind, but not for a change to text2Size
            // (0x8).
            if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.htmlText1
                    viewModelHtmlText1 = viewModel.htmlText1;
                }
                // Registering under id 0 routes later changes of this field to
                // onChangeModelHtmlText1. Passing null when the model is missing drops the old
                // observer.
                updateRegistration(0, viewModelHtmlText1);


                if (viewModelHtmlText1 != null) {
                    // read viewModel.htmlText1.get()
                    viewModelHtmlText1Get = viewModelHtmlText1.get();
                }


                // read TextUtils.isEmpty(viewModel.htmlText1.get())
                viewModelHtmlText1IsTextEmpty = TextUtils.isEmpty(viewModelHtmlText1Get);
                // Bits 0x2000 and 0x4000 only record, in the local copy, which emptiness branch
                // was taken; 0x800/0x1000 and 0x8000/0x10000 below do the same.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelHtmlText1IsTextEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.htmlText1.get()) ? View.INVISIBLE : View.VISIBLE
                viewModelHtmlText1IsTextEmptyViewINVISIBLEViewVISIBLE = viewModelHtmlText1IsTextEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.htmlText2
                    viewModelHtmlText2 = viewModel.htmlText2;
                }
                updateRegistration(1, viewModelHtmlText2);


                if (viewModelHtmlText2 != null) {
                    // read viewModel.htmlText2.get()
                    viewModelHtmlText2Get = viewModelHtmlText2.get();
                }


                // read TextUtils.isEmpty(viewModel.htmlText2.get())
                viewModelHtmlText2IsTextEmpty = TextUtils.isEmpty(viewModelHtmlText2Get);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelHtmlText2IsTextEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.htmlText2.get()) ? View.GONE : View.VISIBLE
                viewModelHtmlText2GetViewVISIBLEViewGONE = viewModelHtmlText2IsTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textSize
                    viewModelTextSize = viewModel.textSize;
                }
                updateRegistration(2, viewModelTextSize);


                // A null field leaves the boxed value null, and safeUnbox turns that into 0. The
                // same holds for the other Integer fields.
                if (viewModelTextSize != null) {
                    // read viewModel.textSize.get()
                    viewModelTextSizeGet2 = viewModelTextSize.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.textSize.get())
                viewModelTextSizeGet = ViewDataBinding.safeUnbox(viewModelTextSizeGet2);
            }
            if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text2Size
                    viewModelText2Size = viewModel.text2Size;
                }
                updateRegistration(3, viewModelText2Size);


                if (viewModelText2Size != null) {
                    // read viewModel.text2Size.get()
                    viewModelText2SizeGet2 = viewModelText2Size.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.text2Size.get())
                viewModelText2SizeGet = ViewDataBinding.safeUnbox(viewModelText2SizeGet2);
            }
            if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowCount
                    viewModelIsShowCount = viewModel.isShowCount;
                }
                updateRegistration(4, viewModelIsShowCount);


                // A null field or value unboxes to false, so the count label is hidden.
                if (viewModelIsShowCount != null) {
                    // read viewModel.isShowCount.get()
                    viewModelIsShowCountGet2 = viewModelIsShowCount.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isShowCount.get())
                viewModelIsShowCountGet = ViewDataBinding.safeUnbox(viewModelIsShowCountGet2);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelIsShowCountGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.isShowCount.get() ? View.VISIBLE : View.GONE
                viewModelIsShowCountViewVISIBLEViewGONE = viewModelIsShowCountGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text2Color
                    viewModelText2Color = viewModel.text2Color;
                }
                updateRegistration(5, viewModelText2Color);


                if (viewModelText2Color != null) {
                    // read viewModel.text2Color.get()
                    viewModelText2ColorGet2 = viewModelText2Color.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.text2Color.get())
                viewModelText2ColorGet = ViewDataBinding.safeUnbox(viewModelText2ColorGet2);
            }
            if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textCountColor
                    viewModelTextCountColor = viewModel.textCountColor;
                }
                updateRegistration(6, viewModelTextCountColor);


                if (viewModelTextCountColor != null) {
                    // read viewModel.textCountColor.get()
                    viewModelTextCountColorGet2 = viewModelTextCountColor.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.textCountColor.get())
                viewModelTextCountColorGet = ViewDataBinding.safeUnbox(viewModelTextCountColorGet2);
            }
            // countText is passed on unchanged, with no emptiness check, so null clears the
            // label's text.
            if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelCountText = viewModel.countText;
                }
                updateRegistration(7, viewModelCountText);


                if (viewModelCountText != null) {
                    // read viewModel.countText.get()
                    viewModelCountTextGet = viewModelCountText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightText1 = viewModel.rightText;
                }
                updateRegistration(8, viewModelRightText1);


                if (viewModelRightText1 != null) {
                    // read viewModel.rightText.get()
                    viewModelRightText = viewModelRightText1.get();
                }
            }
        }
        // The count label is written under three separate masks, so a color change alone does not
        // reset its text or visibility.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mCount.setTextColor(viewModelTextCountColorGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mCount, viewModelCountTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mCount.setVisibility(viewModelIsShowCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextBindingAdapter.setHtmlText(this.mHtmlText, viewModelHtmlText1Get);
            // Empty or null first text is made INVISIBLE and keeps its space in the layout.
            this.mHtmlText.setVisibility(viewModelHtmlText1IsTextEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The unboxed int goes to setTextSize, which takes a float; a missing size becomes 0.
            TextViewBindingAdapter.setTextSize(this.mHtmlText, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextBindingAdapter.setHtmlText(this.mHtmlText2, viewModelHtmlText2Get);
            // Empty or null second text is made GONE and collapses, unlike the first text.
            this.mHtmlText2.setVisibility(viewModelHtmlText2GetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // A missing color unboxes to 0, which as an ARGB value is fully transparent.
            this.mHtmlText2.setTextColor(viewModelText2ColorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setTextSize(this.mHtmlText2, viewModelText2SizeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Only rightText and bits 9 and 10 reach the button, and no click handler is bound
            // here.
            TextViewBindingAdapter.setText(this.mRightBtn, viewModelRightText);
        }
    }
}
