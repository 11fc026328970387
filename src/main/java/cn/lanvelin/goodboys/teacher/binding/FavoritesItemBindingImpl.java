/*
 * Binds an item view model to a row holding a checkbox, a name text and a clickable inner layout.
 * Two observables are watched: isCheck (local id 0, bit 0x1) drives the checkbox, and itemBean
 * (local id 1, bit 0x2) drives the name. The click handler is a plain field read only on a
 * view-model change. Setters and change callbacks only set dirty bits, and executeBindings reads
 * and applies them in one pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.WrongTopicFavoritesItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Keeps the root layout, the inner clickable layout and the name text as its own fields; the
 * checkbox lives in the base as mLook.
 */
public class FavoritesItemBindingImpl extends FavoritesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four slots are tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat itemLayout;
    @NonNull
    private final android.widget.TextView tvName;

    public FavoritesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoritesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the isCheck and itemBean registrations. The checkbox in
        // slot 3 becomes mLook.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            );
        this.mLook.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.itemLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xf, 0xd, 0xe and 0xc, so a full refresh runs every branch.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is taken; other ids return false.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.my.WrongTopicFavoritesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.my.WrongTopicFavoritesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in 0xd, 0xe and 0xc, so a new view model re-registers both observables
            // and rebinds the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 0x1 for isCheck, and local id 1 sets bit 0x2 for itemBean. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemBean((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> IsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBean(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean> ItemBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        WrongTopicFavoritesItemViewModel viewModel = this.mViewModel;
        boolean viewModelIsCheckGet = false;
        GuardedCall viewModelOnItemClick = null;
        java.lang.String itemBeanName = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is isCheck, view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<java.lang.Boolean> isCheck = null;
                    if (viewModel != null) {
                        // read viewModel.isCheck
                        isCheck = viewModel.isCheck;
                    }
                    // safeUnbox turns a null Boolean or a missing isCheck into false, so the box
                    // shows unchecked instead of throwing on unboxing.
                    updateRegistration(0, isCheck);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCheck.get())
                    viewModelIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox((isCheck != null) ? isCheck.get() : null);
            }
            // 0xe is itemBean, view model or full refresh. Only name is read from the bean, and
            // that field itself is not observed; the text changes when itemBean signals a change.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<FavoritesListBean> itemBean = null;
                    FavoritesListBean itemBeanGet = null;
                    if (viewModel != null) {
                        // read viewModel.itemBean
                        itemBean = viewModel.itemBean;
                    }
                    updateRegistration(1, itemBean);

                    if (itemBean != null) {
                        // read viewModel.itemBean.get()
                        itemBeanGet = itemBean.get();
                    }

                    if (itemBeanGet != null) {
                        // read viewModel.itemBean.get().name
                        itemBeanName = itemBeanGet.name;
                    }
            }
            // 0xc is only the view-model and full-refresh bits. A null view model leaves the
            // handler null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mLook, viewModelIsCheckGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The handler goes on itemLayout rather than on the root layout.
                ClickBindings.bindClick(this.itemLayout, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A null view model, an empty itemBean or a null name all set null, which clears
                // the text.
                TextViewBindingAdapter.setText(this.tvName, itemBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheck
        flag 1 (0x2L): viewModel.itemBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
