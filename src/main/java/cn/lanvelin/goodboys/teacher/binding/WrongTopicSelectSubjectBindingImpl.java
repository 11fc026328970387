/*
 * Binds one subject row to a WrongTopicCollectionSubject1ItemViewModel. Calling setViewModel, or a
 * change in the subjectNumberStr, selectImg or errorObstinacyStr observables, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits, reads the
 * values they cover, and writes them into the views. The observables are watched through
 * updateRegistration slots 0 to 2, whose changes return through onFieldChange. The bean's ability,
 * star and question values and the click handler are read only when the view model is replaced or
 * everything is invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicCollectionSubject1ItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Holds the views the parent class does not keep (root, ability label, star view, error label)
 * together with the pending-change bits listed at the end of the class.
 */
public class WrongTopicSelectSubjectBindingImpl extends SelectSubjectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_1 and the error tag label have ids and take slots 7 and 8 of the nine-slot bindings
        // array; the rest are located by layout tags.
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.tv_error_obstinacy_tag, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final com.norbelix.app.library.view.MyTextView tvAbility;
    private final cn.lanvelin.goodboys.teacher.widget.StarShowView starView;
    private final android.widget.TextView tvErrorObstinacy;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x10. Since 0x10
     * and the view-model bit 0x8 are in every mask, either one refreshes every view.
     */
    private long dirtyFlags = -1L;

    public WrongTopicSelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WrongTopicSelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are registered, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        this.ivSelectSubjectCheck.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvAbility = (com.norbelix.app.library.view.MyTextView) bindings[3];
        this.tvAbility.setTag(null);
        this.starView = (cn.lanvelin.goodboys.teacher.widget.StarShowView) bindings[4];
        this.starView.setTag(null);
        this.tvErrorObstinacy = (android.widget.TextView) bindings[5];
        this.tvErrorObstinacy.setTag(null);
        this.tvChooseSubjectNumber.setTag(null);
        this.tvSelectSubjectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 outright, because that bit alone passes every mask tested below.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled, and its value must cast to
        // WrongTopicCollectionSubject1ItemViewModel; other ids return false.
        if (10 == variableId) {
            setViewModel((WrongTopicCollectionSubject1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WrongTopicCollectionSubject1ItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is subjectNumberStr, 1 is selectImg and 2 is errorObstinacyStr. The slot number,
        // not the order of reads in executeBindings, ties each registration to its case here.
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectNumberStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelectImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeErrorObstinacyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectNumberStr(androidx.databinding.ObservableField<java.lang.String> SubjectNumberStr, int fieldId) {
        // Marks bit 0x1 only for fieldId 0, the whole-value notice sent on set, and returns true
        // so that a rebind is scheduled. The other two handlers do the same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> selectImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorObstinacyStr(androidx.databinding.ObservableField<java.lang.String> ErrorObstinacyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock before touching views, so a change
        // arriving mid-pass is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WrongTopicCollectionSubject1ItemViewModel ViewModel = this.viewModel;
        android.graphics.drawable.Drawable selectImgGet = null;
        java.lang.String SubjectNumberStrGet = null;
        java.lang.String integer0AbilityGet = null;
        java.lang.String ErrorObstinacyStrGet = null;
        java.lang.String integer0QuestionGet = null;
        int isTextEmptyIntegerAbilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> SubjectNumberStr = null;
        int integerAbility = 0;
        GuardedCall onItemClickViewModelNull = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> selectImg = null;
        boolean isTextEmptyIntegerAbility = false;
        CollectionBean integer0Bean = null;
        androidx.databinding.ObservableField<java.lang.String> ErrorObstinacyStr = null;
        boolean BooleantrueTmp0 = false;

        // This outer 0x1f guard wraps only the bean block. The three observable blocks further
        // down carry their own masks, each including 0x18, so they run on their own bit or on a
        // view-model or full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // bean and onItemClick are plain fields, read only when the view model is replaced
                // or everything is invalidated.
                if (ViewModel != null) {
                    // read ViewModel.bean
                    integer0Bean = ViewModel.bean;
                    // read ViewModel.onItemClick
                    onItemClickViewModelNull = ViewModel.onItemClick;
                }


                // With no bean, ability and question stay null and star stays 0.
                if (integer0Bean != null) {
                    // read ViewModel.bean.ability
                    integer0AbilityGet = integer0Bean.ability;
                    // read ViewModel.bean.star
                    integerAbility = integer0Bean.star;
                    // read ViewModel.bean.question
                    integer0QuestionGet = integer0Bean.question;
                }


                // read TextUtils.isEmpty(ViewModel.bean.ability)
                isTextEmptyIntegerAbility = android.text.TextUtils.isEmpty(integer0AbilityGet);

                    // read !TextUtils.isEmpty(ViewModel.bean.ability)
                    BooleantrueTmp0 = !isTextEmptyIntegerAbility;
                // BooleantrueTmp0 is true only when ability has text. For example, a null or empty
                // ability makes tvAbility GONE, and any non-empty text makes it VISIBLE.
                if((dirtyFlags & 0x18L) != 0) {
                    if(BooleantrueTmp0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !TextUtils.isEmpty(ViewModel.bean.ability) ? View.VISIBLE : View.GONE
                    isTextEmptyIntegerAbilityViewVISIBLEViewGONE = ((BooleantrueTmp0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // When only selectImg was set, dirtyFlags is 0x2, so this block and the matching image
        // write are the only work done.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (ViewModel != null) {
                // read ViewModel.selectImg
                selectImg = ViewModel.selectImg;
            }


            // Points slot 1 at the current selectImg object; null leaves the slot without a
            // listener.
            updateRegistration(1, selectImg);


            if (selectImg != null) {
                // read ViewModel.selectImg.get()
                selectImgGet = selectImg.get();
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            if (ViewModel != null) {
                // read ViewModel.errorObstinacyStr
                ErrorObstinacyStr = ViewModel.errorObstinacyStr;
            }


            updateRegistration(2, ErrorObstinacyStr);


            if (ErrorObstinacyStr != null) {
                // read ViewModel.errorObstinacyStr.get()
                ErrorObstinacyStrGet = ErrorObstinacyStr.get();
            }
        }

        // Registers slot 0 on subjectNumberStr; if this slot changes alone (0x1), only
        // tvChooseSubjectNumber is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            if (ViewModel != null) {
                // read ViewModel.subjectNumberStr
                SubjectNumberStr = ViewModel.subjectNumberStr;
            }


            updateRegistration(0, SubjectNumberStr);


            if (SubjectNumberStr != null) {
                // read ViewModel.subjectNumberStr.get()
                SubjectNumberStrGet = SubjectNumberStr.get();
            }
        }
        // Every write uses the mask of the block that computed its value, so each view is set only
        // when its source was re-read.
        if ((dirtyFlags & 0x18L) != 0) {

            // safeUnbox turns Boolean.TRUE into the primitive true, which is passed as bindClick's
            // third argument.
            ClickBindings.bindClick(this.rootView, onItemClickViewModelNull, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbility, integer0AbilityGet);
            this.tvAbility.setVisibility(isTextEmptyIntegerAbilityViewVISIBLEViewGONE);
            // Star count and question text go through the app's TextBindingAdapter; without a
            // bean, they receive 0 and null.
            TextBindingAdapter.setStarCount(this.starView, integerAbility);
            TextBindingAdapter.setHtmlText(this.tvSelectSubjectTitle, integer0QuestionGet, 0, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSubjectNumber, SubjectNumberStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorObstinacy, ErrorObstinacyStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectSubjectCheck, selectImgGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.subjectNumberStr
        flag 1 (0x2L): ViewModel.selectImg
        flag 2 (0x4L): ViewModel.errorObstinacyStr
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(ViewModel.bean.ability) true
        flag 6 (0x40L): !TextUtils.isEmpty(ViewModel.bean.ability) false
    flag mapping end*/
}
