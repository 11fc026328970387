/*
 * Binds a layout of five horizontal lists and five text views to a
 * CustomSelectViewModel_TimeTable, redrawing only the parts whose inputs changed. Each input owns
 * one bit in mDirtyFlags: 0x1–0x10 are the five MergeObservableList fields, 0x20–0x200 the five
 * LiveData strings, 0x400 a new view model and 0x800 a full refresh. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock, rereads the matching view-model fields, re-registers their listeners and pushes
 * the values into the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.CustomSelectViewModel_TimeTable;

public class CustomSelectTimeTableBinding2 extends CustomSelectTimeTableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and placed at indices 11–14 of the bindings
     * array, after the tagged views at 0–10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itd1, 11);
        sViewsWithIds.put(R.id.itd2, 12);
        sViewsWithIds.put(R.id.itd3, 13);
        sViewsWithIds.put(R.id.itd6, 14);
    }

    /**
     * Each of these receives one of the text2–text5 LiveData strings and is held only by this
     * class.
     */
    private final TextView tvText2;
    private final TextView tvText3;
    private final TextView tvText4;
    private final TextView tvText5;
    /**
     * Bit set of inputs awaiting a rebind, guarded by synchronized(this). It starts at -1, and the
     * constructor's invalidateAll narrows it to 0x800, which still reruns every binding because
     * every mask tested in executeBindings contains 0x800.
     */
    private long mDirtyFlags = -1L;

    public CustomSelectTimeTableBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root once and returns 15 slots, filled from binding tags and from the
        // id table; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CustomSelectTimeTableBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 10 reserves listener slots 0–9, one per observed input, used by
        // updateRegistration and onFieldChange. The slot order passed to the parent must match its
        // parameter order, or a field gets the wrong view or the cast throws.
        super(bindingComponent, root, 10,
                (TextView) bindings[14],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[0],
                (NestedScrollView) bindings[13],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[1]);
        // The tags only served to locate these views, so they are cleared; the id-found views at
        // 11–14 are left untouched.
        mRoot.setTag(null);
        tvText2 = (TextView) bindings[3];
        tvText2.setTag(null);
        tvText3 = (TextView) bindings[5];
        tvText3.setTag(null);
        tvText4 = (TextView) bindings[7];
        tvText4.setTag(null);
        tvText5 = (TextView) bindings[9];
        tvText5.setTag(null);
        rvHigherDifficult.setTag(null);
        rvHigherKind.setTag(null);
        rvHigherSpecial.setTag(null);
        rvType5.setTag(null);
        testType.setTag(null);
        tvTitle1.setTag(null);
        // Links this binding to root so it can be fetched again from that view.
        setRootTag(root);
        // Schedules the first executeBindings, which runs every block, including the
        // layout-manager setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any change callback or
            // setViewModel until the next pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x800 alone is enough because every mask includes it,
            // and it is the only bit that reapplies the layout managers.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a listener slot back to its input: slots 0–4 are lists and 5–9 are LiveData
        // strings. The list slots do not follow the names in order (slot 0 is dataList4 and slot 3
        // is dataList1), matching the updateRegistration calls in executeBindings. An unknown slot
        // returns false, so nothing is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeDataList4((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 1:
                return onChangeDataList3((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 2:
                return onChangeDataList2((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 3:
                return onChangeDataList1((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 4:
                return onChangeDataList5((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 5:
                return onChangeText2((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeText3((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeText4((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeText5((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeText1((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataList4 (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit, and returning true makes the
        // base class schedule a rebind. Any other field id returns false and leaves the views as
        // they are. The nine handlers below repeat this with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList3 (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList2 (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList1 (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList5 (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText2 (androidx.lifecycle.MutableLiveData<String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText3 (androidx.lifecycle.MutableLiveData<String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText4 (androidx.lifecycle.MutableLiveData<String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText5 (androidx.lifecycle.MutableLiveData<String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText1 (androidx.lifecycle.MutableLiveData<String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 10; any other id returns false, telling the caller this layout
        // has no such variable.
        if (10 == variableId) {
            setViewModel((CustomSelectViewModel_TimeTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CustomSelectViewModel_TimeTable ViewModel) {
        // Sets bit 0x400, which every mask except the 0x800-only layout-manager block contains, so
        // a new view model rereads all ten inputs and moves their listeners but keeps the existing
        // layout managers.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 10 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the bits under the lock, so a change arriving during the rest of
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text2Value = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.CustomSelectViewModel_TimeTable viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> itemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> dataList2 = null;
        java.lang.String text3Value = null;
        java.lang.String text5Value = null;
        java.lang.String text4Value = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> dataList4 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> dataList1 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> dataList3 = null;
        java.lang.String text1Value = null;
        LiveData<java.lang.String> text2 = null;
        LiveData<java.lang.String> text3 = null;
        LiveData<java.lang.String> text4 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> dataList5 = null;
        LiveData<java.lang.String> text5 = null;
        LiveData<java.lang.String> text1 = null;

        // 0xfff covers all twelve bits, and each inner mask is the input's own bit plus 0x400 and
        // 0x800. For example, if only dataList4 changes, the flags are 0x1. Then 0xc01 and 0xc1f
        // match, but 0xc02 and 0xc20 do not, so only rvHigherDifficult gets a new adapter.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataList4
                    dataList4 = viewModel.dataList4;
                }
                // Moves the slot-0 listener to the current list, or drops it when there is no view
                // model, so later list changes reach onFieldChange case 0.
                updateRegistration(0, dataList4);
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataList3
                    dataList3 = viewModel.dataList3;
                }
                updateRegistration(1, dataList3);
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataList2
                    dataList2 = viewModel.dataList2;
                }
                updateRegistration(2, dataList2);
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataList1
                    dataList1 = viewModel.dataList1;
                }
                updateRegistration(3, dataList1);
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataList5
                    dataList5 = viewModel.dataList5;
                }
                updateRegistration(4, dataList5);
            }

            // All five adapters share this item binding, so it is reread on any list bit
            // (0x1–0x10) as well as on a new model or a refresh; otherwise it would still be null
            // when the matching setAdapter call runs.
            if ((dirtyFlags & 0xc1fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemBind
                    itemBinding = viewModel.onItemBind;
                }
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text2
                    text2 = viewModel.text2;
                }
                // LiveData is observed through the binding's lifecycle owner; unless one is set on
                // this binding, text2 updates never reach case 5.
                updateLiveDataRegistration(5, text2);

                // Before anything is posted, getValue() returns null, and that null is passed to
                // setText as is.
                if (text2 != null) {
                    // read viewModel.text2.getValue()
                    text2Value = text2.getValue();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text3
                    text3 = viewModel.text3;
                }
                updateLiveDataRegistration(6, text3);

                if (text3 != null) {
                    // read viewModel.text3.getValue()
                    text3Value = text3.getValue();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text4
                    text4 = viewModel.text4;
                }
                updateLiveDataRegistration(7, text4);

                if (text4 != null) {
                    // read viewModel.text4.getValue()
                    text4Value = text4.getValue();
                }
            }

            // 0xd00 is text5's 0x100 plus 0x400 and 0x800; 0xe00 below is the same with text1's
            // 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text5
                    text5 = viewModel.text5;
                }
                updateLiveDataRegistration(8, text5);

                if (text5 != null) {
                    // read viewModel.text5.getValue()
                    text5Value = text5.getValue();
                }
            }

            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text1
                    text1 = viewModel.text1;
                }
                updateLiveDataRegistration(9, text1);

                if (text1 != null) {
                    // read viewModel.text1.getValue()
                    text1Value = text1.getValue();
                }
            }
        }
            // These view updates sit outside the 0xfff check but use the same masks as the reads
            // above, so a value is only pushed in a pass that also read it.
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText2, text2Value);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText3, text3Value);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText4, text4Value);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText5, text5Value);
            }
            // Layout managers are set only on a full refresh (0x800), not on a new view model.
            // linear(0, false) gives each list RecyclerView's horizontal orientation (0), not
            // reversed.
            if ((dirtyFlags & 0x800L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvType5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.testType, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                // Each list view gets its own list: rvHigherDifficult takes dataList4,
                // rvHigherKind dataList3, rvHigherSpecial dataList1, rvType5 dataList5 and
                // testType dataList2, all wrapped with the shared item binding.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinding), dataList4, null, null, null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinding), dataList3, null, null, null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinding), dataList1, null, null, null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvType5, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinding), dataList5, null, null, null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.testType, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinding), dataList2, null, null, null);
            }
            // tvTitle1 shows text1, the input on bit 0x200 and listener slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, text1Value);
            }
    }

}
