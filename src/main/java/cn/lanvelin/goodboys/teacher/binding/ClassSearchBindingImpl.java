/*
 * Binds a search view model to a layout with five text labels and five horizontal lists, and
 * updates only what changed. Five merge lists and five live-data strings are watched under local
 * ids 0 to 9, and each change ORs its own bit into mDirtyFlags. setViewModel sets 0x400 and
 * invalidateAll sets 0x800. executeBindings takes and clears the mask under the lock and reads
 * from the view model only the fields whose masks overlap it. It then writes each text into its
 * label and each list into its recycler view, and all five lists share one item chooser. Each read
 * mask must match the write mask used for the same view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.CustomSelectViewModel_ClassSearch;

public class ClassSearchBindingImpl extends PaperTrainHigherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // The four views reached only by id fill slots 11 to 14, while slots 0 to 10 hold the
        // root, the five labels and the five recycler views written by executeBindings.
        sViewsWithIds.put(R.id.ll_higher_kind, 11);
        sViewsWithIds.put(R.id.rv_higher_kind, 12);
        sViewsWithIds.put(R.id.ll_higher_type, 13);
        sViewsWithIds.put(R.id.rv_higher_specisl, 14);
    }

    public ClassSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Fifteen slots, 0 to 14, are mapped from the inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ClassSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of watched observables, matching local ids 0 to 9 in onFieldChange.
        // The casts follow the base constructor's parameter order, not slot order; slots 8, 6, 2,
        // 10 and 4 are the five recycler views.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // The root and the five labels are held only in this class, whereas the recycler views are
        // fields of the base class and only have their tags cleared here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text1View = (android.widget.TextView) bindings[1];
        this.text1View.setTag(null);
        this.text2View = (android.widget.TextView) bindings[3];
        this.text2View.setTag(null);
        this.text3View = (android.widget.TextView) bindings[5];
        this.text3View.setTag(null);
        this.text4View = (android.widget.TextView) bindings[7];
        this.text4View.setTag(null);
        this.text5View = (android.widget.TextView) bindings[9];
        this.text5View.setTag(null);
        this.rvHigherDifficult.setTag(null);
        this.rvHigherKind.setTag(null);
        this.rvHigherSpecial.setTag(null);
        this.rvType5.setTag(null);
        this.testType.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass reads every field and installs all five
        // layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough because every read and write mask below includes it, for
            // example 0xc01, 0xd00 and 0xe00.
            mDirtyFlags = 0x800L;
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
        // localFieldId is the first argument given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Ids 0 to 4 are the merge lists in the
        // order dataList4, dataList3, dataList2, dataList1, dataList5, and ids 5 to 9 are the live
        // data text2, text3, text4, text5, text1.
        switch (localFieldId) {
            case 0:
                return onChangeDataList4((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1:
                return onChangeDataList3((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2:
                return onChangeDataList2((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 3:
                return onChangeDataList1((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 4:
                return onChangeDataList5((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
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

    private boolean onChangeDataList4(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList4, int fieldId) {
        // Each handler below accepts only BR._all and ORs in a single bit, so several changes
        // before one pass merge into one mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataList3(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataList2(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * dataList1 gets bit 0x8 even though its watch id is 3, so the bit order differs from the list
     * numbering; the rvHigherSpecial write tests the same 0x8 bit.
     */
    private boolean onChangeDataList1(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataList5(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The live-data handlers use bits 0x20 to 0x200. For example, a change to text2 sets 0x20,
     * which matches only the text2 read (0xc20) and the text2View write, and touches no list.
     */
    private boolean onChangeText2(androidx.lifecycle.MutableLiveData<String> text2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText3(androidx.lifecycle.MutableLiveData<String> text3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText4(androidx.lifecycle.MutableLiveData<String> text4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText5(androidx.lifecycle.MutableLiveData<String> text5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * text1 has the highest data bit, 0x200, so its masks are 0xe00 rather than following the
     * 0xc20 to 0xd00 pattern of the other labels.
     */
    private boolean onChangeText1(androidx.lifecycle.MutableLiveData<String> text1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is taken, and any other id returns false.
        if (10 == variableId) {
            setViewModel((CustomSelectViewModel_ClassSearch) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomSelectViewModel_ClassSearch ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x400 is in every data mask, so replacing the view model re-reads all ten fields and
            // the item chooser. The layout managers stay in place because their mask is 0x800
            // alone.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so bits set during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text2GetValue = null;
        androidx.lifecycle.MutableLiveData<String> text2 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList4 = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> itemBindingOnItemBind = null;
        androidx.lifecycle.MutableLiveData<String> text3 = null;
        java.lang.String text4GetValue = null;
        androidx.lifecycle.MutableLiveData<String> text4 = null;
        java.lang.String text5GetValue = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList2 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList3 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList1 = null;
        java.lang.String text1GetValue = null;
        java.lang.String text3GetValue = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DataList5 = null;
        androidx.lifecycle.MutableLiveData<String> text5 = null;
        androidx.lifecycle.MutableLiveData<String> text1 = null;
        CustomSelectViewModel_ClassSearch viewModel = this.viewModel;

        // 0xfff covers all twelve bits, so the read section is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the dataList4 bit 0x1 plus the view-model bit 0x400 and the full-refresh
            // bit 0x800.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataList4
                    DataList4 = viewModel.dataList4;
                }
                // Points watch slot 0 at the current list, or at null when the view model is
                // missing.
                updateRegistration(0, DataList4);
            }
            // Every list adapter needs the item chooser, so it is re-read when any list bit from
            // 0x1 to 0x10 is set. For example, a dataList2 change gives 0x4 & 0xc1f = 0x4, so
            // onItemBind is fetched again before testType's adapter is rebuilt.
            if ((dirtyFlags & 0xc1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemBind
                    itemBindingOnItemBind = viewModel.onItemBind;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text2
                    text2 = viewModel.text2;
                }
                // Watches the live data through slot 5. When text2 or the view model is null, the
                // value stays null and the label is given null text.
                updateLiveDataRegistration(5, text2);


                if (text2 != null) {
                    // read viewModel.text2.getValue()
                    text2GetValue = text2.getValue();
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
                    text3GetValue = text3.getValue();
                }
            }
            // 0xc80 joins the text4 bit 0x80 with the view-model and full-refresh bits.
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text4
                    text4 = viewModel.text4;
                }
                updateLiveDataRegistration(7, text4);


                if (text4 != null) {
                    // read viewModel.text4.getValue()
                    text4GetValue = text4.getValue();
                }
            }
            // 0xd00 is the text5 bit 0x100 with the same two bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text5
                    text5 = viewModel.text5;
                }
                updateLiveDataRegistration(8, text5);


                if (text5 != null) {
                    // read viewModel.text5.getValue()
                    text5GetValue = text5.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataList3
                    DataList3 = viewModel.dataList3;
                }
                updateRegistration(1, DataList3);
            }
            // 0xe00 pairs the text1 bit 0x200 with 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text1
                    text1 = viewModel.text1;
                }
                updateLiveDataRegistration(9, text1);


                if (text1 != null) {
                    // read viewModel.text1.getValue()
                    text1GetValue = text1.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataList1
                    DataList1 = viewModel.dataList1;
                }
                updateRegistration(3, DataList1);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataList2
                    DataList2 = viewModel.dataList2;
                }
                updateRegistration(2, DataList2);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataList5
                    DataList5 = viewModel.dataList5;
                }
                updateRegistration(4, DataList5);
            }
        }
        // Each label write uses the same mask as its read, so a label is written only in a pass
        // that fetched its value.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1View, text1GetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2View, text2GetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3View, text3GetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4View, text4GetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5View, text5GetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Each list gets a horizontal (orientation 0), non-reversed linear layout, and only on
            // a full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvType5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.testType, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Each adapter wraps the shared onItemBind into an item binding. The pairs are
            // dataList4 to rvHigherDifficult, dataList3 to rvHigherKind, dataList1 to
            // rvHigherSpecial, dataList5 to rvType5 and dataList2 to testType.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingOnItemBind), DataList4, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingOnItemBind), DataList3, null, null, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingOnItemBind), DataList1, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvType5, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingOnItemBind), DataList5, null, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.testType, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingOnItemBind), DataList2, null, null, null);
        }
    }

    /**
     * The constructor's invalidateAll runs after this initializer and replaces the all-ones value
     * with 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView text1View;
    @NonNull
    private final android.widget.TextView text2View;
    @NonNull
    private final android.widget.TextView text3View;
    @NonNull
    private final android.widget.TextView text4View;
    @NonNull
    private final android.widget.TextView text5View;
}
