package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.PostToStuViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.MyTextView;

/**
 * Binds the post-to-students screen: an included title, a check-all box, a selected-count text, a
 * fixed action label and an item list.
 */
public class PostToStuBinding extends ActivityPostToStuBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 5 is the included title layout; slot 6 is the only view looked up by id.
        includes.setIncludes(0, new String[] {"head_of_title2"}, new int[] {5}, new int[] {R.layout.head_of_title2});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mMyPostTo, 6);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView checkDataCountText;
    // variables
    private long dirtyFlags = -1;

    public PostToStuBinding(final DataBindingComponent eb, final View root) {
        // 7 slots: the root, list, check-all, count text, action label, the include and the
        // id-mapped view.
        this(eb, root, mapBindings(eb, root, 7, includes, viewsWithIds));
    }

    private PostToStuBinding(final DataBindingComponent eb, final View root, Object[] bindings) {
        super(eb, root, 4, (HeadOfTitle2Binding) bindings[5], (CheckBox) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1], (MyTextView) bindings[6]);
        // Registers the included title as a child binding so its changes and lifecycle follow this
        // one.
        setContainedBinding(inTitle);
        this.mCheckAll.setTag(null);
        this.mCheckDataCount.setTag(null);
        this.mRv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkDataCountText = (TextView) bindings[4];
        this.checkDataCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if a binding expression, here or in the included title, still has to be re-evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a rebind is reported until both are
        // clean.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidate flag, included in every mask below.
            dirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 checkAll, 1 title, 2 checkText, 3 items.
        switch (localFieldId) {
            case 0:
                return onChangeCheckAll((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeInTitle((HeadOfTitle2Binding) object, fieldId);
            case 2:
                return onChangeCheckText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckAll(ObservableField<Boolean> checkAll, int fieldId) {
        // Only field id 0 (the whole object) marks the binding dirty; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInTitle(HeadOfTitle2Binding InTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckText(ObservableField<String> checkText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so its observers follow this
        // screen.
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Id 8 is the title info and id 10 is the view model; other ids return false.
        if (8 == variableId) {
            setMyInfo((TitleBarBean) variable);
        } else if (10 == variableId) {
            setPostToStuViewModel((PostToStuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during binding schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean postToStuViewModelCheckAllGet1 = false;
        String postToStuViewModelCheckTextGet213 = null;
        ObservableField<Boolean> postToStuViewModelCheckAll0 = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> postToStuViewModelOnItemBind14 = null;
        ObservableField<String> postToStuViewModelCheckText213 = null;
        TitleBarBean myInfo = mMyInfo;
        PostToStuViewModel postToStuViewModel = mPostToStuViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> postToStuViewModelItems1413 = null;
        Boolean postToStuViewModelCheckAllGet = null;
        android.view.View.OnClickListener postToStuViewModelOnBackClick60 = null;

        // 0x6d is the union of the masks below, so the view model is read only when a dependent
        // expression is dirty.
        if ((dirtyFlags & 0x6dL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                    if (postToStuViewModel != null) {
                        // read postToStuViewModel.checkAll
                        postToStuViewModelCheckAll0 = postToStuViewModel.checkAll;
                    }
                    // Moves the slot 0 listener to the current checkAll field; passing null drops
                    // the old listener.
                    updateRegistration(0, postToStuViewModelCheckAll0);

                    if (postToStuViewModelCheckAll0 != null) {
                        // read postToStuViewModel.checkAll.get()
                        postToStuViewModelCheckAllGet = postToStuViewModelCheckAll0.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(postToStuViewModel.checkAll.get())
                    postToStuViewModelCheckAllGet1 = androidx.databinding.ViewDataBinding.safeUnbox(postToStuViewModelCheckAllGet);
                }

                if ((dirtyFlags & 0x64L) != 0) {

                            if (postToStuViewModel != null) {
                                // read postToStuViewModel.checkText
                                postToStuViewModelCheckText213 = postToStuViewModel.checkText;
                            }
                            // Slot 2 watches checkText; a null field leaves the count text null.
                            updateRegistration(2, postToStuViewModelCheckText213);

                            if (postToStuViewModelCheckText213 != null) {
                                // read postToStuViewModel.checkText.get()
                                postToStuViewModelCheckTextGet213 = postToStuViewModelCheckText213.get();
                            }
                }

                if ((dirtyFlags & 0x60L) != 0) {

                            if (postToStuViewModel != null) {
                                // read postToStuViewModel.onBackClick
                                postToStuViewModelOnBackClick60 = postToStuViewModel.onBackClick;
                            }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                            if (postToStuViewModel != null) {
                                // read postToStuViewModel.onItemBind
                                postToStuViewModelOnItemBind14 = postToStuViewModel.onItemBind;
                                // read postToStuViewModel.items
                                postToStuViewModelItems1413 = postToStuViewModel.items;
                            }
                            // Slot 3 watches the item list so its changes set flag 0x8 and rebind
                            // the adapter.
                            updateRegistration(3, postToStuViewModelItems1413);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.inTitle.setBackClickListener(postToStuViewModelOnBackClick60);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is the title info (0x10) or a full invalidate (0x40).
            this.inTitle.setViewModel(myInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckAll, postToStuViewModelCheckAllGet1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCheckDataCount, postToStuViewModelCheckTextGet213);
        }
        // These run only on a full invalidate. The action label is fixed text, so it is not set
        // again when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDataCountText, AppTexts.getActionText());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(postToStuViewModelOnItemBind14), postToStuViewModelItems1413, null, null, null);
        }
        // Runs the included title's pending bindings after this binding's own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(inTitle);
    }

    public void setMyInfo(TitleBarBean MyInfo) {
        this.mMyInfo = MyInfo;
        synchronized(this) {
            // Flag 4 marks the title info; only the title's view model depends on it.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setPostToStuViewModel(PostToStuViewModel PostToStuViewModel) {
        this.mPostToStuViewModel = PostToStuViewModel;
        synchronized(this) {
            // Flag 5 marks every expression read from the view model.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): postToStuViewModel.checkAll
        flag 1 (0x2L): inTitle
        flag 2 (0x4L): postToStuViewModel.checkText
        flag 3 (0x8L): postToStuViewModel.items
        flag 4 (0x10L): myInfo
        flag 5 (0x20L): postToStuViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
