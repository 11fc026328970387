/*
 * Concrete binding that shows at most one of five selection icons, chosen by the integer in the
 * view model's mSelectType field. The constructor collects the views with mapBindings and calls
 * invalidateAll. setViewModel and changes to the observed field add bits to mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-registers the
 * field in observer slot 0, reads and unboxes its value, and sets each icon to VISIBLE or GONE.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLossEfficacyInvitationFragmentViewModel;

public class MyLossEfficacyInvitationFragmentBindingImpl extends FragmentLossEfficacyInvitationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout llRoot;
    private final ImageView ivSelect1;
    private final ImageView ivSelect2;
    private final ImageView ivSelect3;
    private final ImageView ivSelect4;
    private final ImageView ivSelect5;
    /**
     * 0x1 marks an mSelectType change, 0x2 a new view model and 0x4 a full invalidation, and any
     * of them makes executeBindings rebind. Starting at -1 keeps hasPendingBindings true until the
     * first executeBindings clears the bits.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten views without binding expressions go in slots 6 to 15. Each LinearLayout at an even
        // slot is followed by the view with the matching iv id at the next odd slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNewStudent, 6);
        sViewsWithIds.put(R.id.ivNewStudent, 7);
        sViewsWithIds.put(R.id.llSmallClass, 8);
        sViewsWithIds.put(R.id.ivSmallClass, 9);
        sViewsWithIds.put(R.id.llOneOne, 10);
        sViewsWithIds.put(R.id.ivOneOne, 11);
        sViewsWithIds.put(R.id.llPrice, 12);
        sViewsWithIds.put(R.id.ivPrice, 13);
        sViewsWithIds.put(R.id.llSurplusClass, 14);
        sViewsWithIds.put(R.id.ivSurplusClass, 15);
    }

    public MyLossEfficacyInvitationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The result is a sixteen-element array: slot 0 is the root LinearLayout, 1 to 5 are the
        // tagged select icons, and 6 to 15 are the views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 16, sIncludes, sViewsWithIds));
    }

    private MyLossEfficacyInvitationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                        Object[] bindings) {
        // The superclass takes the five even slots first, as LinearLayouts, then the five odd
        // slots, as TextViews, so reordering either group hands the wrong view to a superclass
        // field. The 1 reserves the single observable slot used for mSelectType.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.llRoot.setTag(null);
        this.ivSelect1 = (ImageView) bindings[1];
        this.ivSelect1.setTag(null);
        this.ivSelect2 = (ImageView) bindings[2];
        this.ivSelect2.setTag(null);
        this.ivSelect3 = (ImageView) bindings[3];
        this.ivSelect3.setTag(null);
        this.ivSelect4 = (ImageView) bindings[4];
        this.ivSelect4.setTag(null);
        this.ivSelect5 = (ImageView) bindings[5];
        this.ivSelect5.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies all five visibilities even before a view model
        // exists.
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
        // Only variable id 10 is stored, matching the id setViewModel sends to
        // notifyPropertyChanged. Any other id returns false.
        if (10 == variableId) {
            setViewModel((MyLossEfficacyInvitationFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyLossEfficacyInvitationFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new model sets 0x2, which is enough for executeBindings to re-read mSelectType
            // from it and move the observer.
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
        // ObservableField.set reports fieldId 0, so a new value sets 0x1, and returning true makes
        // ViewDataBinding schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a change during the view
            // updates below sets new bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnbox0 = 0;
        // The local names do not follow the value they test: assign0 tests 1, assign1 tests 2,
        // assign3 tests 3, assign2 tests 4, and androidxDatabindingViewDataBindingSafeUnbox1 tests
        // 0.
        boolean assign1 = false;
        boolean assign0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectType = null;
        java.lang.Integer AndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectType = null;
        boolean assign2 = false;
        boolean assign3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnbox1 = false;
        int androidxDatabindingViewDataBindingSafeUnbox = 0;
        int androidxDatabindingViewDataBindingSafeUnbox1Int1 = 0;
        int androidxDatabindingViewDataBindingSafeUnbox0Int0 = 0;
        int androidxDatabindingViewDataBindingSafeUnbox2Int2 = 0;
        int androidxDatabindingViewDataBindingSafeUnbox4Int4 = 0;

        MyLossEfficacyInvitationFragmentViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.mSelectType
                viewModelSelectType = viewModel.mSelectType;
            }
            // Pointing slot 0 at the current field also drops the listener on a field from a
            // replaced view model, and a null model registers null.
            updateRegistration(0, viewModelSelectType);


            if (viewModelSelectType != null) {
                // read viewModel.mSelectType.get()
                AndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectType = viewModelSelectType.get();
            }
            // safeUnbox maps a null model, field or value to 0. Example: mSelectType holding 3
            // makes assign3 true, so only ivSelect4 is VISIBLE; holding null gives 0 and shows
            // ivSelect1; holding 7 hides all five.
            androidxDatabindingViewDataBindingSafeUnbox0 = ViewDataBinding.safeUnbox(AndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectType);


            // read androidxDatabindingViewDataBindingSafeUnbox0 == 3
            assign3 = (androidxDatabindingViewDataBindingSafeUnbox0) == (3);
            // read androidxDatabindingViewDataBindingSafeUnbox0 == 1
            assign0 = (androidxDatabindingViewDataBindingSafeUnbox0) == (1);
            // read androidxDatabindingViewDataBindingSafeUnbox0 == 4
            assign2 = (androidxDatabindingViewDataBindingSafeUnbox0) == (4);
            // read androidxDatabindingViewDataBindingSafeUnbox0 == 2
            assign1 = (androidxDatabindingViewDataBindingSafeUnbox0) == (2);
            // read androidxDatabindingViewDataBindingSafeUnbox0 == 0
            androidxDatabindingViewDataBindingSafeUnbox1 = (androidxDatabindingViewDataBindingSafeUnbox0) == (0);
		if((dirtyFlags & 0x7L) != 0) {
			if(assign3) {
					dirtyFlags |= 0x1000L;
			}
			else {
					dirtyFlags |= 0x800L;
			}
		}


		if((dirtyFlags & 0x7L) != 0) {
			if(assign0) {
					dirtyFlags |= 0x40L;
			}
			else {
					dirtyFlags |= 0x20L;
			}
		}


		if((dirtyFlags & 0x7L) != 0) {
			if(assign2) {
					dirtyFlags |= 0x400L;
			}
			else {
					dirtyFlags |= 0x200L;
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


        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnbox1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read assign0 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnbox = ((assign0) ? (View.VISIBLE) : (View.GONE));
            // read assign2 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnbox2Int2 = ((assign2) ? (View.VISIBLE) : (View.GONE));
            // read assign1 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnbox1Int1 = ((assign1) ? (View.VISIBLE) : (View.GONE));
            // read androidxDatabindingViewDataBindingSafeUnbox1 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnbox0Int0 = ((androidxDatabindingViewDataBindingSafeUnbox1) ? (View.VISIBLE) : (View.GONE));
            // read assign3 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnbox4Int4 = ((assign3) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Value 0 shows ivSelect1, 1 shows ivSelect2, 2 shows ivSelect3, 3 shows ivSelect4 and
            // 4 shows ivSelect5. Each test is an equality on one int, so at most one icon is
            // VISIBLE.
            this.ivSelect1.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0Int0);
            this.ivSelect2.setVisibility(androidxDatabindingViewDataBindingSafeUnbox);
            this.ivSelect3.setVisibility(androidxDatabindingViewDataBindingSafeUnbox1Int1);
            this.ivSelect4.setVisibility(androidxDatabindingViewDataBindingSafeUnbox4Int4);
            this.ivSelect5.setVisibility(androidxDatabindingViewDataBindingSafeUnbox2Int2);
        }
    }

}
