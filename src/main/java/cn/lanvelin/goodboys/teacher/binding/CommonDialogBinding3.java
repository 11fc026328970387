/*
 * Binds a common dialog layout to a CommonDialogViewModel. Two observable HTML strings fill two
 * text views, each with its own size source and with a color bound on the second only. Two
 * observable strings label the buttons, and two observable booleans show the close view and choose
 * between a single right button and a two-button row. Field-change callbacks and setViewModel OR
 * source bits into mDirtyFlags, and executeBindings takes and clears them under the lock, rereads
 * only the dirty observables, re-registers listeners on them, and writes only the matching views.
 * Every mask includes 0x200 (new view model) and 0x400 (full refresh), so either bit redraws the
 * whole dialog.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;

public class CommonDialogBinding3 extends DialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. Every view is found through its binding tag, which fills the 8
     * slots cast below.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public CommonDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // 8 slots: index 0 is mRoot, and 1 to 7 are the text, close, button and row views handed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching local field ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (com.norbelix.app.library.view.MyTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.norbelix.app.library.view.MyTextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The binding tags served only to place these views during mapBindings, so each one is
        // reset to null.
        this.htmlText2.setTag(null);
        this.mClose.setTag(null);
        this.mHtmlText.setTag(null);
        this.mLeftBtn.setTag(null);
        this.mRightBtn.setTag(null);
        this.mRightBtn2.setTag(null);
        this.mRoot.setTag(null);
        this.mTwoButton.setTag(null);
        setRootTag(root);
        // The first pass fills every view even with no view model. In that case both HTML views
        // get null text, the sizes and color unbox to 0, mHtmlText is INVISIBLE, htmlText2 and the
        // close view are GONE, mRightBtn2 is GONE, and the two-button row is VISIBLE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x400 from invalidateAll, means the views still lag the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the full-refresh bit, which sits in every read and
                // update mask of executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id from updateRegistration to its handler. 0 and 1 are the two
        // HTML strings, 2 and 3 the two sizes, 4 leftText, 5 isShowClose, 6 isShowSingLeButton, 7
        // text2Color and 8 rightText. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHtmlText1((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelHtmlText2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelTextSize((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeModelText2Size((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeModelLeftText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelIsShowClose((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelIsShowSingLeButton((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelText2Color((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeModelRightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHtmlText1(ObservableField<String> ModelHtmlText1, int fieldId) {
        // A fieldId of 0 sets this field's bit and returns true. Other field ids return false and
        // change nothing. All nine handlers follow this pattern with bits 0x1 through 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHtmlText2(ObservableField<String> ModelHtmlText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSize(ObservableField<Integer> ModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText2Size(ObservableField<Integer> ModelText2Size, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftText(ObservableField<String> ModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowClose(ObservableField<Boolean> ModelIsShowClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowSingLeButton(ObservableField<Boolean> ModelIsShowSingLeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText2Color(ObservableField<Integer> ModelText2Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightText(ObservableField<String> ModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled. Any other id returns false without touching the binding.
        if (10 == variableId) {
            setViewModel((CommonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommonDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 lies in every read mask, so the next pass rereads all nine fields of the new
            // view model and moves the listeners onto them.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving while views are
            // written sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String htmlText1Get = null;
        int htmlText1IsEmptyViewINVISIBLEViewVISIBLE = 0;
        int htmlText2IsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String htmlText2Get = null;
        int textSizeGet = 0;
        int text2SizeGet = 0;
        int isShowCloseViewVISIBLEViewGONE = 0;
        int isShowSingLeButtonViewGONEViewVISIBLE = 0;
        int isShowSingLeButtonViewVISIBLEViewGONE = 0;
        int text2ColorGet = 0;
        java.lang.String leftTextGet = null;
        // The view model is read once so the whole pass works from one model. When it is null,
        // every observable below stays null and each value falls back to null, 0 or false.
        CommonDialogViewModel viewModel = this.mViewModel;
        ObservableField<String> htmlText1 = null;
        ObservableField<String> htmlText2 = null;
        java.lang.String rightTextGet = null;
        boolean htmlText1IsEmpty = false;
        boolean htmlText2IsEmpty = false;
        ObservableField<Integer> textSize = null;
        ObservableField<Integer> text2Size = null;
        ObservableField<String> leftText = null;
        ObservableField<Boolean> isShowClose = null;
        ObservableField<Boolean> isShowSingLeButton = null;
        boolean isShowCloseGet = false;
        boolean isShowSingLeButtonGet = false;
        ObservableField<Integer> text2Color = null;
        ObservableField<String> rightText = null;

        // 0x7ff covers bits 0 to 10, the source bits, and every read and update mask below falls
        // inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.htmlText1
                        htmlText1 = viewModel.htmlText1;
                    }
                    // Points listener slot 0 at the current htmlText1 field, or drops it when the
                    // field is null, so later edits to that field raise bit 0x1.
                    updateRegistration(0, htmlText1);


                    if (htmlText1 != null) {
                        // read viewModel.htmlText1.get()
                        htmlText1Get = htmlText1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.htmlText1.get())
                    htmlText1IsEmpty = TextUtils.isEmpty(htmlText1Get);
                // TextUtils.isEmpty treats null and the empty string alike, so a missing first
                // HTML text makes mHtmlText INVISIBLE, which keeps its space in the layout. The
                // branch only records the chosen outcome in the local copy of the flags.
                if((dirtyFlags & 0x601L) != 0) {
                    if(htmlText1IsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.htmlText1.get()) ? View.INVISIBLE : View.VISIBLE
                    htmlText1IsEmptyViewINVISIBLEViewVISIBLE = htmlText1IsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.htmlText2
                        htmlText2 = viewModel.htmlText2;
                    }
                    updateRegistration(1, htmlText2);


                    if (htmlText2 != null) {
                        // read viewModel.htmlText2.get()
                        htmlText2Get = htmlText2.get();
                    }


                    // read TextUtils.isEmpty(viewModel.htmlText2.get())
                    htmlText2IsEmpty = TextUtils.isEmpty(htmlText2Get);
                // The second HTML text uses GONE when empty, so unlike the first it collapses. For
                // example, a null htmlText2 hides the view and frees its space, while any
                // non-empty text makes it VISIBLE.
                if((dirtyFlags & 0x602L) != 0) {
                    if(htmlText2IsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.htmlText2.get()) ? View.GONE : View.VISIBLE
                    htmlText2IsEmptyViewGONEViewVISIBLE = htmlText2IsEmpty ? View.GONE : View.VISIBLE;
            }
            // Both sizes go through safeUnbox, so a null field or null value becomes 0, and 0 is
            // what setTextSize receives.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textSize
                        textSize = viewModel.textSize;
                    }
                    updateRegistration(2, textSize);


                    // read ViewDataBinding.safeUnbox(viewModel.textSize.get())
                    textSizeGet = ViewDataBinding.safeUnbox(textSize != null ? textSize.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text2Size
                        text2Size = viewModel.text2Size;
                    }
                    updateRegistration(3, text2Size);


                    // read ViewDataBinding.safeUnbox(viewModel.text2Size.get())
                    text2SizeGet = ViewDataBinding.safeUnbox(text2Size != null ? text2Size.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftText
                        leftText = viewModel.leftText;
                    }
                    updateRegistration(4, leftText);


                    if (leftText != null) {
                        // read viewModel.leftText.get()
                        leftTextGet = leftText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowClose
                        isShowClose = viewModel.isShowClose;
                    }
                    updateRegistration(5, isShowClose);


                    // read ViewDataBinding.safeUnbox(viewModel.isShowClose.get())
                    isShowCloseGet = ViewDataBinding.safeUnbox(isShowClose != null ? isShowClose.get() : null);
                // A null isShowClose field or value unboxes to false, so the close view is GONE
                // unless the field holds true.
                if((dirtyFlags & 0x620L) != 0) {
                    if(isShowCloseGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isShowClose.get()) ? View.VISIBLE : View.GONE
                    isShowCloseViewVISIBLEViewGONE = isShowCloseGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSingLeButton
                        isShowSingLeButton = viewModel.isShowSingLeButton;
                    }
                    updateRegistration(6, isShowSingLeButton);


                    // read ViewDataBinding.safeUnbox(viewModel.isShowSingLeButton.get())
                    isShowSingLeButtonGet = ViewDataBinding.safeUnbox(isShowSingLeButton != null ? isShowSingLeButton.get() : null);
                // One boolean drives two opposite visibilities. True shows mRightBtn2 and hides
                // mTwoButton, and false does the reverse, so after the pass exactly one of the two
                // is VISIBLE. Null counts as false.
                if((dirtyFlags & 0x640L) != 0) {
                    if(isShowSingLeButtonGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isShowSingLeButton.get()) ? View.GONE : View.VISIBLE
                    isShowSingLeButtonViewGONEViewVISIBLE = isShowSingLeButtonGet ? View.GONE : View.VISIBLE;
                    // read ViewDataBinding.safeUnbox(viewModel.isShowSingLeButton.get()) ? View.VISIBLE : View.GONE
                    isShowSingLeButtonViewVISIBLEViewGONE = isShowSingLeButtonGet ? View.VISIBLE : View.GONE;
            }
            // The color is unboxed the same way, so a null color reaches setTextColor as the int
            // 0.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text2Color
                        text2Color = viewModel.text2Color;
                    }
                    updateRegistration(7, text2Color);


                    // read ViewDataBinding.safeUnbox(viewModel.text2Color.get())
                    text2ColorGet = ViewDataBinding.safeUnbox(text2Color != null ? text2Color.get() : null);
            }
            // rightText is read once and written to both mRightBtn and mRightBtn2, so whichever
            // button layout is showing carries the same label.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightText
                        rightText = viewModel.rightText;
                    }
                    updateRegistration(8, rightText);


                    if (rightText != null) {
                        // read viewModel.rightText.get()
                        rightTextGet = rightText.get();
                    }
            }
        }
        // Each update block tests the same mask as the read block that produced its value. A view
        // is only written with a value recomputed in this pass, and the defaults of skipped locals
        // are never applied.
        if ((dirtyFlags & 0x602L) != 0) {
            TextBindingAdapter.setHtmlText(this.htmlText2, htmlText2Get);
            this.htmlText2.setVisibility(htmlText2IsEmptyViewGONEViewVISIBLE);
        }
        // Only htmlText2 has its color bound. mHtmlText gets text, size and visibility but no
        // color from the view model.
        if ((dirtyFlags & 0x680L) != 0) {
            this.htmlText2.setTextColor(text2ColorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setTextSize(this.htmlText2, text2SizeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mClose.setVisibility(isShowCloseViewVISIBLEViewGONE);
        }
        // mHtmlText and htmlText2 draw on separate fields for text, size and visibility, so a
        // change to one source never rewrites the other view.
        if ((dirtyFlags & 0x601L) != 0) {
            TextBindingAdapter.setHtmlText(this.mHtmlText, htmlText1Get);
            this.mHtmlText.setVisibility(htmlText1IsEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setTextSize(this.mHtmlText, textSizeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mLeftBtn, leftTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mRightBtn, rightTextGet);
            TextViewBindingAdapter.setText(this.mRightBtn2, rightTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mRightBtn2.setVisibility(isShowSingLeButtonViewVISIBLEViewGONE);
            this.mTwoButton.setVisibility(isShowSingLeButtonViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.htmlText1
        flag 1 (0x2L): viewModel.htmlText2
        flag 2 (0x4L): viewModel.textSize
        flag 3 (0x8L): viewModel.text2Size
        flag 4 (0x10L): viewModel.leftText
        flag 5 (0x20L): viewModel.isShowClose
        flag 6 (0x40L): viewModel.isShowSingLeButton
        flag 7 (0x80L): viewModel.text2Color
        flag 8 (0x100L): viewModel.rightText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.htmlText2.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.htmlText2.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isShowSingLeButton.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.isShowSingLeButton.get() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.isShowSingLeButton.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isShowSingLeButton.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isShowClose.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isShowClose.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): TextUtils.isEmpty(viewModel.htmlText1.get()) ? View.INVISIBLE : View.VISIBLE
        flag 20 (0x100000L): TextUtils.isEmpty(viewModel.htmlText1.get()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
