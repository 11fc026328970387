/*
 * Binds a class-management screen to a BindClassViewModel and a TitleBarBean. An included title
 * bar gets the back listener and title model, and two RecyclerViews show the items and item2s
 * lists through one shared item binding. An empty-state block shows a tag text and icon, and
 * showList swaps the search entry for the footer and second list. Setters and observable callbacks
 * OR bits into dirtyFlags under the lock; executeBindings updates only views whose masks match and
 * then runs the included binding. Invalidation, the pending check and the lifecycle owner are
 * forwarded to that included binding too.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.adapter.NoteItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.BindClassViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ManageClassBinding3 extends BindClassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes one layout, head_of_title2, whose binding lands in slot 13,
        // and slot 14 is an image found only by id. Slots 0 to 14 need 15 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0,
            new String[] {"head_of_title2"},
            new int[] {13},
            new int[] {R.layout.head_of_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lxj.xpopupext.R.id.iv_image, 14);
    }
    /**
     * Bits: 0x1 exTagSrc, 0x2 item2s, 0x4 included title, 0x8 exTag, 0x10 items, 0x20 showList,
     * 0x40 title model, 0x100 view model, 0x200 full pass.
     */
    private long dirtyFlags = -1L;
    private final ImageView ivEmptyIcon;
    private final LinearLayoutCompat llBack;
    private final LinearLayoutCompat llEmpty;
    private final LinearLayoutCompat llFooter;
    private final LinearLayoutCompat llTop;
    private final RecyclerView rvItems;
    private final RecyclerView rvItems2;
    private final TextView tvBack;
    private final TextView tvEmpty;
    private final TextView tvFooter;
    private final TextView tvListTitle;
    private final TextView tvTop;

    public ManageClassBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ManageClassBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 gives observer slots 0 to 5, the numbering onFieldChange switches
        // on.
        super(bindingComponent, root, 6
            , (TopBarBinding) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[11]
            );
        // Marks the included title binding as contained in this one; this class also forwards
        // invalidation, pending checks, the lifecycle owner and execution to it.
        this.setContainedBinding(this.inTitle);
        this.ivEmptyIcon = (ImageView) bindings[5];
        this.ivEmptyIcon.setTag(null);
        this.llBack = (LinearLayoutCompat) bindings[10];
        this.llBack.setTag(null);
        this.llEmpty = (LinearLayoutCompat) bindings[3];
        this.llEmpty.setTag(null);
        this.llFooter = (LinearLayoutCompat) bindings[7];
        this.llFooter.setTag(null);
        this.llTop = (LinearLayoutCompat) bindings[0];
        this.llTop.setTag(null);
        this.rvItems = (RecyclerView) bindings[2];
        this.rvItems.setTag(null);
        this.rvItems2 = (RecyclerView) bindings[9];
        this.rvItems2.setTag(null);
        this.tvBack = (TextView) bindings[12];
        this.tvBack.setTag(null);
        this.tvEmpty = (TextView) bindings[4];
        this.tvEmpty.setTag(null);
        this.tvFooter = (TextView) bindings[8];
        this.tvFooter.setTag(null);
        this.tvListTitle = (TextView) bindings[6];
        this.tvListTitle.setTag(null);
        this.tvText.setTag(null);
        this.tvTop = (TextView) bindings[1];
        this.tvTop.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, since executeBindings runs it at
        // the end of each pass.
        if (this.inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x200 gives a full pass because every mask tested in executeBindings
            // contains it; the included title is invalidated as well so its own views refresh.
            this.dirtyFlags = 512;
        }
        this.inTitle.invalidateAll();
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the included title binding; slots 0, 1, 3, 4 and 5 are the view model's
        // observables registered in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeExTagSrc((ObservableField<Integer>) object, fieldId);
        case 1 :
            return onChangeItem2s((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        case 2 :
            return onChangeInTitle((TopBarBinding) object, fieldId);
        case 3 :
            return onChangeExTag((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        case 5 :
            return onChangeShowList((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler marks its bit only for field id 0 and returns false for any other id, so
     * those requests no rebind.
     */
    private boolean onChangeInTitle(TopBarBinding InTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExTagSrc(ObservableField<Integer> ExTagSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExTag(ObservableField<String> ExTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2s(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Item2s, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowList(ObservableField<Boolean> ShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 8, 1 and 10 go to the title model, the UI handler and the view model; any other id
     * returns false. A wrong object type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setMyModel((TitleBarBean) variable);
        } else if (1 == variableId) {
            setUiHandler((NoteItemAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((BindClassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyModel(TitleBarBean MyModel) {
        this.mMyModel = MyModel;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Stores the handler without marking a bit or requesting a rebind, and executeBindings never
     * reads it, so setting it alone changes no view.
     */
    public void setUiHandler(NoteItemAdapter UiHandler) {
        this.mUiHandler = UiHandler;
    }
    /**
     * Bit 0x100 is in every view-model mask below, so one new model re-reads all its fields and
     * re-registers the five observables; a null model drops those registrations and sends null or
     * default values to the bound views.
     */
    public void setViewModel(BindClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a change during the pass sets new bits
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarBean mMyModel = this.mMyModel;
        BindClassViewModel viewModel = this.mViewModel;
        int viewModelExTagSrcValue = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItem2s = null;
        GuardedCall viewModelExStuName = null;
        View.OnClickListener viewModelOnShowSearchDialog = null;
        String viewModelExTagValue = null;
        int backVisibility = View.VISIBLE;
        int listVisibility = View.VISIBLE;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> viewModelItemBinding = null;
        View.OnClickListener viewModelOnBackClick = null;

        // Mask 0x33b leaves out 0x40 and 0x4, so a title-model change alone skips every view-model
        // read and reaches only the setTitleModel branch.
        if ((dirtyFlags & 0x33bL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Integer> viewModelExTagSrc = null;
                if (viewModel != null) {
                    // read viewModel.exTagSrc
                    viewModelExTagSrc = viewModel.exTagSrc;
                }
                this.updateRegistration(0, viewModelExTagSrc);
                // safeUnbox maps a null Integer to 0, so a missing exTagSrc or an empty one sends
                // 0 to setImageResource.
                viewModelExTagSrcValue = ViewDataBinding.safeUnbox(viewModelExTagSrc != null ? viewModelExTagSrc.get() : null);
            }
            // Both lists share this item binding, so mask 0x312 re-reads it when items (0x10) or
            // item2s (0x2) changes, not only when the model does.
            if ((dirtyFlags & 0x312L) != 0 && viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.item2s
                    viewModelItem2s = viewModel.item2s;
                }
                this.updateRegistration(1, viewModelItem2s);
            }
            // These commands and listeners are plain fields, not observables, so they are re-read
            // only for a new model or a full pass.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelExStuName = viewModel.exStuName;
                viewModelOnShowSearchDialog = viewModel.onShowSearchDialog;
                viewModelOnBackClick = viewModel.onBackClick;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelExTag = null;
                if (viewModel != null) {
                    // read viewModel.exTag
                    viewModelExTag = viewModel.exTag;
                }
                this.updateRegistration(3, viewModelExTag);
                if (viewModelExTag != null) {
                    viewModelExTagValue = viewModelExTag.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                this.updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Boolean> viewModelShowList = null;
                if (viewModel != null) {
                    // read viewModel.showList
                    viewModelShowList = viewModel.showList;
                }
                this.updateRegistration(5, viewModelShowList);
                // A null showList unboxes to false, giving llBack VISIBLE and llFooter and
                // rvItems2 GONE. Example: showList turning true sets only 0x20, which matches
                // 0x320 but not 0x300, 0x310 or 0x308, so this pass only swaps those three
                // visibilities.
                boolean viewModelShowListValue = ViewDataBinding.safeUnbox(viewModelShowList != null ? viewModelShowList.get() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelShowListValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // the search entry is hidden while the list is shown
                backVisibility = viewModelShowListValue ? View.GONE : View.VISIBLE;
                listVisibility = viewModelShowListValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The same onShowSearchDialog listener goes on llBack and llFooter, so whichever of
            // the two is visible triggers the same action.
            this.inTitle.setBackClickListener(viewModelOnBackClick);
            this.llBack.setOnClickListener(viewModelOnShowSearchDialog);
            ClickBindings.bindClick(this.llEmpty, viewModelExStuName, false);
            this.llFooter.setOnClickListener(viewModelOnShowSearchDialog);
        }
        // Only a title-model change (0x40) or a full pass reaches this branch.
        if ((dirtyFlags & 0x240L) != 0) {
            this.inTitle.setTitleModel(mMyModel);
        }
        // Texts and layout managers that depend on no variable are applied only on a full pass;
        // rvItems gets a four-column grid and rvItems2 a linear layout.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setText(this.tvTop, AppTexts.getHeaderText());
            TextViewBindingAdapter.setText(this.tvBack, AppTexts.getSearchText());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvItems, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            // The list title is the item name with a fixed suffix appended.
            TextViewBindingAdapter.setText(this.tvListTitle, AppTexts.getItemName() + "\u5217\u8868");
            TextViewBindingAdapter.setText(this.tvFooter, AppTexts.getSearchText());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvItems2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            TextViewBindingAdapter.setText(this.tvText, AppTexts.getTipText());
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.llBack.setVisibility(backVisibility);
            this.llFooter.setVisibility(listVisibility);
            this.rvItems2.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The same converted item binding feeds rvItems here and rvItems2 below, each with its
            // own list and its own mask.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvItems, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmpty, viewModelExTagValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ImageBindingAdapter.setImageResource(this.ivEmptyIcon, viewModelExTagSrcValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvItems2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItem2s, null, null, null);
        }
        // Runs the included title binding's pending work after this pass has handed it any new
        // back listener or title model, so those take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }
}
