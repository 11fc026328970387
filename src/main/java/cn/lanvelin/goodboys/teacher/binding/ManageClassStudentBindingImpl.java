/*
 * Concrete binding that shows at most one of three selection icons, chosen by the view model's
 * mSelectType value. The constructor collects the views through mapBindings, then invalidateAll
 * marks everything dirty and schedules a rebind. setViewModel and changes to the observed field
 * add further bits to mDirtyFlags. executeBindings later takes and clears those bits under the
 * lock, re-registers the field in observer slot 0, reads its value and sets each icon to VISIBLE
 * or GONE.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;

public class ManageClassStudentBindingImpl extends ManageClassStudentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slot in the bindings
     * array, and the private constructor reads slots 4 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout llRoot;
    private final ImageView ivSelect1;
    private final ImageView ivSelect2;
    private final ImageView ivSelect3;
    /**
     * Bit 0x1 marks an mSelectType change, 0x2 a new view model and 0x4 a full invalidation, and
     * executeBindings reacts to any of the three. Starting at -1 makes hasPendingBindings true
     * even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNewStudent, 4);
        sViewsWithIds.put(R.id.llSmallClass, 5);
        sViewsWithIds.put(R.id.llOneOne, 6);
    }

    public ManageClassStudentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a seven-element array: index 0 is the root
        // LinearLayout, 1 to 3 are the tagged select icons, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }

    private ManageClassStudentBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivSelect1 = (ImageView) bindings[1];
        this.ivSelect1.setTag(null);
        this.ivSelect2 = (ImageView) bindings[2];
        this.ivSelect2.setTag(null);
        this.ivSelect3 = (ImageView) bindings[3];
        this.ivSelect3.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings applies every visibility even though no view model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was
        // stored.
        if (10 == variableId) {
            setViewModel((ManageClassStudentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ManageClassStudentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectTypeChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onSelectTypeChanged(ObservableField<Integer> SelectType, int fieldId) {
        // ObservableField.set reports fieldId 0, so a new value sets 0x1, and returning true lets
        // ViewDataBinding schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ManageClassStudentViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnbox2 = 0;
        int androidxDatabindingViewDataBindingSafeUnbox0 = 0;
        int androidxDatabindingViewDataBindingSafeUnbox1Int1 = 0;
        int androidxDatabindingViewDataBindingSafeUnbox2Int2 = 0;
        boolean assign2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnbox0_2 = false;
        boolean assign1 = false;
        java.lang.Integer AndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectType = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectType = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.mSelectType
                viewModelSelectType = viewModel.mSelectType;
            }
            // Pointing slot 0 at the current field also drops the listener on a field from a
            // previous view model, and with a null view model null is registered.
            updateRegistration(0, viewModelSelectType);


            if (viewModelSelectType != null) {
                // read viewModel.mSelectType.get()
                AndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectType = viewModelSelectType.get();
            }
            // safeUnbox turns a null view model, null field or null value into 0. Example:
            // mSelectType holding null gives 0, so ivSelect2 is VISIBLE and the other two are
            // GONE; holding 5 hides all three.
            androidxDatabindingViewDataBindingSafeUnbox2 = ViewDataBinding.safeUnbox(AndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectType);


            // read androidxDatabindingViewDataBindingSafeUnbox2 == -1
            assign2 = (androidxDatabindingViewDataBindingSafeUnbox2) == (-1);
            // read androidxDatabindingViewDataBindingSafeUnbox2 == 0
            androidxDatabindingViewDataBindingSafeUnbox0_2 = (androidxDatabindingViewDataBindingSafeUnbox2) == (0);
            // read androidxDatabindingViewDataBindingSafeUnbox2 == 1
            assign1 = (androidxDatabindingViewDataBindingSafeUnbox2) == (1);
		if((dirtyFlags & 0x7L) != 0) {
			if(assign2) {
					dirtyFlags |= 0x40L;
			}
			else {
					dirtyFlags |= 0x20L;
			}
		}


		if((dirtyFlags & 0x7L) != 0) {
			if(androidxDatabindingViewDataBindingSafeUnbox0_2) {
					dirtyFlags |= 0x10L;
			}
			else {
					dirtyFlags |= 0x8L;
			}
		}


		if((dirtyFlags & 0x7L) != 0) {
			if(assign1) {
					dirtyFlags |= 0x100L;
			}
			else {
					dirtyFlags |= 0x80L;
			}
		}
		
            // read assign2 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnbox0 = ((assign2) ? (View.VISIBLE) : (View.GONE));
            // read androidxDatabindingViewDataBindingSafeUnbox0_2 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnbox1Int1 = ((androidxDatabindingViewDataBindingSafeUnbox0_2) ? (View.VISIBLE) : (View.GONE));
            // read assign1 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnbox2Int2 = ((assign1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // -1 shows ivSelect1, 0 shows ivSelect2 and 1 shows ivSelect3. Each check is an
            // equality on one int, so no two icons are visible at once.
            this.ivSelect1.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0);
            this.ivSelect2.setVisibility(androidxDatabindingViewDataBindingSafeUnbox1Int1);
            this.ivSelect3.setVisibility(androidxDatabindingViewDataBindingSafeUnbox2Int2);
        }
    }

}
