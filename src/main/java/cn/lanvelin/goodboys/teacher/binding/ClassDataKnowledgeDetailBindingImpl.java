/*
 * Binds a class knowledge-detail screen to its ClassDataKnowledgeDetailViewModel. It fills a
 * count-and-colour row for wrong answers and another for not-wrong answers, sets click handlers on
 * a back icon and both rows, and shows a four-column grid list. Pending work is kept as bits in
 * mDirtyFlags: setModel, invalidateAll and the five observer callbacks set bits, and
 * executeBindings takes and clears them under the lock. It then rereads and rewrites only the
 * views whose bits are set. Each pass re-registers the model's observable fields in slots 0 to 4,
 * so later changes to them come back through onFieldChange.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgeDetailViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ClassDataKnowledgeDetailBindingImpl extends ActivityClassDataKnowledgeDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to indices 10 to 13 of the array
     * mapBindings builds; those entries go straight to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 10);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_class_error_knowledge_top, 13);
    }

    private final ConstraintLayout clRoot;
    /**
     * Bits: 0x1 wrongCount, 0x2 unWrongColor, 0x4 unWrongCount, 0x8 wrongColor, 0x10 items, 0x20
     * model replaced, 0x40 full rebind. Starting at -1 makes every bit pending until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout llUnWrong;
    private final LinearLayout llWrong;
    private final TextView tvUnWrongCount;
    private final TextView tvUnWrongLabel;
    private final TextView tvWrongCount;
    private final TextView tvWrongLabel;

    public ClassDataKnowledgeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 view slots: 0 to 9 are the tagged views the expressions use, and 10
        // to 13 come from sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ClassDataKnowledgeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 5 is the number of observable slots, one for each field registered in
        // executeBindings. The casts take views from fixed indices, so the index order must match
        // the layout.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.llWrong = (android.widget.LinearLayout) bindings[4];
        this.llWrong.setTag(null);
        this.tvWrongCount = (android.widget.TextView) bindings[5];
        this.tvWrongCount.setTag(null);
        this.tvWrongLabel = (android.widget.TextView) bindings[6];
        this.tvWrongLabel.setTag(null);
        this.llUnWrong = (android.widget.LinearLayout) bindings[7];
        this.llUnWrong.setTag(null);
        this.tvUnWrongCount = (android.widget.TextView) bindings[8];
        this.tvUnWrongCount.setTag(null);
        this.tvUnWrongLabel = (android.widget.TextView) bindings[9];
        this.tvUnWrongLabel.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so a new binding fills its views
        // even before setModel is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due; this locked read pairs with the locked writes in the
        // setters and callbacks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but every mask tested in executeBindings includes 0x40, so the
            // next pass rewrites all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The five onXxxChanged handlers share one shape. A change reported with a field id other than
     * 0 returns false and leaves the flags alone. Id 0 sets that field's own bit and returns true,
     * so a rebind follows.
     */
    private boolean onWrongCountChanged(ObservableField<Integer> wrongCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onUnWrongColorChanged(ObservableInt unWrongColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onUnWrongCountChanged(ObservableField<Integer> unWrongCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onWrongColorChanged(ObservableInt wrongColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onItemsChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 to 4, and any other slot returns
     * false. The unchecked casts rely on each slot always holding the type registered there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onWrongCountChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onUnWrongColorChanged((ObservableInt) object, fieldId);
            case 2:
                return onUnWrongCountChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onWrongColorChanged((ObservableInt) object, fieldId);
            case 4:
                return onItemsChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable accepted, and it is the same id that setModel announces. Any
        // other id returns false, so the caller can try it elsewhere.
        if (10 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgeDetailViewModel Model) {
        // Replacing the model sets 0x20, which every mask in executeBindings includes, so all
        // views are reread from the new model. The rebind is only requested, not run here.
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a change that arrives
            // mid-pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWrongCountGet = null;
        int modelWrongColorGet = 0;
        ClassDataKnowledgeDetailViewModel model = this.viewModel;
        java.lang.String stringValueOfModelUnWrongCountGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelItems = null;
        ObservableInt modelWrongColor = null;
        int modelUnWrongColorGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> modelItemBinding = null;
        GuardedCall modelOnClickBack = null;
        GuardedCall unWrongClick = null;
        GuardedCall modelWrongClick = null;
        ObservableField<Integer> modelWrongCount = null;
        ObservableInt modelUnWrongColor = null;
        ObservableField<Integer> modelUnWrongCount = null;

        // 0x7f covers every bit; when nothing is dirty, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the wrongCount, model and full bits. safeUnbox turns a null count into 0, so
            // a null model or an empty field shows "0", while a value of 7 shows "7".
            if ((dirtyFlags & 0x61L) != 0) {
                // read model.wrongCount
                modelWrongCount = (model != null) ? model.wrongCount : null;
                // Re-registering slot 0 moves the observer to the current field, or drops it when
                // the model is null, so a swapped-out model stops triggering rebinds.
                updateRegistration(0, modelWrongCount);
                // read String.valueOf(model.wrongCount.get())
                modelWrongCountGet = java.lang.String.valueOf(
                        safeUnbox((modelWrongCount != null) ? modelWrongCount.get() : null));
            }
            // Click handlers are plain fields and are not observed, so they are reread only when
            // the model is replaced or on a full rebind (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                // read model.onClickBack
                modelOnClickBack = (model != null) ? model.onClickBack : null;
                // read model.wrongClick
                modelWrongClick = (model != null) ? model.wrongClick : null;
                // read model.unWrongClick
                unWrongClick = (model != null) ? model.unWrongClick : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read model.itemBinding
                modelItemBinding = (model != null) ? model.itemBinding : null;
                // read model.items
                modelItems = (model != null) ? model.items : null;
                updateRegistration(4, modelItems);
            }
            // A null model or field leaves the colour at 0, and that value is passed straight to
            // setTextColor.
            if ((dirtyFlags & 0x62L) != 0) {
                // read model.unWrongColor
                modelUnWrongColor = (model != null) ? model.unWrongColor : null;
                updateRegistration(1, modelUnWrongColor);
                // read model.unWrongColor.get()
                modelUnWrongColorGet = (modelUnWrongColor != null) ? modelUnWrongColor.get() : 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read model.unWrongCount
                modelUnWrongCount = (model != null) ? model.unWrongCount : null;
                updateRegistration(2, modelUnWrongCount);
                // read String.valueOf(model.unWrongCount.get())
                stringValueOfModelUnWrongCountGet = java.lang.String.valueOf(
                        safeUnbox((modelUnWrongCount != null) ? modelUnWrongCount.get() : null));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read model.wrongColor
                modelWrongColor = (model != null) ? model.wrongColor : null;
                updateRegistration(3, modelWrongColor);
                // read model.wrongColor.get()
                modelWrongColorGet = (modelWrongColor != null) ? modelWrongColor.get() : 0;
            }
        }
        // The two rows get true as the third bindClick argument, and the back icon gets false.
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindings.bindClick(this.ivBack, modelOnClickBack, false);
            java.lang.Boolean throttle = java.lang.Boolean.TRUE;
            ClickBindings.bindClick(this.llWrong, modelWrongClick, safeUnbox(throttle));
            ClickBindings.bindClick(this.llUnWrong, unWrongClick, safeUnbox(throttle));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvWrongCount, modelWrongCountGet);
        }
        // A count and its label share one colour, so both are rewritten whenever wrongColor
        // changes; the not-wrong row below does the same with unWrongColor.
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvWrongCount.setTextColor(modelWrongColorGet);
            this.tvWrongLabel.setTextColor(modelWrongColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnWrongCount, stringValueOfModelUnWrongCountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvUnWrongCount.setTextColor(modelUnWrongColorGet);
            this.tvUnWrongLabel.setTextColor(modelUnWrongColorGet);
        }
        // Only a full rebind (0x40) sets the four-column grid, so it is applied by the
        // constructor's invalidateAll; setModel alone does not reset it.
        if ((dirtyFlags & 0x40L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        // Rebuilds the adapter from the item binding and the merged list when items change, the
        // model is replaced or a full rebind runs; the three nulls pass no extra options.
        if ((dirtyFlags & 0x70L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems, null, null, null);
        }
    }
}
