/*
 * Binds a page made of an included title bar and a web view to two variables: a title data object
 * and a view model. The title bar is a nested binding, so invalidation, pending-binding checks and
 * the lifecycle owner are passed down to it, and executeBindings ends by running its pending
 * bindings. Changes to the view model's isShowSearch observable (slot 0) and to the nested binding
 * (slot 1) set dirty bits. executeBindings then pushes the title data, the search flag and three
 * click listeners into the title bar according to those bits.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationRecordViewModel;

public class MyInvitationRecordBinding2 extends MyInvitationRecordBinding  {

    /**
     * This describes one include on the root (index 0): the head_of_title5 layout, whose binding
     * goes into slot 1 of a 3-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"head_of_title5"}
            , new int[] {1}
            , new int[] {R.layout.head_of_title5});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view has no expression and is found by id at slot 2.
        sViewsWithIds.put(R.id.mWebView, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public MyInvitationRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyInvitationRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TitleBarBinding5) bindings[1]
            , (com.norbelix.app.library.listener.MyWebView) bindings[2]
            );
        // Registering the title bar as contained makes this binding its parent, so the title bar's
        // own rebind requests are routed through this binding.
        setContainedBinding(this.inTitle);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested title binding is invalidated too, so every full pass rebuilds its views as
        // well as this binding's.
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own bits
        // are clear.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that both bindings share one lifecycle owner.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setMyInfo and id 10 goes to setModel; any other id returns false.
        if (8 == variableId) {
            setMyInfo((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setModel((MyInvitationRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The title data is stored in mModel and bit 0x4 is raised; only the 0x14 mask tests that bit,
     * so only setViewModel on the title bar runs again.
     */
    public void setMyInfo(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean MyInfo) {
        this.mModel = MyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in the 0x19 and 0x18 masks, so a new model rereads isShowSearch and the three
     * listeners.
     */
    public void setModel(MyInvitationRecordViewModel Model) {
        this.mviewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInTitle((TitleBarBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the nested binding marks 0x2. No mask below tests that bit, so it only keeps
     * hasPendingBindings true and leads to executeBindingsOn at the end.
     */
    private boolean onChangeInTitle(TitleBarBinding5 InTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myInfo = mModel;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        android.view.View.OnClickListener viewModelOnSearchClick = null;
        android.view.View.OnClickListener viewModelOnRightClick = null;
        androidx.databinding.ObservableField ViewModelIsShowSearch = null;
        java.lang.Boolean viewModelIsShowSearchGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationRecordViewModel viewModel = mviewModel;

        // The search flag is read on a model change, a full pass or an isShowSearch change; the
        // listeners below need only the first two.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowSearch
                    ViewModelIsShowSearch = viewModel.isShowSearch;
                }
                updateRegistration(0, ViewModelIsShowSearch);


                // The value stays a Boolean and may be null; it is passed to setSearchVisible
                // without unboxing.
                if (ViewModelIsShowSearch != null) {
                    // read viewModel.isShowSearch.get()
                    viewModelIsShowSearchGet = ((java.lang.Boolean) ViewModelIsShowSearch.get());
                }
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.onBackClick;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                        // read viewModel.onRightClick
                        viewModelOnRightClick = viewModel.onRightClick;
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.inTitle.setViewModel(myInfo);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.inTitle.setSearchVisible(viewModelIsShowSearchGet);
        }
        // With a null model, all three listeners are passed as null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.inTitle.setBackListener(viewModelOnBackClick);
            this.inTitle.setRightListener(viewModelOnSearchClick);
            this.inTitle.setKeywordListener(viewModelOnRightClick);
        }
        // This runs after the setters above, so the title bar binds the values it was just given
        // in the same pass.
        executeBindingsOn(inTitle);
    }
    /**
     * All bits start set until the constructor's invalidateAll sets the value to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSearch
        flag 1 (0x2L): inTitle
        flag 2 (0x4L): myInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
