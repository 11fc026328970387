/*
 * Binds a screen made of an included title bar (inTitle), a sliding tab strip and a view pager to
 * an ExamineChangeClassViewModel and a TitleBarBean. It pushes only two values, both into inTitle:
 * the view model's back-click listener and the title bean; the tab strip and pager are located but
 * get no values here. invalidateAll and hasPendingBindings also cover inTitle, and executeBindings
 * ends by running inTitle's own pending bindings.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

public class ExamineChangeClassBinding2 extends ExamineChangeClassBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;


    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The head_of_title2 layout is included under root index 0, and its binding fills slot 1,
        // which the constructor casts to inTitle.
        includes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{1}, new int[]{R.layout.head_of_title2});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tab_slide, 2);
        viewsWithIds.put(R.id.vp, 3);
    }


    public ExamineChangeClassBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: 0 is the root, 1 the title binding, and 2 and 3 the tab strip and pager found
        // through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }


    private ExamineChangeClassBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is inTitle, under local id 0.
        super(bindingComponent, root, 1
                , (cn.lanvelin.goodboys.teacher.binding.TopBarBinding) bindings[1]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        setContainedBinding(this.inTitle);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is part of both masks used in executeBindings (0xc and 0xa), so it
                // refreshes both bindings at once.
                dirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated on its own as well.
        inTitle.invalidateAll();
        requestRebind();
    }

    private boolean onChangeInTitle(cn.lanvelin.goodboys.teacher.binding.TopBarBinding InTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((cn.lanvelin.goodboys.teacher.binding.TopBarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setMyProfile((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyProfile(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean MyProfile) {
        this.userInfo = MyProfile;
        synchronized (this) {
            // Bit 0x2 appears only in mask 0xa, so a new profile re-runs just setTitleModel.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 appears only in mask 0xc, so a new view model re-runs just the back-listener
            // binding.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassViewModel currentViewModel = this.viewModel;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myProfile = this.userInfo;
        android.view.View.OnClickListener onBackClick = null;

        // Example: setViewModel(null) sets 0x4, this read is skipped and onBackClick stays null,
        // so the next step passes null to inTitle.setBackClickListener.
        if ((dirtyFlags & 0xcL) != 0 && currentViewModel != null) {

                // read viewModel.onBackClick
                onBackClick = currentViewModel.onBackClick;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.inTitle.setBackClickListener(onBackClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.inTitle.setTitleModel(myProfile);
        }
        // Runs inTitle's pending updates after its listener and title model were set above, so it
        // shows them in this same pass.
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
