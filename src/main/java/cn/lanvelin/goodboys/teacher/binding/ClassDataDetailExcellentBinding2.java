package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailExcellentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataExcellentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of fragment_class_detail_excellent for ClassDataExcellentFragment: four student groups,
 * each a heading (binding_5 ... binding_8, the view model's titlePercent1 ... 4) over its list
 * (binding_1 ... binding_4, items1 ... items4 with the shared itemBinding); the description text is
 * found by id and filled by the fragment. Dirty bits: 0x1 ... 0x8 the lists, 0x10 ... 0x80 the
 * headings, 0x100 the view model, 0x200 a full rebind.
 */
public class ClassDataDetailExcellentBinding2 extends ClassDataDetailExcellentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_class_error_top_des, 9);
    }

    private final View mboundView0;
    private final TextView[] mTitles = new TextView[4];

    public ClassDataDetailExcellentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ClassDataDetailExcellentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots: 0 to 3 are items1 to items4, 4 to 7 are titlePercent1 to 4.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        this.recyclerView4.setTag(null);
        for (int i = 0; i < 4; i++) {
            this.mTitles[i] = (TextView) bindings[5 + i];
            this.mTitles[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setViewModel((ClassDataDetailExcellentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ClassDataDetailExcellentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassDataDetailExcellentViewModel viewModel = this.viewModel;
        ItemBinding<ClassDataExcellentItemViewModel> viewModelItemBinding = viewModel != null ? viewModel.itemBinding : null;
        RecyclerView[] lists = {this.recyclerView1, this.recyclerView2, this.recyclerView3, this.recyclerView4};
        for (int i = 0; i < 4; i++) {
            // A list rebinds for its own change (bit i), a new view model or a full rebind.
            if ((dirtyFlags & ((1L << i) | 0x300L)) != 0) {
                ObservableList<ClassDataExcellentItemViewModel> items = null;
                if (viewModel != null) {
                    // read viewModel.items1 ... items4
                    items = i == 0 ? viewModel.items1 : i == 1 ? viewModel.items2 : i == 2 ? viewModel.items3 : viewModel.items4;
                }
                updateRegistration(i, items);
                BindingRecyclerViewAdapters.setAdapter(lists[i], viewModelItemBinding, items, null, null, null);
            }
            // A heading rebinds for its own change (bit 4 + i), a new view model or a full rebind.
            if ((dirtyFlags & ((1L << (4 + i)) | 0x300L)) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    // read viewModel.titlePercent1 ... titlePercent4
                    title = i == 0 ? viewModel.titlePercent1 : i == 1 ? viewModel.titlePercent2 : i == 2 ? viewModel.titlePercent3 : viewModel.titlePercent4;
                }
                updateRegistration(4 + i, title);
                TextViewBindingAdapter.setText(this.mTitles[i], title != null ? title.get() : null);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
