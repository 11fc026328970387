/*
 * Binds an admission filter layout to an AdmissionFilterViewModel. Three observable lists feed
 * three horizontal RecyclerViews through one shared item binding, three observable strings fill
 * three text views, and an observable page number shows or hides the first text and one list.
 * Change callbacks from those observables, or a new view model, OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, rereads only
 * the dirty sources, re-registers listeners on whatever instances it read, and updates only the
 * views whose bits are set. Bit 0x100 means a full refresh and lies in every mask, so one bit
 * redraws everything.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class AdmissionFilterBinding extends AdmissionSelectBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id rather than by binding tag to their slots in the bindings array.
     * These are slots 7 to 9, which go only to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_id, 7);
        sViewsWithIds.put(R.id.text_first, 8);
        sViewsWithIds.put(R.id.text_second, 9);
    }
    // views
    private final ConstraintLayout mRootLayout;
    /**
     * Slots 1, 3 and 5 of the bindings array. executeBindings gives them text1, text2 and text3 in
     * that order.
     */
    private final TextView mTextFirst;
    private final TextView mTextSecond;
    private final TextView mTextThird;

    public AdmissionFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots. Slot 0 is the root, slots 1 to 6 are the tagged views whose tags
        // the constructor clears, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdmissionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding listens on, matching local field ids 0
        // to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The binding tags were needed only so mapBindings could place these views, so each view's
        // tag is reset to null.
        this.mRootLayout.setTag(null);
        this.mTextFirst = (TextView) bindings[1];
        this.mTextFirst.setTag(null);
        this.mTextSecond = (TextView) bindings[3];
        this.mTextSecond.setTag(null);
        this.mTextThird = (TextView) bindings[5];
        this.mTextThird.setTag(null);
        this.rvHigherKind.setTag(null);
        this.rvHigherSpecial.setTag(null);
        this.testType.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass sets layout managers, adapters,
        // texts and visibility even before any view model arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are behind the model, including the 0x100 bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 256 is 0x100, and because
                // every mask in executeBindings contains 0x100, this one bit refreshes every view.
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the local field id given to updateRegistration to its dirty bit. Ids 0 to 2 are
        // dataList3, dataList2 and dataList1, 3 is curPage, and 4 to 6 are text2, text3 and text1.
        // An unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataList3((androidx.databinding.ObservableList<AdmissionFilterItemViewModel>) object, fieldId);
            case 1 :
                return onChangeModelDataList2((androidx.databinding.ObservableList<AdmissionFilterItemViewModel>) object, fieldId);
            case 2 :
                return onChangeModelDataList1((androidx.databinding.ObservableList<AdmissionFilterItemViewModel>) object, fieldId);
            case 3 :
                return onChangeModelCurPage((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeModelText2((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelText3((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelText1((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataList3(androidx.databinding.ObservableList<AdmissionFilterItemViewModel> ModelDataList3, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true. Any other id returns false and leaves
        // the flags alone. The seven handlers here all follow this rule, each owning one bit from
        // 0x1 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataList2(androidx.databinding.ObservableList<AdmissionFilterItemViewModel> ModelDataList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataList1(androidx.databinding.ObservableList<AdmissionFilterItemViewModel> ModelDataList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurPage(ObservableField<Integer> ModelCurPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText2(ObservableField<java.lang.String> ModelText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText3(ObservableField<java.lang.String> ModelText3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText1(ObservableField<java.lang.String> ModelText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was not applied.
        if (10 == variableId) {
            setViewModel((AdmissionFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AdmissionFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in every read mask, so a new view model makes the next pass reread all
            // lists, texts and curPage and move the listeners onto them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving while views are
            // updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<AdmissionFilterItemViewModel> dataList3 = null;
        java.lang.String text1Get = null;
        int curPageIsFirstPageViewVISIBLEViewGONE = 0;
        ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<AdmissionFilterItemViewModel> dataList2 = null;
        androidx.databinding.ObservableList<AdmissionFilterItemViewModel> dataList1 = null;
        java.lang.String text2Get = null;
        java.lang.String text3Get = null;
        // The view model is read once for the whole pass. When it is null, every source below
        // stays null, the lists get null items, the texts get null, and curPage counts as the
        // first page.
        AdmissionFilterViewModel viewModel = this.viewModel;
        boolean curPageIsFirstPage = false;
        ObservableField<Integer> curPage = null;
        ObservableField<java.lang.String> text1 = null;
        ObservableField<java.lang.String> text2 = null;
        ObservableField<java.lang.String> text3 = null;

        // Every later mask lies inside 0x1ff, so when this test fails the pass changes no view at
        // all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // itemBinding is reread when any of the three lists, the view model or the
            // full-refresh bit is dirty (0x187), because each of the three adapters is rebuilt
            // with it.
            if ((dirtyFlags & 0x187L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataList3
                        dataList3 = viewModel.dataList3;
                    }
                    // Points listener slot 0 at the list just read, so a list swapped on the view
                    // model is watched from now on. A null list drops the listener.
                    updateRegistration(0, dataList3);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataList2
                        dataList2 = viewModel.dataList2;
                    }
                    updateRegistration(1, dataList2);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataList1
                        dataList1 = viewModel.dataList1;
                    }
                    updateRegistration(2, dataList1);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.curPage
                        curPage = viewModel.curPage;
                    }
                    updateRegistration(3, curPage);


                    // read ViewDataBinding.safeUnbox(viewModel.curPage.get()) == 0
                    curPageIsFirstPage = ViewDataBinding.safeUnbox(curPage != null ? curPage.get() : null) == 0;
                // curPage goes through safeUnbox, so a null field or value counts as 0 and
                // therefore as the first page, while curPage 2, for example, gives false and
                // View.GONE. This branch only records the outcome as 0x400 or 0x200 in the local
                // copy of the flags.
                if((dirtyFlags & 0x188L) != 0) {
                    if(curPageIsFirstPage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.curPage.get() == 0 ? View.VISIBLE : View.GONE
                    curPageIsFirstPageViewVISIBLEViewGONE = curPageIsFirstPage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text2
                        text2 = viewModel.text2;
                    }
                    updateRegistration(4, text2);
                    // A null field leaves text2Get null, and the text view is then set to null.
                    // text3 and text1 below behave the same way.
                    if (text2 != null) {
                        text2Get = text2.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text3
                        text3 = viewModel.text3;
                    }
                    updateRegistration(5, text3);
                    if (text3 != null) {
                        text3Get = text3.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text1
                        text1 = viewModel.text1;
                    }
                    updateRegistration(6, text1);
                    if (text1 != null) {
                        text1Get = text1.get();
                    }
            }
        }
        // Each update tests the same mask as the read block that produced its value. A value is
        // therefore pushed only when it was recomputed in this pass, and skipped locals with their
        // default values are never applied.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mTextFirst, text1Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Page 0 shows both mTextFirst and rvHigherSpecial. Any other page sets them to GONE,
            // so they take no room in the layout.
            this.mTextFirst.setVisibility(curPageIsFirstPageViewVISIBLEViewGONE);
            this.rvHigherSpecial.setVisibility(curPageIsFirstPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mTextSecond, text2Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mTextThird, text3Get);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // horizontal layout managers, set only on a full invalidation
            BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherKind, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherSpecial, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.testType, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // All three lists share the view model's itemBinding. The pairing is rvHigherKind with
            // dataList3, rvHigherSpecial with dataList1, and testType with dataList2.
            BindingRecyclerViewAdapters.setAdapter(this.rvHigherKind, itemBinding, dataList3, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvHigherSpecial, itemBinding, dataList1, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.testType, itemBinding, dataList2, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataList3
        flag 1 (0x2L): viewModel.dataList2
        flag 2 (0x4L): viewModel.dataList1
        flag 3 (0x8L): viewModel.curPage
        flag 4 (0x10L): viewModel.text2
        flag 5 (0x20L): viewModel.text3
        flag 6 (0x40L): viewModel.text1
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.curPage.get() == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.curPage.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
