package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;

/**
 * Binding for a sortable student list: a rank header with a sort icon, and a recycler fed by
 * ClassPracticeStudentDetailViewModel.
 */
public class ClassPracticeStudentDetailBindingImpl2 extends ClassPracticeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }

    public ClassPracticeStudentDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // Six slots; only refresh_layout, at 5, has no binding expression and is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClassPracticeStudentDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: sortImg is id 0 (bit 0x1) and items is id 1 (bit 0x2); the view
        // model is bit 0x4 and invalidate is 0x8.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[3]
                , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[5]
        );
        this.llEmptyView.setTag(null);
        this.llRank.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortImageView = (android.widget.ImageView) bindings[2];
        this.sortImageView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSortImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSortImg(androidx.databinding.ObservableInt SortImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentItemViewModel> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 10 is the variable id accepted by setVariable; the model is stored in the inherited
     * viewModel field.
     */
    public void setModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentDetailViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentItemViewModel> ItemBinding = null;
        int SortImgGet = 0;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentItemViewModel> Items = null;
        androidx.databinding.ObservableInt SortImg = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentDetailViewModel viewModel = this.viewModel;
        com.norbelix.app.library.binding.command.GuardedCall rankSort = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // itemBinding is read with items under 0xe, but only items is observed, so replacing
            // itemBinding alone on the same model is not picked up.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    ItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    Items = viewModel.items;
                }
                updateRegistration(1, Items);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortImg
                    SortImg = viewModel.sortImg;
                }
                updateRegistration(0, SortImg);


                if (SortImg != null) {
                    // read viewModel.sortImg.get()
                    SortImgGet = SortImg.get();
                }
            }
            // 0xc has no field bit: rankSort is read only when the model is set or everything is
            // invalidated, so swapping it later is not observed.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rankSort
                    rankSort = viewModel.rankSort;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The last argument always passes true.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llRank, rankSort, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.setImageResource(this.sortImageView, SortImgGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 comes only from invalidateAll, so the layout manager is set once per full
            // rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The recycler gets new items whenever the observed list is replaced as a whole, the
            // model changes or everything is invalidated.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding, Items, null, null, null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView sortImageView;
}
