/*
 * Keeps the views of one collection list row in step with a CollectionItemViewModel. Calling
 * setViewModel, or a change in any of six observed fields, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock and reads only
 * the view-model values whose bits are set. It re-registers observers on the observable fields it
 * read and finally writes the results into the row's views. The flag mapping comment at the end
 * lists which bit stands for which source.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.CollectionItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.StarShowView;

import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class CollectionItemBinding extends MyCollectItemBinding  {

    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 13 to 15 of the bindings array. These views carry no expressions
     * and are only handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_center, 13);
        sViewsWithIds.put(R.id.tv_error_rate_title, 14);
        sViewsWithIds.put(R.id.vi_line, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final ImageView ivMark;
    @NonNull
    private final TextView tvMarkText;
    @NonNull
    private final ImageView ivKeySubject;
    @NonNull
    private final TextView tvCollectedNumber;
    @NonNull
    private final MyTextView tvAbility;
    @NonNull
    private final StarShowView starView;
    @NonNull
    private final TextView tvErrorObstinacy;
    @NonNull
    private final LinearLayoutCompat llDoMark;
    /**
     * Bits 0x1 to 0x20 mark the six observable fields, 0x40 a new view model and 0x80 a full
     * rebind. It starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x80 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 16 views of the layout (slots 0 to 15) into one array, which the
     * private constructor then splits into fields.
     */
    public CollectionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CollectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots this binding can hold, matching local field ids 0
        // to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayoutCompat) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (View) bindings[15]
                );
        // Each bound view is located through a tag in the layout; clearing it once the reference
        // is stored leaves the tag free.
        this.clContent.setTag(null);
        this.mCollect.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivMark = (ImageView) bindings[10];
        this.ivMark.setTag(null);
        this.tvMarkText = (TextView) bindings[11];
        this.tvMarkText.setTag(null);
        this.ivKeySubject = (ImageView) bindings[12];
        this.ivKeySubject.setTag(null);
        this.tvCollectedNumber = (TextView) bindings[5];
        this.tvCollectedNumber.setTag(null);
        this.tvAbility = (MyTextView) bindings[6];
        this.tvAbility.setTag(null);
        this.starView = (StarShowView) bindings[7];
        this.starView.setTag(null);
        this.tvErrorObstinacy = (TextView) bindings[8];
        this.tvErrorObstinacy.setTag(null);
        this.llDoMark = (LinearLayoutCompat) bindings[9];
        this.llDoMark.setTag(null);
        this.tvChooseSubjectNumber.setTag(null);
        this.tvSelectSubjectTitle.setTag(null);
        // The root is linked to this binding first, and only then is the first full bind
        // scheduled, so a finished binding is never left with stale views.
        setRootTag(root);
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
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectedNumberStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMarkText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMarkImg((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeSubjectNumberStr((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIsKeySubject((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeErrorObstinacyStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change as BR._all, so only that id marks the field dirty.
     * Returning true tells the base class to schedule a rebind; other ids return false and leave
     * the flags alone.
     */
    private boolean onChangeCollectedNumberStr(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarkText(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarkImg(ObservableField<Drawable> ObservableDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectNumberStr(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set also reports BR._all, so toggling isKeySubject marks bit 0x10 and
     * later shows or hides the key-subject icon.
     */
    private boolean onChangeIsKeySubject(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorObstinacyStr(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.my.CollectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: every read in executeBindings is null-checked, so texts become null, the
     * image is cleared, the icon and ability text are hidden and the star count is 0. Bit 0x40 is
     * part of every mask, so a new view model refreshes all views.
     */
    public void setViewModel(@Nullable CollectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // is running sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.my.CollectionItemViewModel viewModel = mViewModel;
        cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean viewModelBean = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnCollectClick = null;
        boolean viewModelBeanAbilityIsEmpty = false;
        java.lang.String viewModelCollectedNumberStrGet = null;
        java.lang.String viewModelMarkTextGet1 = null;
        java.lang.String viewModelSubjectNumberStrGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemClick = null;
        int viewModelBeanAbilityIsEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelMarkImgGet1 = null;
        int viewModelIsKeySubjectViewVISIBLEViewGONE = 0;
        java.lang.String viewModelErrorObstinacyStrGet = null;
        int viewModelBeanStar1 = 0;
        java.lang.String viewModelBeanQuestion = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnDoMarkClick = null;
        java.lang.String viewModelBeanAbility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectedNumberStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMarkImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectNumberStr = null;
        androidx.databinding.ObservableBoolean viewModelIsKeySubject = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorObstinacyStr = null;
        boolean viewModelIsKeySubjectGet = false;

        // Each mask is the field's own bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40 |
        // 0x1, so collectedNumberStr is reread when it changed, when the view model was replaced
        // or on a full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.collectedNumberStr
                    viewModelCollectedNumberStr = viewModel.collectedNumberStr;
                }
                // This runs even when the field is null. It moves slot 0's observer from the old
                // field to the current one, or drops it, so a replaced view model's field no
                // longer triggers rebinds here.
                updateRegistration(0, viewModelCollectedNumberStr);


                if (viewModelCollectedNumberStr != null) {
                    // read viewModel.collectedNumberStr.get()
                    viewModelCollectedNumberStrGet = viewModelCollectedNumberStr.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.markText
                    viewModelMarkText = viewModel.markText;
                }
                updateRegistration(1, viewModelMarkText);


                if (viewModelMarkText != null) {
                    // read viewModel.markText.get()
                    viewModelMarkTextGet1 = viewModelMarkText.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.markImg
                    viewModelMarkImg = viewModel.markImg;
                }
                updateRegistration(2, viewModelMarkImg);


                if (viewModelMarkImg != null) {
                    // read viewModel.markImg.get()
                    viewModelMarkImgGet1 = viewModelMarkImg.get();
                }
        }
        // bean and the three click handlers are plain fields, not observables, so this block runs
        // only for bits 0x40 or 0x80. Changing the bean's contents in place shows nothing until
        // setViewModel or invalidateAll is called.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.onCollectClick
                    viewModelOnCollectClick = viewModel.onCollectClick;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                    // read viewModel.onDoMarkClick
                    viewModelOnDoMarkClick = viewModel.onDoMarkClick;
                }


                if (viewModelBean != null) {
                    // read viewModel.bean.star
                    viewModelBeanStar1 = viewModelBean.star;
                    // read viewModel.bean.question
                    viewModelBeanQuestion = viewModelBean.question;
                    // read viewModel.bean.ability
                    viewModelBeanAbility = viewModelBean.ability;
                }


                // read viewModel.bean.ability.isEmpty()
                viewModelBeanAbilityIsEmpty = android.text.TextUtils.isEmpty(viewModelBeanAbility);



                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelBeanAbilityIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.bean.ability.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelBeanAbilityIsEmptyViewGONEViewVISIBLE = ((viewModelBeanAbilityIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subjectNumberStr
                    viewModelSubjectNumberStr = viewModel.subjectNumberStr;
                }
                updateRegistration(3, viewModelSubjectNumberStr);


                if (viewModelSubjectNumberStr != null) {
                    // read viewModel.subjectNumberStr.get()
                    viewModelSubjectNumberStrGet = viewModelSubjectNumberStr.get();
                }
        }
        // viewModelIsKeySubjectGet stays false when the view model or its field is null, so the
        // key-subject icon is shown only for a true value.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isKeySubject
                    viewModelIsKeySubject = viewModel.isKeySubject;
                }
                updateRegistration(4, viewModelIsKeySubject);


                if (viewModelIsKeySubject != null) {
                    // read viewModel.isKeySubject.get()
                    viewModelIsKeySubjectGet = viewModelIsKeySubject.get();
                }


                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsKeySubjectGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isKeySubject.get() ? View.VISIBLE : View.GONE
                    viewModelIsKeySubjectViewVISIBLEViewGONE = ((viewModelIsKeySubjectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorObstinacyStr
                    viewModelErrorObstinacyStr = viewModel.errorObstinacyStr;
                }
                updateRegistration(5, viewModelErrorObstinacyStr);


                if (viewModelErrorObstinacyStr != null) {
                    // read viewModel.errorObstinacyStr.get()
                    viewModelErrorObstinacyStrGet = viewModelErrorObstinacyStr.get();
                }
        }
        // All values were read above; writing starts only now. Each group writes its own views, so
        // the groups do not depend on one another's order.
        if ((dirtyFlags & 0xc0L) != 0) {

            // The whole content area forwards clicks to onItemClick, mCollect to onCollectClick
            // and llDoMark to onDoMarkClick. All three are rebound only when the view model
            // changes or on a full rebind.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.clContent, viewModelOnItemClick, ViewDataBinding.safeUnbox(true));
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mCollect, viewModelOnCollectClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbility, viewModelBeanAbility);
            this.tvAbility.setVisibility(viewModelBeanAbilityIsEmptyViewGONEViewVISIBLE);
            // The bean's star count goes to the star view through the app's adapter; it is 0 when
            // the bean is null.
            TextBindingAdapter.setStarCount(this.starView, viewModelBeanStar1);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llDoMark, viewModelOnDoMarkClick, false);
            // The question text is shown through setHtmlText, with 0 and false passed through
            // unchanged.
            TextBindingAdapter.setHtmlText(this.tvSelectSubjectTitle, viewModelBeanQuestion, 0, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Only markImg's bit, the view-model bit or a full rebind reach this; a null drawable
            // clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMark, viewModelMarkImgGet1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkText, viewModelMarkTextGet1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivKeySubject.setVisibility(viewModelIsKeySubjectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The collected-count text is rewritten only under mask 0xc1, the same mask under
            // which it was read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectedNumber, viewModelCollectedNumberStrGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorObstinacy, viewModelErrorObstinacyStrGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSubjectNumber, viewModelSubjectNumberStrGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.collectedNumberStr
        flag 1 (0x2L): viewModel.markText
        flag 2 (0x4L): viewModel.markImg
        flag 3 (0x8L): viewModel.subjectNumberStr
        flag 4 (0x10L): viewModel.isKeySubject
        flag 5 (0x20L): viewModel.errorObstinacyStr
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.bean.ability.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.bean.ability.isEmpty() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isKeySubject.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isKeySubject.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
