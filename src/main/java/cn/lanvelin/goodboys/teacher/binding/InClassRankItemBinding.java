/*
 * Binds one ranking row to an OverClassRankItem: a rank image, a number string, a name, a cover
 * image, a score and a consuming text. Each of six observable fields on the item has a listener
 * slot (0 to 5) and a dirty bit (0x1 to 0x20). When one of them changes, onFieldChange sets its
 * bit. executeBindings later reads only the values whose masks match, re-registers listeners
 * against the current item, and pushes the values into the views. Bit 0x40 marks a new item and
 * 0x80 a full refresh; both sit in every mask through 0xc0. The charge flag on the item's bean
 * hides the first text view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassRankItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;

public class InClassRankItemBinding extends FragmentInClassItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The charge label has an ID but no binding expression. It lands in slot 8 and goes to the
        // parent as its only typed view.
        sViewsWithIds.put(R.id.chargeLabel, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.norbelix.app.library.view.MyTextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final com.norbelix.app.library.view.MyTextView mboundView5;
    private final com.norbelix.app.library.view.MyTextView mboundView6;
    private final com.norbelix.app.library.view.MyTextView mboundView7;
    private long mDirtyFlags = -1L;

    public InClassRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, seven bound views at 1 to 7, and the ID-only charge label at
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InClassRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable listener slots this binding keeps, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norbelix.app.library.view.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.norbelix.app.library.view.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.norbelix.app.library.view.MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.norbelix.app.library.view.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Every mask in executeBindings includes it through its 0xc0
                // part, so every view is written after this.
                mDirtyFlags = 0x80L;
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
            // Only ID 10 is accepted, and it is routed to the item setter. Any other ID returns
            // false.
            if (10 == variableId) {
                setItemViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassRankItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassRankItem ItemViewModel) {
        this.mViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x40 alone still triggers every view update, since each mask contains 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class a rebind is needed. Slot to bit: 0 indexImg 0x1, 1 numStr 0x2, 2
        // scoreText 0x4, 3 consumingText 0x8, 4 defaultImg 0x10, 5 imgRadius 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeIndexImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNumStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConsumingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDefaultImg((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeImgRadius((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexImg(androidx.databinding.ObservableField<java.lang.Integer> IndexImg, int fieldId) {
        // Field ID 0 means the observable's value itself changed. Any other property ID is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumStr(androidx.databinding.ObservableField<java.lang.String> NumStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreText(androidx.databinding.ObservableField<java.lang.String> ScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumingText(androidx.databinding.ObservableField<java.lang.String> ConsumingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultImg(androidx.databinding.ObservableInt DefaultImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgRadius(androidx.databinding.ObservableInt ImgRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A change that arrives during this pass sets fresh bits
        // and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelIndexImgSafeUnboxedInt0 = 0;
        java.lang.String itemViewModelNumStrGet = null;
        int defaultImg = 0;
        java.lang.String stuName = null;
        java.lang.String itemViewModelScoreTextGet = null;
        java.lang.String imgCover = null;
        int imgRadius = 0;
        java.lang.String itemViewModelConsumingTextGet = null;
        // Defaults used when the item or its bean is null: 0 for numbers, null for text, and the
        // first view visible.
        int visibility = View.VISIBLE;
        boolean chargeFlag = false;
        OverClassRankItem viewModel = this.mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1: the index image changed, a new item arrived, or a full refresh is
            // pending.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<java.lang.Integer> itemViewModelIndexImg = null;
                    if (viewModel != null) {
                        itemViewModelIndexImg = viewModel.indexImg;
                    }
                    // Re-registers slot 0 against the current item's field, so a field from a
                    // replaced item no longer triggers updates here. With a null item, null is
                    // registered.
                    updateRegistration(0, itemViewModelIndexImg);

                    // safeUnbox turns a null Integer into 0. A missing item or an empty field
                    // therefore yields resource 0.
                    itemViewModelIndexImgSafeUnboxedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIndexImg != null ? itemViewModelIndexImg.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<java.lang.String> itemViewModelNumStr = null;
                    if (viewModel != null) {
                        itemViewModelNumStr = viewModel.numStr;
                    }
                    updateRegistration(1, itemViewModelNumStr);

                    // read androidx.databinding.ObservableField.get()
                    itemViewModelNumStrGet = itemViewModelNumStr != null ? itemViewModelNumStr.get() : null;
            }
            // Mask 0xf0 covers defaultImg, imgRadius, a new item and a full refresh. The bean has
            // no listener, so its fields are read again only under these bits.
            if ((dirtyFlags & 0xf0L) != 0) {
                    InClassRankBean itemViewModelBean = null;
                    ObservableInt itemViewModelDefaultImg = null;
                    ObservableInt itemViewModelImgRadius = null;
                    if (viewModel != null) {
                        itemViewModelBean = viewModel.bean;
                        itemViewModelDefaultImg = viewModel.defaultImg;
                        itemViewModelImgRadius = viewModel.imgRadius;
                    }
                    // Registers both observables that feed the cover image load. A later change to
                    // either sets bit 0x10 or 0x20 and reruns the load.
                    updateRegistration(4, itemViewModelDefaultImg);

                    updateRegistration(5, itemViewModelImgRadius);

                    // Name and charge flag are read only for a new item or a full refresh (0xc0).
                    // A change to defaultImg or imgRadius alone does not reach the view update
                    // that uses them.
                    if ((dirtyFlags & 0xc0L) != 0) {
                        // A null bean leaves stuName null and chargeFlag false, so the first view
                        // stays visible. Example: a bean with chargeFlag true gives View.GONE and
                        // hides it.
                        if (itemViewModelBean != null) {
                            // read cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean.stuName
                            stuName = itemViewModelBean.stuName;
                            // read cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean.chargeFlag
                            chargeFlag = itemViewModelBean.chargeFlag;
                        }
                        if ((dirtyFlags & 0xc0L) != 0) {
                            if (chargeFlag) {
                                dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x100L;
                            }
                        }

                        // read (chargeFlag) ? View.GONE : View.VISIBLE
                        visibility = ((chargeFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }

                    // imgCover is read under the wider 0xf0 mask because the image load below also
                    // reruns when the default image or the radius changes.
                    if (itemViewModelBean != null) {
                        // read cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean.imgCover
                        imgCover = itemViewModelBean.imgCover;
                    }

                    // A null observable leaves defaultImg at 0; the same holds for imgRadius
                    // below.
                    if (itemViewModelDefaultImg != null) {
                        // read androidx.databinding.ObservableInt.get()
                        defaultImg = itemViewModelDefaultImg.get();
                    }

                    if (itemViewModelImgRadius != null) {
                        // read androidx.databinding.ObservableInt.get()
                        imgRadius = itemViewModelImgRadius.get();
                    }
            }
            // Mask 0xc4: scoreText changed, a new item arrived, or a full refresh is pending. Slot
            // 2 is re-registered against the current item.
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<java.lang.String> itemViewModelScoreText = null;
                    if (viewModel != null) {
                        itemViewModelScoreText = viewModel.scoreText;
                    }
                    updateRegistration(2, itemViewModelScoreText);

                    // read androidx.databinding.ObservableField.get()
                    itemViewModelScoreTextGet = itemViewModelScoreText != null ? itemViewModelScoreText.get() : null;
            }
            // Mask 0xc8: consumingText changed, a new item arrived, or a full refresh is pending.
            // Slot 3 is re-registered in the same way.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<java.lang.String> itemViewModelConsumingText = null;
                    if (viewModel != null) {
                        itemViewModelConsumingText = viewModel.consumingText;
                    }
                    updateRegistration(3, itemViewModelConsumingText);

                    // read androidx.databinding.ObservableField.get()
                    itemViewModelConsumingTextGet = itemViewModelConsumingText != null ? itemViewModelConsumingText.get() : null;
            }
        }
        // The first view's visibility and the name share mask 0xc0 with the reads that produced
        // them above.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView1.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stuName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelNumStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Example: indexImg holding null unboxes to 0, and that 0 is what the adapter
            // receives.
            ImageBindingAdapter.setImageResource(this.mboundView3, itemViewModelIndexImgSafeUnboxedInt0);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Loads imgCover with 0, defaultImg and imgRadius as the remaining arguments. It
            // reruns whenever any of those inputs, or the item, changes.
            GlideBindings.loadImage(this.mboundView4, imgCover, 0, defaultImg, imgRadius);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The score and the consuming text both go through setHtmlText rather than plain
            // setText.
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mboundView6, itemViewModelScoreTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mboundView7, itemViewModelConsumingTextGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.indexImg
        flag 1 (0x2L): viewModel.numStr
        flag 2 (0x4L): viewModel.scoreText
        flag 3 (0x8L): viewModel.consumingText
        flag 4 (0x10L): viewModel.defaultImg
        flag 5 (0x20L): viewModel.imgRadius
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.bean.chargeFlag ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.bean.chargeFlag ? View.GONE : View.VISIBLE
    flag mapping end*/
}
