/*
 * Binds a message-sending view model to an edit box, a camera icon, a send button, a message list
 * and an included title bar. The edit box is two-way: model.message fills the edit box, and typed
 * text flows back into model.message through messageAttrChanged. The included title bar is a child
 * binding. Invalidation, pending checks, lifecycle owner and execution are all forwarded to it,
 * and it receives its user model and back listener from this binding. Dirty bits in mDirtyFlags
 * limit each pass to the inputs that changed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.library.baseAdapters.BR;

public class SendMessageBinding extends SendMessageBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 entries match the slot count passed to mapBindings. The title-bar layout is
        // included under the root (index 0) and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"head_of_title3"},
            new int[] {6},
            new int[] {cn.lanvelin.goodboys.teacher.R.layout.head_of_title3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cs_common_Img, 7);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_text, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Writes the edited text back to model.message
    private androidx.databinding.InverseBindingListener messageAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String messageGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageViewModel model = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> modelMessage = null;


            if (model != null) {

                modelMessage = model.message;
                if (modelMessage != null) {




                    modelMessage.set(((java.lang.String) (messageGet)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 message, 0x2 navBar, 0x4 items, 0x8 user model, 0x10 view model replaced, 0x20
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SendMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SendMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 is message, 1 is the nav bar binding and 2 is items, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norbelix.app.library.view.MyTextView) bindings[5]
            , (TopTitleBinding) bindings[6]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[1]
            );
        this.etMessage.setTag(null);
        this.ivCamera.setTag(null);
        this.llEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtvSend.setTag(null);
        // Registers navBar as a child binding, so its own bindings and lifecycle are tied to this
        // one.
        setContainedBinding(this.navBar);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child bar is invalidated too, so a full rebind of this screen also refreshes the
        // title bar.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child bar counts as pending here, even when this binding's own flags
        // are zero.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 8 sets the title-bar user model and id 10 the view model. Any other id returns
            // false.
            if (8 == variableId) {
                setUserModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
            }
            else if (10 == variableId) {
                setSendMessageViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUserModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // 0x8 appears only in the 0x28 mask, so a new user model just re-passes it to
            // navBar.setMyViewModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSendMessageViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageViewModel SendMessageViewModel) {
        this.mViewModel = SendMessageViewModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x34 and 0x30 masks. A new view model re-reads message, items
            // and the three handlers, and re-registers both observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNavBar((TopTitleBinding) object, fieldId);
            case 2 :
                return onChangeModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(TopTitleBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.databinding.ObservableField<java.lang.String> ModelMessage, int fieldId) {
        // Only BR._all schedules a rebind. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bar gets the same lifecycle owner, so the title bar and this screen observe
        // with one lifecycle.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes raised during the pass, including the
            // text write-back, set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessageGet = null;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean userModel = mUserModel;
        androidx.databinding.ObservableField<java.lang.String> modelMessage = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel> modelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel> modelItemBinding = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageViewModel model = mViewModel;
        com.norbelix.app.library.binding.command.GuardedCall modelOnClickSend = null;
        com.norbelix.app.library.binding.command.GuardedCall modelOnClickCamera = null;
        android.view.View.OnClickListener modelOnBackClick = null;

        // 0x31 covers message, model and full invalidation. Registration 0 follows the current
        // message field so that set calls on it reach onChangeModelMessage.
        if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.message
                    modelMessage = model.message;
                }
                updateRegistration(0, modelMessage);


                if (modelMessage != null) {
                    // read model.message.get()
                    modelMessageGet = modelMessage.get();
                }
        }
        // model.itemBinding is an OnItemBind here. It is converted with toItemBinding only when
        // the adapter is set below.
        if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read model.items
                    modelItems = model.items;
                }
                updateRegistration(2, modelItems);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model.onClickSend
                    modelOnClickSend = model.onClickSend;
                    // read model.onClickCamera
                    modelOnClickCamera = model.onClickCamera;
                    // read model.onBackClick
                    modelOnBackClick = model.onBackClick;
                }
        }
        // Text written back by messageAttrChanged comes back through this setText.
        // TextViewBindingAdapter.setText leaves the EditText alone when the content is unchanged,
        // which stops the edit and write-back from feeding each other.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, modelMessageGet);
        }
        // The watcher that drives two-way binding is attached only on a full invalidation, because
        // messageAttrChanged is a single instance kept for the life of this binding.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivCamera, modelOnClickCamera, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mtvSend, modelOnClickSend, false);
            // The back listener goes to the child bar through its own setter rather than to a view
            // here.
            this.navBar.setBackClickListener(modelOnBackClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.navBar.setMyViewModel(userModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems, null, null, null);
        }
        // The child bar is executed last, after this pass has handed it the back listener and user
        // model, so it renders with the values just set.
        executeBindingsOn(navBar);
    }
}
