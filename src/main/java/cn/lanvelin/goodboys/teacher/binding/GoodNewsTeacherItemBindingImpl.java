/*
 * Binds one teacher row to a GoodNewsTeacherItemViewModel. Calling setViewModel, or a change in
 * the hasHead, firstStr or imgRadius observables, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the affected values, and writes
 * them into the head image, the name and tvFirst text views, and the root click handler. The three
 * observables are watched through updateRegistration slots 0 to 2, whose changes come back through
 * onFieldChange. The bean's name and the click handler are read only when the view model is
 * replaced or everything is invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsTeacherBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsTeacherItemViewModel;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Keeps only the root layout itself; the other row views are passed to the parent class through
 * the super constructor.
 */
public class GoodNewsTeacherItemBindingImpl extends TeacherSelectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The barrier and the check image have ids and take slots 4 and 5 of the six-slot bindings
        // array; slots 0 to 3 are located by layout tags.
        sViewsWithIds.put(R.id.br_1, 4);
        sViewsWithIds.put(R.id.iv_select_subject_check, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * 0x10 is the full-invalidation bit and 0x8 the view-model bit. Both appear in every mask that
     * executeBindings tests, so either one refreshes every view.
     */
    private long dirtyFlags = -1L;

    public GoodNewsTeacherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodNewsTeacherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are registered, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.ivTeacherHead.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvFirst.setTag(null);
        this.tvTeacherName.setTag(null);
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
            // Assigns 0x10 outright, because that bit alone passes every mask.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled, and its value must cast to GoodNewsTeacherItemViewModel;
        // other ids return false.
        if (10 == variableId) {
            setViewModel((GoodNewsTeacherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GoodNewsTeacherItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is hasHead, 1 is firstStr and 2 is imgRadius, matching the updateRegistration
        // calls below. Each handler marks its bit only for fieldId 0, the whole-value change an
        // observable sends on set.
        switch (localFieldId) {
            case 0 :
                return onChangeHasHead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFirstStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImgRadius((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasHead(androidx.databinding.ObservableBoolean hasHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstStr(androidx.databinding.ObservableField<java.lang.String> FirstStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgRadius(androidx.databinding.ObservableInt imgRadius, int fieldId) {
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
        // Takes and clears the pending bits under the lock first, so a change during this pass is
        // kept for the next one. For example, after only firstStr is set, dirtyFlags is 0x2: only
        // the 0x1a block runs, and only tvFirst's text is rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodNewsTeacherItemViewModel ViewModel = this.viewModel;
        int tvFirstViewGONEViewVISIBLE = 0;
        java.lang.String FirstStrGet = null;
        GuardedCall ViewModelNullOnItemClick = null;
        int ivTeacherHeadViewVISIBLEViewINVISIBLE = 0;
        GoodNewsTeacherBean ViewModelBean = null;
        java.lang.String ViewModelBeanName = null;
        boolean ViewModelHasHeadGet = false;
        androidx.databinding.ObservableInt BooleanTrueCornerDpViewModelImgRadius = null;
        androidx.databinding.ObservableField<java.lang.String> FirstStr = null;
        androidx.databinding.ObservableBoolean ViewModelHasHead = null;
        java.lang.String ViewModelBeanAvatar = null;
        int ViewModelImgRadiusGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.hasHead
                    ViewModelHasHead = ViewModel.hasHead;
                }


                // Points slot 0 at the current hasHead object; null leaves the slot without a
                // listener.
                updateRegistration(0, ViewModelHasHead);


                if (ViewModelHasHead != null) {
                    // read ViewModel.hasHead.get()
                    ViewModelHasHeadGet = ViewModelHasHead.get();
                }
                // When hasHead is true, the head image is shown and tvFirst is GONE. When it is
                // false, tvFirst is shown and the head is INVISIBLE but still takes space.
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelHasHeadGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ViewModel.hasHead.get() ? View.GONE : View.VISIBLE
                tvFirstViewGONEViewVISIBLE = ((ViewModelHasHeadGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.hasHead.get() ? View.VISIBLE : View.INVISIBLE
                ivTeacherHeadViewVISIBLEViewINVISIBLE = ((ViewModelHasHeadGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Avatar and radius are read together because loadCircleImage needs both. A radius
            // change alone (0x4) re-reads the avatar but not the name.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.bean
                    ViewModelBean = ViewModel.bean;
                    // read ViewModel.imgRadius
                    BooleanTrueCornerDpViewModelImgRadius = ViewModel.imgRadius;
                }


                updateRegistration(2, BooleanTrueCornerDpViewModelImgRadius);


                if (ViewModelBean != null) {
                    // read ViewModel.bean.avatar
                    ViewModelBeanAvatar = ViewModelBean.avatar;
                }
                if (BooleanTrueCornerDpViewModelImgRadius != null) {
                    // read ViewModel.imgRadius.get()
                    ViewModelImgRadiusGet = BooleanTrueCornerDpViewModelImgRadius.get();
                }
                // The bean is not observable, so the name is refreshed only under 0x18, that is,
                // when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0 && ViewModelBean != null) {
                    // read ViewModel.bean.name
                    ViewModelBeanName = ViewModelBean.name;
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.firstStr
                    FirstStr = ViewModel.firstStr;
                }


                updateRegistration(1, FirstStr);


                if (FirstStr != null) {
                    // read ViewModel.firstStr.get()
                    FirstStrGet = FirstStr.get();
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.onItemClick
                    ViewModelNullOnItemClick = ViewModel.onItemClick;
                }
            }
        }
        // Each write uses the same mask as the read block that produced its value, so unaffected
        // views are left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.rootView, ViewModelNullOnItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, ViewModelBeanName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CircleImageBindings.loadCircleImage(this.ivTeacherHead, ViewModelBeanAvatar, 0, ViewModelImgRadiusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivTeacherHead.setVisibility(ivTeacherHeadViewVISIBLEViewINVISIBLE);
            this.tvFirst.setVisibility(tvFirstViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, FirstStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.hasHead
        flag 1 (0x2L): ViewModel.firstStr
        flag 2 (0x4L): ViewModel.imgRadius
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.hasHead.get() false (ivTeacherHead)
        flag 6 (0x40L): ViewModel.hasHead.get() true (ivTeacherHead)
        flag 7 (0x80L): ViewModel.hasHead.get() false (tvFirst)
        flag 8 (0x100L): ViewModel.hasHead.get() true (tvFirst)
    flag mapping end*/
}
