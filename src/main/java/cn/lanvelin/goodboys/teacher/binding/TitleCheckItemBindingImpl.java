/*
 * Binds a row of four sortable column headers to a title-check view model's observable fields;
 * each header is a clickable layout with a label and an arrow image. A change in those fields, or
 * a new view model, sets dirty bits and requests a rebind. executeBindings then snapshots and
 * clears the bits, re-registers each observable it reads, and updates only the views whose inputs
 * changed. sortColumnCode picks the header shown as selected with a visible arrow, isShowCorrect
 * shows or hides the third header, timeName labels the fourth, titleSrc is the one arrow image for
 * all four, and onItemClick is every header's click listener.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

public class TitleCheckItemBindingImpl extends TitleCheckItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means every view is found through its binding tag, and none is looked up by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout llRoot;
    private final TextView tvItem4;
    private final ImageView ivItem4;
    private final TextView tvItem1;
    private final ImageView ivItem1;
    private final TextView tvItem2;
    private final ImageView ivItem2;
    private final TextView tvItem3;
    private final ImageView ivItem3;
    /**
     * The dirty bits are 0x1 titleSrc, 0x2 timeName, 0x4 isShowCorrect, 0x8 sortColumnCode, 0x10 a
     * new view model and 0x20 invalidate-all. The all-ones start value is replaced by
     * invalidateAll in the constructor, which runs after this initializer.
     */
    private long mDirtyFlags = -1L;

    public TitleCheckItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The thirteen slots are: 0 the root, then 1, 4, 7 and 10 for the four headers. Each
        // header is followed by its label and its arrow, for example 2 and 3 for the first header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TitleCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields are tracked, in slots 0 to 3, one for each view model field
        // the layout reads.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
        );
        // The four header layouts come from slots 1, 4, 7 and 10, and the superclass stores them
        // as item1 to item4.
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.item4.setTag(null);
        // The root layout and the label and arrow pairs are private, because only executeBindings
        // writes to them.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvItem4 = (android.widget.TextView) bindings[11];
        this.tvItem4.setTag(null);
        this.ivItem4 = (android.widget.ImageView) bindings[12];
        this.ivItem4.setTag(null);
        this.tvItem1 = (android.widget.TextView) bindings[2];
        this.tvItem1.setTag(null);
        this.ivItem1 = (android.widget.ImageView) bindings[3];
        this.ivItem1.setTag(null);
        this.tvItem2 = (android.widget.TextView) bindings[5];
        this.tvItem2.setTag(null);
        this.ivItem2 = (android.widget.ImageView) bindings[6];
        this.ivItem2.setTag(null);
        this.tvItem3 = (android.widget.TextView) bindings[8];
        this.tvItem3.setTag(null);
        this.ivItem3 = (android.widget.ImageView) bindings[9];
        this.ivItem3.setTag(null);
        setRootTag(root);
        // This requests the first full pass. No view holds bound values until that pass runs.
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
            // Only the invalidate-all bit is set, but every mask in executeBindings includes 0x20,
            // so every section runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 7 is this layout's view model. Any other id returns false.
            case 7:
                setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Publishes variable id 7 as changed and schedules a rebind that will see the 0x10 bit.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call in executeBindings that attached
        // it, so the cast type follows from the slot.
        switch (localFieldId) {
            case 0:
                return onChangeTitleSrc((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeTimeName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeIsShowCorrect((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeSortColumnCode((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 so that the next pass re-reads titleSrc and reapplies the arrow images.
     */
    private boolean onChangeTitleSrc(ObservableField<Integer> titleSrc, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which refreshes the fourth label's text plus any other section whose bit is
     * already pending.
     */
    private boolean onChangeTimeName(ObservableField<String> timeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns the visibility of the third header only.
     */
    private boolean onChangeIsShowCorrect(ObservableField<Boolean> isShowCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the bit that drives the selection state and arrow visibility of all four headers.
     */
    private boolean onChangeSortColumnCode(ObservableField<Integer> sortColumnCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at neutral defaults and keep them when a section is skipped. The
        // matching view update is skipped too, because it tests the same mask.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCode = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals5ViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals5 = false;
        String viewModelTimeNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals3ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals1ViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCorrectGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet = 0;
        cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals2ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnItemClick = null;
        java.lang.Integer viewModelSortColumnCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSortColumnCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleSrc = null;
        java.lang.Integer viewModelTitleSrcGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowCorrect = null;
        java.lang.Boolean viewModelIsShowCorrectGet = null;
        int viewModelIsShowCorrectViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six dirty bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines titleSrc, the view model and invalidate-all. Any of them makes the
            // arrow image be re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleSrc
                        viewModelTitleSrc = viewModel.titleSrc;
                    }
                    // Re-registering slot 0 moves the listener to the current titleSrc field, or
                    // drops it when the view model is null.
                    updateRegistration(0, viewModelTitleSrc);


                    if (viewModelTitleSrc != null) {
                        // read viewModel.titleSrc.get()
                        viewModelTitleSrcGet = viewModelTitleSrc.get();
                    }


                // read ViewDataBinding.safeUnbox(viewModel.titleSrc.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet = ViewDataBinding.safeUnbox(viewModelTitleSrcGet);
            }
            // 0x32 covers timeName plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeName
                        viewModelTimeName = viewModel.timeName;
                    }
                    updateRegistration(1, viewModelTimeName);


                    if (viewModelTimeName != null) {
                        // read viewModel.timeName.get()
                        viewModelTimeNameGet = viewModelTimeName.get();
                    }
            }
            // 0x34 covers isShowCorrect plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCorrect
                        viewModelIsShowCorrect = viewModel.isShowCorrect;
                    }
                    updateRegistration(2, viewModelIsShowCorrect);


                    if (viewModelIsShowCorrect != null) {
                        // read viewModel.isShowCorrect.get()
                        viewModelIsShowCorrectGet = viewModelIsShowCorrect.get();
                    }


                // read ViewDataBinding.safeUnbox(viewModel.isShowCorrect.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCorrectGet = ViewDataBinding.safeUnbox(viewModelIsShowCorrectGet);
                // Bits 0x40 and above record which way each condition went. They exist only in the
                // local copy and are not written back to mDirtyFlags.
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCorrectGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read isShowCorrect ? View.VISIBLE : View.GONE
                viewModelIsShowCorrectViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCorrectGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x38 covers sortColumnCode plus the view model and invalidate-all bits. A null field
            // or value unboxes to 0, which matches no header, so no label is selected and every
            // arrow is GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortColumnCode
                        viewModelSortColumnCode = viewModel.sortColumnCode;
                    }
                    updateRegistration(3, viewModelSortColumnCode);


                    if (viewModelSortColumnCode != null) {
                        // read viewModel.sortColumnCode.get()
                        viewModelSortColumnCodeGet = viewModelSortColumnCode.get();
                    }


                // read ViewDataBinding.safeUnbox(viewModel.sortColumnCode.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCode = ViewDataBinding.safeUnbox(viewModelSortColumnCodeGet);
                // read sortColumnCode == 3
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCode) == (3);
                // read sortColumnCode == 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCode) == (1);
                // read sortColumnCode == 5
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals5 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCode) == (5);
                // read sortColumnCode == 4
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCode) == (4);
                // read sortColumnCode == 2
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCode) == (2);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals5) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read sortColumnCode == 3 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals3ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read sortColumnCode == 1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals1ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read sortColumnCode == 5 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals5ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals5 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read sortColumnCode == 2 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals2ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The click listener has no observable field of its own, so only a new view model or
            // invalidate-all (0x30) re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same listener object goes on all four headers. With a null view model, null is
            // passed and their listeners are cleared.
            this.item1.setOnClickListener(viewModelOnItemClick);
            this.item2.setOnClickListener(viewModelOnItemClick);
            this.item3.setOnClickListener(viewModelOnItemClick);
            this.item4.setOnClickListener(viewModelOnItemClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the third header depends on isShowCorrect. False gives GONE, so the header
            // takes no space in the row.
            this.item3.setVisibility(viewModelIsShowCorrectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The fourth label's text comes only from timeName. A null field or value passes null
            // to setText.
            TextViewBindingAdapter.setText(this.tvItem4, viewModelTimeNameGet);
        }
        // For example, sortColumnCode 2 selects tvItem2 and shows ivItem2, while the other labels
        // are unselected and ivItem1, ivItem3 and ivItem4 are GONE. Code 5 selects the fourth
        // header instead.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindings.applySelected(this.tvItem4, androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals5);
            this.ivItem4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals5ViewVISIBLEViewGONE);
            TextViewBindings.applySelected(this.tvItem1, androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals1);
            this.ivItem1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals1ViewVISIBLEViewGONE);
            TextViewBindings.applySelected(this.tvItem2, androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals2);
            this.ivItem2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals2ViewVISIBLEViewGONE);
            // The third header's text is selected and its arrow shows when the code is 4, the
            // code its click sets. Code 5 belongs to the fourth header.
            TextViewBindings.applySelected(this.tvItem3, androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals4);
            this.ivItem3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSortColumnCodeEquals4 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same titleSrc resource goes to all four arrows, and only their visibility, set
            // above, differs per header. A null titleSrc unboxes to 0, and that 0 is passed on.
            ImageBindingAdapter.setImageResource(this.ivItem4, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet);
            ImageBindingAdapter.setImageResource(this.ivItem1, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet);
            ImageBindingAdapter.setImageResource(this.ivItem2, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet);
            ImageBindingAdapter.setImageResource(this.ivItem3, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet);
        }
    }
}
