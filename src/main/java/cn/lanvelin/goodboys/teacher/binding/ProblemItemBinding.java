package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

/**
 * Binds one question item. It watches nine observable fields on ProblemInClassItem, and each one
 * has its own dirty bit (0x1 to 0x100).
 */
public class ProblemItemBinding extends ShowTopicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views get slots 12 and 13 by id only. No binding expression targets them, so they
     * are passed to the base class without having their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_problem_item_title_icon, 12);
        sViewsWithIds.put(R.id.adapter_problem_item_title_exitExperience, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private final LinearLayoutCompat mboundView9;

    public ProblemItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProblemItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields watched. It must match the local field ids 0 to
        // 8 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView) bindings[2]
            );
        this.clBox.setTag(null);
        this.mAnswerSrc.setTag(null);
        this.mAnswerText.setTag(null);
        this.mExAndClose.setTag(null);
        this.mLine.setTag(null);
        this.mQuestionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets bit 0x400 (invalidate all). Every block mask below includes 0x400 (0x601, 0x602,
        // and so on), so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags. The 0x400 bit alone is enough to re-run every block.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (10 == variableId) {
            setItemViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ProblemInClassItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x200, which appears in every field mask (0x6xx). Swapping the item therefore
     * re-reads and re-registers all nine observables against the new instance.
     */
    public void setItemViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ProblemInClassItem ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The case numbers must stay in
        // step with those calls and with the flag mapping at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelTextColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeItemViewModelIsShowProblem((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeItemViewModelTitleSrc((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeItemViewModelAnswer((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelTextBg((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 7 :
                return onChangeItemViewModelText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelIdentityTypeVisible((androidx.databinding.ObservableBoolean) object, fieldId );
        }
        return false;
    }
    private boolean onChangeItem(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean> Item, int fieldId) {
        // fieldId 0 means the whole observable value changed. Returning true asks for a rebind,
        // and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitleText(androidx.databinding.ObservableField<String> ItemViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTextColor(androidx.databinding.ObservableField<Integer> ItemViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsShowProblem(androidx.databinding.ObservableField<Boolean> ItemViewModelIsShowProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitleSrc(androidx.databinding.ObservableField<Integer> ItemViewModelTitleSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAnswer(androidx.databinding.ObservableField<String> ItemViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTextBg(androidx.databinding.ObservableField<Drawable> ItemViewModelTextBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelText(androidx.databinding.ObservableField<String> ItemViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIdentityTypeVisible(androidx.databinding.ObservableBoolean ItemViewModelIdentityTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean> itemViewModelItem = null;
        java.lang.String itemSort = null;
        boolean itemViewModelIsShowProblemGet = false;
        androidx.databinding.ObservableBoolean itemViewModelIdentityTypeVisible = null;
        java.lang.String itemViewModelAnswerGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ProblemInClassItem itemViewModel = mItemViewModel;
        int itemViewModelIsShowProblemGetViewVISIBLEViewGONE = 0;
        int itemViewModelIdentityTypeVisibleGetLineViewVISIBLELineViewGONE = 0;
        int ItemViewModelIdentityTypeVisibleGetLineViewVISIBLETextBackgroundViewVISIBLETextBackgroundViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;
        cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean item = null;
        boolean itemViewModelIdentityTypeVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemViewModelTitleSrc = null;
        java.lang.Integer itemViewModelTitleSrcGet = null;
        int itemViewModelTitleSrcInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelIsShowProblem = null;
        java.lang.String itemAskQuestion = null;
        java.lang.String itemViewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAnswer1 = null;
        android.graphics.drawable.Drawable itemViewModelTextBgGet = null;
        com.norbelix.app.library.binding.command.GuardedCall itemViewModelOnItemClick = null;
        com.norbelix.app.library.binding.command.GuardedCall itemViewModelOnTitleClassInfoEC = null;
        java.lang.Boolean itemViewModelIsShowProblemGet1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelTextColorGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelTextBg1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemViewModelTextColor = null;
        java.lang.Integer itemViewModelTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelText1 = null;

        // 0x7ff covers bits 0 to 10, which are all the inputs. The extra bits 0x800 to 0x4000 are
        // only ever set inside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Bit 0x1 (item), 0x200 (viewModel) or 0x400 (all). Each step guards against null, so
            // a missing viewModel, item or bean leaves sort and askQuestion null.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.item
                        itemViewModelItem = itemViewModel.item;
                    }
                    // Registering even a null observable drops the listener on the previous one in
                    // slot 0. Changes from an old item then no longer mark this binding dirty.
                    updateRegistration(0, itemViewModelItem);


                    if (itemViewModelItem != null) {
                        // read itemViewModel.item.get()
                        item = itemViewModelItem.get();
                    }


                    if (item != null) {
                        // read itemViewModel.item.get().sort
                        itemSort = item.sort;
                        // read itemViewModel.item.get().askQuestion
                        itemAskQuestion = item.askQuestion;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.titleText
                        itemViewModelTitleText = itemViewModel.titleText;
                    }
                    updateRegistration(1, itemViewModelTitleText);


                    if (itemViewModelTitleText != null) {
                        // read itemViewModel.titleText.get()
                        itemViewModelTitleTextGet = itemViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.textColor
                        itemViewModelTextColor = itemViewModel.textColor;
                    }
                    updateRegistration(2, itemViewModelTextColor);


                    if (itemViewModelTextColor != null) {
                        // read itemViewModel.textColor.get()
                        itemViewModelTextColorGet = itemViewModelTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.textColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemViewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelTextColorGet);
            }
        // The click commands are plain fields and are not observed. They are only re-read when the
        // viewModel is replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.onTitleClassInfoEC
                    itemViewModelOnTitleClassInfoEC = itemViewModel.onTitleClassInfoEC;
                    // read itemViewModel.onItemClick
                    itemViewModelOnItemClick = itemViewModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.isShowProblem
                    itemViewModelIsShowProblem = itemViewModel.isShowProblem;
                }
                updateRegistration(3, itemViewModelIsShowProblem);


                if (itemViewModelIsShowProblem != null) {
                    // read itemViewModel.isShowProblem.get()
                    itemViewModelIsShowProblemGet1 = itemViewModelIsShowProblem.get();
                }


                // read safeUnbox(itemViewModel.isShowProblem.get())
                itemViewModelIsShowProblemGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsShowProblemGet1);
            if((dirtyFlags & 0x608L) != 0) {
                if(itemViewModelIsShowProblemGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }


                // read safeUnbox(itemViewModel.isShowProblem.get()) ? View.VISIBLE : View.GONE
                itemViewModelIsShowProblemGetViewVISIBLEViewGONE = ((itemViewModelIsShowProblemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.titleSrc
                    itemViewModelTitleSrc = itemViewModel.titleSrc;
                }
                updateRegistration(4, itemViewModelTitleSrc);


                if (itemViewModelTitleSrc != null) {
                    // read itemViewModel.titleSrc.get()
                    itemViewModelTitleSrcGet = itemViewModelTitleSrc.get();
                }


                // read safeUnbox(itemViewModel.titleSrc.get())
                itemViewModelTitleSrcInt = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelTitleSrcGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.answer
                    itemViewModelAnswer1 = itemViewModel.answer;
                }
                updateRegistration(5, itemViewModelAnswer1);


                if (itemViewModelAnswer1 != null) {
                    // read itemViewModel.answer.get()
                    itemViewModelAnswerGet = itemViewModelAnswer1.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.textBg
                    itemViewModelTextBg1 = itemViewModel.textBg;
                }
                updateRegistration(6, itemViewModelTextBg1);


                if (itemViewModelTextBg1 != null) {
                    // read itemViewModel.textBg.get()
                    itemViewModelTextBgGet = itemViewModelTextBg1.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.text
                    itemViewModelText1 = itemViewModel.text;
                }
                updateRegistration(7, itemViewModelText1);


                if (itemViewModelText1 != null) {
                    // read itemViewModel.text.get()
                    itemViewModelTextGet = itemViewModelText1.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.identityTypeVisible
                    itemViewModelIdentityTypeVisible = itemViewModel.identityTypeVisible;
                }
                updateRegistration(8, itemViewModelIdentityTypeVisible);


                if (itemViewModelIdentityTypeVisible != null) {
                    // read itemViewModel.identityTypeVisible.get()
                    itemViewModelIdentityTypeVisibleGet = itemViewModelIdentityTypeVisible.get();
                }
            // identityTypeVisible is an ObservableBoolean, so get() returns a primitive. When the
            // field itself is null the value stays false and the views are hidden.
            if((dirtyFlags & 0x700L) != 0) {
                if(itemViewModelIdentityTypeVisibleGet) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }


                // read itemViewModel.identityTypeVisible.get() ? View.VISIBLE : View.GONE
                itemViewModelIdentityTypeVisibleGetLineViewVISIBLELineViewGONE = ((itemViewModelIdentityTypeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemViewModel.identityTypeVisible.get() ? View.VISIBLE : View.GONE
                ItemViewModelIdentityTypeVisibleGetLineViewVISIBLETextBackgroundViewVISIBLETextBackgroundViewGONE = ((itemViewModelIdentityTypeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }






        // The third argument differs per view: mExAndClose passes true, while clBox and
        // mboundView9 pass false. clBox and mboundView9 also share the same onItemClick command.
        if ((dirtyFlags & 0x600L) != 0) {

            ClickBindings.bindClick(this.clBox, itemViewModelOnItemClick, false);
            ClickBindings.bindClick(this.mExAndClose, itemViewModelOnTitleClassInfoEC, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            ClickBindings.bindClick(this.mboundView9, itemViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mAnswerSrc.setVisibility(itemViewModelIsShowProblemGetViewVISIBLEViewGONE);
            this.mAnswerText.setVisibility(itemViewModelIsShowProblemGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The answer and the question text go through setHtmlText, while the other texts use
            // plain setText.
            TextBindingAdapter.setTopicText(this.mAnswerText, itemViewModelAnswerGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mLine.setVisibility(itemViewModelIdentityTypeVisibleGetLineViewVISIBLELineViewGONE);
            this.mboundView9.setVisibility(ItemViewModelIdentityTypeVisibleGetLineViewVISIBLETextBackgroundViewVISIBLETextBackgroundViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextBindingAdapter.setTopicText(this.mQuestionText, itemAskQuestion);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemSort);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemViewModelTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView10.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemViewModelTextColorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ImageBindingAdapter.setImageResource(this.mboundView7, itemViewModelTitleSrcInt);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, itemViewModelTextBgGet);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings is true before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.item
        flag 1 (0x2L): itemViewModel.titleText
        flag 2 (0x4L): itemViewModel.textColor
        flag 3 (0x8L): itemViewModel.isShowProblem
        flag 4 (0x10L): itemViewModel.titleSrc
        flag 5 (0x20L): itemViewModel.answer
        flag 6 (0x40L): itemViewModel.textBg
        flag 7 (0x80L): itemViewModel.text
        flag 8 (0x100L): itemViewModel.identityTypeVisible
        flag 9 (0x200L): itemViewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): itemViewModel.identityTypeVisible.get() is false
        flag 12 (0x1000L): itemViewModel.identityTypeVisible.get() is true
        flag 13 (0x2000L): itemViewModel.isShowProblem.get() is false
        flag 14 (0x4000L): itemViewModel.isShowProblem.get() is true
    flag mapping end*/
}
