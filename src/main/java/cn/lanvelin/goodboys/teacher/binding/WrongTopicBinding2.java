/*
 * Binds a fragment screen to WrongTopicFragment1ViewModel: three sort tabs, each a text and an
 * arrow image, show which sort is active according to an integer field. A second integer field
 * gives the arrow image, and a merged observable list fills a RecyclerView through an item binding
 * from the view model. One click listener from the view model is shared by the three tabs.
 * Observable changes and setViewModel set bits in dirtyFlags under the object lock and request a
 * rebind; executeBindings takes and clears them and refreshes only the views whose masks match.
 * Bit 0x1 is titleSrc, 0x2 is sortField, 0x4 is the list, 0x8 is the view model and 0x10 is a full
 * refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment1ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WrongTopicBinding2 extends WrongTopicFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * mCheckType and mRefreshLayout are placed in slots 11 and 12 by id; slots 0 to 10 are filled
     * by mapBindings without an id entry here.
     */
    private static final SparseIntArray viewIdToIndex;

    // one bit per observed field plus the view model; -1 marks everything dirty
    private long dirtyFlags = -1L;

    private final LinearLayoutCompat llRoot;
    private final TextView tvSortDefault;
    private final ImageView ivSortDefault;
    private final TextView tvSortSecond;
    private final ImageView ivSortSecond;
    private final TextView tvSortThird;
    private final ImageView ivSortThird;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.mCheckType, 11);
        viewIdToIndex.put(R.id.mRefreshLayout, 12);
    }

    public WrongTopicBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size for slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdToIndex));
    }

    private WrongTopicBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 7 are the tab containers item1 to item3, and slot 10 is the RecyclerView;
        // each tab's text and arrow sit in the two following slots (2-3, 5-6, 8-9). 3 is the
        // number of observable slots, 0 to 2.
        super(bindingComponent, root, 3, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[7],
                (LinearLayout) bindings[11], (InterceptSmartRefreshLayout) bindings[12], (RecyclerView) bindings[10]);

        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.mRv.setTag(null);

        this.llRoot = (LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);
        this.tvSortDefault = (TextView) bindings[2];
        this.tvSortDefault.setTag(null);
        this.ivSortDefault = (ImageView) bindings[3];
        this.ivSortDefault.setTag(null);
        this.tvSortSecond = (TextView) bindings[5];
        this.tvSortSecond.setTag(null);
        this.ivSortSecond = (ImageView) bindings[6];
        this.ivSortSecond.setTag(null);
        this.tvSortThird = (TextView) bindings[8];
        this.tvSortThird.setTag(null);
        this.ivSortThird = (ImageView) bindings[9];
        this.ivSortThird.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask below, including the mask that is 0x10 alone, which is the
            // only trigger for setting the layout manager.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    // Binder 判断方法
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, whether from a full refresh or a single change.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is titleSrc, slot 1 is sortField and slot 2 is the item list, matching the
            // updateRegistration calls.
            case 0: return onChangeTitleSrc((ObservableField<Integer>) object, fieldId);
            case 1: return onChangeSortField((ObservableField<Integer>) object, fieldId);
            case 2: return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 10 is accepted and it goes to setViewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel((WrongTopicFragment1ViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes that arrive during this pass for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // view model
        WrongTopicFragment1ViewModel viewModel = this.viewModel;
        // field
        ObservableField<Integer> viewModelTitleSrc = null;
        OnItemBind<Object> viewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
        ObservableField<Integer> viewModelSortField = null;
        Integer viewModelSortFieldGet = null;
        View.OnClickListener viewModelOnItemListener = null;
        Integer viewModelTitleSrcGet = null;
        // integer
        int viewModelSortFieldGetUnboxInt = 0;
        int ivSortDefaultVisibility = View.VISIBLE;
        int ivSortSecondVisibility = View.VISIBLE;
        int ivSortThirdVisibility = View.VISIBLE;
        boolean sortDefaultSelected = false;
        boolean sortSecondSelected = false;
        boolean sortThirdSelected = false;
        int viewModelTitleSrcGetUnboxInt = 0;

        if ((dirtyFlags & 0x1f) != 0) {
            // Mask 0x19 combines the titleSrc, view-model and full-refresh bits.
            if ((dirtyFlags & 0x19) != 0) {
                if (viewModel != null) {
                    // read WrongTopicFragment1ViewModel.titleSrc
                    viewModelTitleSrc = viewModel.titleSrc;
                }
                updateRegistration(0, viewModelTitleSrc);
                if (viewModelTitleSrc != null) {
                    // read WrongTopicFragment1ViewModel.titleSrc.get()
                    viewModelTitleSrcGet = viewModelTitleSrc.get();
                }
                // A null field or value unboxes to 0, and 0 is then passed as the image resource
                // for all three arrows.
                viewModelTitleSrcGetUnboxInt = ViewDataBinding.safeUnbox(viewModelTitleSrcGet);
            }
            // Mask 0x1a gates the sort state: a sortField change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    // read WrongTopicFragment1ViewModel.sortField
                    viewModelSortField = viewModel.sortField;
                }
                updateRegistration(1, viewModelSortField);
                if (viewModelSortField != null) {
                    // read WrongTopicFragment1ViewModel.sortField.get()
                    viewModelSortFieldGet = viewModelSortField.get();
                }
                // A null field or value unboxes to 0, which matches no tab.
                viewModelSortFieldGetUnboxInt = ViewDataBinding.safeUnbox(viewModelSortFieldGet);

                // Value mapping: 2 selects the default tab, 1 the second and 3 the third. Example:
                // sortField 1 makes only sortSecondSelected true, so only the second arrow stays
                // visible; 0 or 4 selects none, and all three arrows are GONE.
                sortDefaultSelected = viewModelSortFieldGetUnboxInt == 2;
                sortThirdSelected = viewModelSortFieldGetUnboxInt == 3;
                sortSecondSelected = viewModelSortFieldGetUnboxInt == 1;
                if ((dirtyFlags & 0x1a) != 0) {
                    if (sortDefaultSelected) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }

                if ((dirtyFlags & 0x1a) != 0) {
                    if (sortThirdSelected) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }

                if ((dirtyFlags & 0x1a) != 0) {
                    if (sortSecondSelected) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }

                // GONE removes a hidden arrow from the layout, so an unselected tab takes only its
                // text's space.
                if (sortDefaultSelected) {
                    ivSortDefaultVisibility = View.VISIBLE;
                } else {
                    ivSortDefaultVisibility = View.GONE;
                }

                if (sortThirdSelected) {
                    ivSortThirdVisibility = View.VISIBLE;
                } else {
                    ivSortThirdVisibility = View.GONE;
                }

                if (sortSecondSelected) {
                    ivSortSecondVisibility = View.VISIBLE;
                } else {
                    ivSortSecondVisibility = View.GONE;
                }
            }
            // The click listener is a plain field and is not observed: it is read only on a new
            // view model or a full refresh (0x18), so reassigning it on the same view model is not
            // picked up until setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18) != 0) {
                if (viewModel != null) {
                    // read WrongTopicFragment1ViewModel.onItemListener
                    viewModelOnItemListener = viewModel.onItemListener;
                }
            }
            // Mask 0x1c covers list changes, a new view model and a full refresh; onItemBind and
            // items are read together because setAdapter below needs both.
            if ((dirtyFlags & 0x1c) != 0) {
                if (viewModel != null) {
                    // read WrongTopicFragment1ViewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read WrongTopicFragment1ViewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering the list on slot 2 routes its change notifications to onChangeItems;
                // with a null view model, null is registered and the previous list loses its
                // listener.
                updateRegistration(2, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18) != 0) {
                // All three tabs get the same listener, so it has to tell the tabs apart by the
                // clicked view.
                this.item1.setOnClickListener(viewModelOnItemListener);
                this.item2.setOnClickListener(viewModelOnItemListener);
                this.item3.setOnClickListener(viewModelOnItemListener);
        }
        if ((dirtyFlags & 0x10) != 0) {
            // Only the full-refresh bit sets the layout manager, so a new view model or list
            // change does not replace it.
            BindingRecyclerViewAdapters.setLayoutManager(this.mRv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c) != 0) {
            // ItemBinding.of wraps the view model's OnItemBind, which picks the binding for each
            // item of viewModelItems.
            BindingRecyclerViewAdapters.setAdapter(this.mRv, ItemBinding.of(viewModelOnItemBind), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            // Text selection and arrow visibility are written together from the same sortField
            // value, so a tab's arrow is visible exactly when that tab is selected.
            TextViewBindings.applySelected(this.tvSortDefault, sortDefaultSelected);
            this.ivSortDefault.setVisibility(ivSortDefaultVisibility);
            TextViewBindings.applySelected(this.tvSortSecond, sortSecondSelected);
            this.ivSortSecond.setVisibility(ivSortSecondVisibility);
            TextViewBindings.applySelected(this.tvSortThird, sortThirdSelected);
            this.ivSortThird.setVisibility(ivSortThirdVisibility);
        }
        if ((dirtyFlags & 0x19) != 0) {
            // All three arrows share the single titleSrc image; whether each one is visible is
            // decided above by sortField.
            ImageBindingAdapter.setImageResource(this.ivSortDefault, viewModelTitleSrcGetUnboxInt);
            ImageBindingAdapter.setImageResource(this.ivSortSecond, viewModelTitleSrcGetUnboxInt);
            ImageBindingAdapter.setImageResource(this.ivSortThird, viewModelTitleSrcGetUnboxInt);
        }
    }

    private boolean onChangeTitleSrc(ObservableField<Integer> titleSrc, int fieldId) {
        // Only fieldId 0, the id ObservableField.set reports with, marks titleSrc dirty; other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortField(ObservableField<Integer> sortField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;

        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        // List notifications are counted only under fieldId 0; they set 0x4, which re-runs
        // setAdapter with the same item binding and list.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(WrongTopicFragment1ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in every mask except the one that is 0x10 alone, so a new view model
            // rebinds everything except the layout manager.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
