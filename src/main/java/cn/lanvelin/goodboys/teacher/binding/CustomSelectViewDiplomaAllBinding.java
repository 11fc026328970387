/*
 * Connects a view model to a selection panel: four horizontal RecyclerViews fed by merge lists,
 * four text labels fed by LiveData, a reset click, and three Boolean flags that each hide a pair
 * of views. Each observed list, field or LiveData sits in a numbered slot 0 to 10 and sets bit 1
 * << slot through onFieldChange. setViewModel sets 2048, and invalidateAll sets 4096.
 * executeBindings takes and clears those bits under the lock, then re-reads and re-registers only
 * the values whose masks are hit. It then applies only the matching view updates. The constructor
 * must map the views and call invalidateAll before the first pass, so that pass covers everything.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectViewModel_Diploma;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * CustomSelectDiplomaBinding supplies viewModel and the four RecyclerView fields used here. This
 * subclass owns the other bound views and the dirty-bit state.
 */
public class CustomSelectViewDiplomaAllBinding extends CustomSelectDiplomaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives view ids that have no binding expression the slots 11 to 14 of the array
        // mapBindings fills, so the constructor can hand those views to the superclass. Slots 0 to
        // 10 are the views cast directly in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_more, 11);
        sViewsWithIds.put(R.id.scrollTestKind, 12);
        sViewsWithIds.put(R.id.search_layout, 13);
        sViewsWithIds.put(R.id.cl_interval, 14);
    }

    /**
     * Views that carry binding expressions but are not exposed by the superclass. The constructor
     * fills each one once from the mapped array.
     */
    private final TextView tvTextOne;
    private final ConstraintLayout rootLayout;
    private final LinearLayoutCompat llTimeChoose;
    private final TextView tvTextTwo;
    private final TextView tvReset;
    private final TextView tvTextThree;
    private final TextView tvTextFour;

    // Bits 0x1-0x400 track the observed fields, 0x800 the view model, 0x1000 a full rebind.
    private long mDirtyFlags = -1L;

    public CustomSelectViewDiplomaAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the mapped view array, slots 0 to 14. sIncludes is null because no
        // included layout is bound here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CustomSelectViewDiplomaAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local slots, the ids 0 to 10 that onFieldChange switches
        // on and executeBindings registers.
        super(bindingComponent, root, 11,
                (TextView) bindings[14], (TextView) bindings[12], (NestedScrollView) bindings[13], (RecyclerView) (bindings[10]), (RecyclerView) (bindings[8]), (RecyclerView) (bindings[4]), (RecyclerView) (bindings[6]), (TextView) (bindings[11])
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings read to locate this view.
        this.rootLayout.setTag((Object) null);
        this.llTimeChoose = (LinearLayoutCompat) bindings[1];
        this.llTimeChoose.setTag((Object) null);
        this.tvTextOne = (TextView) bindings[2];
        this.tvTextOne.setTag((Object) null);
        this.tvReset = (TextView) bindings[3];
        this.tvReset.setTag((Object) null);
        this.tvTextTwo = (TextView) bindings[5];
        this.tvTextTwo.setTag((Object) null);
        this.tvTextThree = (TextView) bindings[7];
        this.tvTextThree.setTag((Object) null);
        this.tvTextFour = (TextView) bindings[9];
        this.tvTextFour.setTag((Object) null);
        this.rvHigherDifficult.setTag((Object) null);
        this.rvHigherKind.setTag((Object) null);
        this.rvHigherSpecial.setTag((Object) null);
        this.testType.setTag((Object) null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // Replaces the -1 initial flags with the full-rebind bit alone, so the first
        // executeBindings pass also installs the layout managers, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the setters, so bits set on another thread are seen. Any
        // nonzero value counts as pending, including the full-rebind bit.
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
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // contains 4096. Any per-field bits already pending are therefore still covered.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Slots 0, 1, 4 and 5 are the merge lists, 2, 3, 9 and 10 the text LiveData, and 6 to 8
        // the hide flags. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataList3((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 1:
                return onChangeDataList1((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 2:
                return onChangeText2((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeText4((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeDataList4((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 5:
                return onChangeDataList2((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 6:
                return onChangeHidTimeChoose((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeHidGradeChoose((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeHidClassChoose((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeText3((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeText1((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below marks its slot's bit only when fieldId is 0 and returns true, so the base
     * class requests a rebind. Any other fieldId is ignored. Slot n sets 1 << n, for example slot
     * 6 sets 64 and slot 10 sets 1024.
     */
    private boolean onChangeDataList3(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataList1(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText2(androidx.lifecycle.MutableLiveData<String> Text2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText4(androidx.lifecycle.MutableLiveData<String> Text4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataList4(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataList2(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> DataList2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHidTimeChoose(ObservableField<Boolean> HidTimeChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHidGradeChoose(ObservableField<Boolean> HidGradeChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHidClassChoose(ObservableField<Boolean> HidClassChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText3(androidx.lifecycle.MutableLiveData<String> Text3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText1(androidx.lifecycle.MutableLiveData<String> Text1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id handled here and is routed to setViewModel. Any other id
        // returns false, so the caller knows it was not applied.
        if (10 == variableId) {
            setViewModel((CustomSelectViewModel_Diploma) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CustomSelectViewModel_Diploma ViewModel) {
        // The reference is stored before the bit is set, so the pass this schedules reads the new
        // model. A null model is accepted: every value then falls back to null, false or VISIBLE.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        // Notifies observers of this binding that property 10 changed, then queues
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomSelectViewModel_Diploma ViewModel = viewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList DataList3 = null;
        // Locals keep these defaults when the view model is null or their branch is skipped. A
        // skipped value is never applied, because each apply step below uses a mask covered by its
        // read step.
        int visibilitySelectTextOneLlTimeChooseRvHigherSpecialVISIBLEGone = View.VISIBLE;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList DataList1 = null;
        androidx.lifecycle.MutableLiveData Text2 = null;
        String viewModelText2 = null;
        androidx.lifecycle.MutableLiveData Text4 = null;
        String viewModelText4 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList DataList4 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList DataList2 = null;
        GuardedCall viewModelOnReset = null;
        String viewModelText1 = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind ViewModelOnItemBind = null;
        ObservableField<Boolean> HidTimeChoose = null;
        String viewModelText3Gone = null;
        int visibilitySelectTextTwoRrHigherKindVISIBLEGone = View.VISIBLE;
        androidx.lifecycle.MutableLiveData Text3 = null;
        androidx.lifecycle.MutableLiveData Text1 = null;
        boolean hidTimeChooseGet = false;
        int visibilitySelectTextThreeRvHigherDifficultVISIBLEGone = View.VISIBLE;
        ObservableField<Boolean> HidGradeChoose = null;
        boolean hidGradeChooseGet = false;
        ObservableField<Boolean> HidClassChoose = null;
        boolean hidClassChooseGet = false;

        // 8191 is the OR of all thirteen bits. Each inner mask is 6144 (view model 2048 plus full
        // rebind 4096) plus one slot's bit, for example 6148 = 6144 + 4 for text2.
        if ((dirtyFlags & 8191) != 0) {
            if ((dirtyFlags & 6145) != 0) {
                if (ViewModel != null) {
                    DataList3 = ViewModel.dataList3;
                }
                // Moves the slot-0 listener onto the current list, or drops it when the list is
                // null, so later changes to that list return through onFieldChange as bit 1.
                updateRegistration(0, DataList3);
            }
            if ((dirtyFlags & 6146) != 0) {
                if (ViewModel != null) {
                    DataList1 = ViewModel.dataList1;
                }
                updateRegistration(1, DataList1);
            }
            if ((dirtyFlags & 6148) != 0) {
                if (ViewModel != null) {
                    Text2 = ViewModel.text2;
                }
                // LiveData gets its own registration call. The text used is whatever getValue
                // returns at this moment, which is null if no value was ever set.
                updateLiveDataRegistration(2, Text2);
                if (Text2 != null) {
                    viewModelText2 = (String) Text2.getValue();
                }
            }
            if ((dirtyFlags & 6152) != 0) {
                if (ViewModel != null) {
                    Text4 = ViewModel.text4;
                }
                updateLiveDataRegistration(3, Text4);
                if (Text4 != null) {
                    viewModelText4 = (String) Text4.getValue();
                }
            }
            if ((dirtyFlags & 6160) != 0) {
                if (ViewModel != null) {
                    DataList4 = ViewModel.dataList4;
                }
                updateRegistration(4, DataList4);
            }
            if ((dirtyFlags & 6176) != 0) {
                if (ViewModel != null) {
                    DataList2 = ViewModel.dataList2;
                }
                updateRegistration(5, DataList2);
            }
            // onReset has no observable slot, so it is re-read only when the view model changes or
            // on a full rebind.
            if ((dirtyFlags & 6144) != 0) {
                if (ViewModel != null) {
                    viewModelOnReset = ViewModel.onReset;
                }
            }
            // 6195 = 6144 + 1 + 2 + 16 + 32, the bits of all four merge lists. That way the item
            // binder is loaded in every pass that rebuilds one of the four adapters.
            if ((dirtyFlags & 6195) != 0) {
                if (ViewModel != null) {
                    ViewModelOnItemBind = ViewModel.onItemBind;
                }
            }
            if ((dirtyFlags & 6208) != 0) {
                if (ViewModel != null) {
                    HidTimeChoose = ViewModel.hidTimeChoose;
                }
                updateRegistration(6, HidTimeChoose);
                if (HidTimeChoose != null) {
                    // safeUnbox turns a null Boolean into false, so an unset flag leaves its views
                    // visible.
                    hidTimeChooseGet = ViewDataBinding.safeUnbox(HidTimeChoose.get());
                }
                if ((dirtyFlags & 6208) != 0) {
                    if (hidTimeChooseGet) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                // True hides both llTimeChoose and rvHigherSpecial with GONE, so they also give up
                // their layout space.
                if (hidTimeChooseGet) {
                    visibilitySelectTextOneLlTimeChooseRvHigherSpecialVISIBLEGone = View.GONE;
                } else {
                    visibilitySelectTextOneLlTimeChooseRvHigherSpecialVISIBLEGone = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 6272) != 0) {
                if (ViewModel != null) {
                    HidGradeChoose = ViewModel.hidGradeChoose;
                }
                updateRegistration(7, HidGradeChoose);
                if (HidGradeChoose != null) {
                    hidGradeChooseGet = ViewDataBinding.safeUnbox(HidGradeChoose.get());
                }
                if ((dirtyFlags & 6272) != 0) {
                    if (hidGradeChooseGet) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                // hidGradeChoose controls tvTextThree and rvHigherKind.
                if (hidGradeChooseGet) {
                    visibilitySelectTextThreeRvHigherDifficultVISIBLEGone = View.GONE;
                } else {
                    visibilitySelectTextThreeRvHigherDifficultVISIBLEGone = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 6400) != 0) {
                if (ViewModel != null) {
                    HidClassChoose = ViewModel.hidClassChoose;
                }
                updateRegistration(8, HidClassChoose);
                if (HidClassChoose != null) {
                    hidClassChooseGet = ViewDataBinding.safeUnbox(HidClassChoose.get());
                }

                if ((dirtyFlags & 6400) != 0) {
                    if (hidClassChooseGet) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                // hidClassChoose controls tvTextFour and rvHigherDifficult.
                if (hidClassChooseGet) {
                    visibilitySelectTextTwoRrHigherKindVISIBLEGone = View.GONE;
                } else {
                    visibilitySelectTextTwoRrHigherKindVISIBLEGone = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 6656) != 0) {
                if (ViewModel != null) {
                    Text3 = ViewModel.text3;

                }
                updateLiveDataRegistration(9, Text3);
                if (Text3 != null) {
                    viewModelText3Gone = (String) Text3.getValue();
                }
            }
            if ((dirtyFlags & 7168) != 0) {
                if (ViewModel != null) {
                    Text1 = ViewModel.text1;
                }
                updateLiveDataRegistration(10, Text1);
                if (Text1 != null) {
                    viewModelText1 = (String) Text1.getValue();
                }
            }
        }
        // Layout managers are set only on a full rebind, not by setViewModel. linear(0, false)
        // makes each list horizontal and not reversed.
        if ((dirtyFlags & 4096) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.testType, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
        }
        // Each list feeds one view: dataList4 to rvHigherDifficult, dataList3 to rvHigherKind,
        // dataList1 to rvHigherSpecial, dataList2 to testType. For example, a dataList4 change
        // sets bit 16, and 16 & 6160 is nonzero. 16 misses 6145, 6146 and 6176, so only
        // rvHigherDifficult gets a new adapter.
        if ((dirtyFlags & 6160) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnItemBind), DataList4, null, null, null);
        }
        if ((dirtyFlags & 6145) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnItemBind), DataList3, null, null, null);
        }
        if ((dirtyFlags & 6146) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnItemBind), DataList1, null, null, null);
        }
        if ((dirtyFlags & 6176) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.testType, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnItemBind), DataList2, null, null, null);
        }
        if ((dirtyFlags & 6208) != 0) {
            this.llTimeChoose.setVisibility(visibilitySelectTextOneLlTimeChooseRvHigherSpecialVISIBLEGone);
            this.rvHigherSpecial.setVisibility(visibilitySelectTextOneLlTimeChooseRvHigherSpecialVISIBLEGone);
        }
        if ((dirtyFlags & 6400) != 0) {
            this.tvTextFour.setVisibility(visibilitySelectTextTwoRrHigherKindVISIBLEGone);
            this.rvHigherDifficult.setVisibility(visibilitySelectTextTwoRrHigherKindVISIBLEGone);
        }
        // Text slots map to labels: text1 to tvTextOne, text2 to tvTextTwo, text3 to tvTextThree,
        // text4 to tvTextFour. A null value is passed to setText as it is.
        if ((dirtyFlags & 7168) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextOne, viewModelText1);
        }
        if ((dirtyFlags & 6144) != 0) {
            // Re-bound only on a view-model change or a full rebind, the same bits under which
            // onReset is read.
            ClickBindings.bindClick(this.tvReset, viewModelOnReset, false);
        }
        if ((dirtyFlags & 6148) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextTwo, viewModelText2);
        }
        if ((dirtyFlags & 6656) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextThree, viewModelText3Gone);
        }
        // tvTextThree takes its text from bit 512 and its visibility from bit 128, so each part
        // updates on its own.
        if ((dirtyFlags & 6272) != 0) {
            this.tvTextThree.setVisibility(visibilitySelectTextThreeRvHigherDifficultVISIBLEGone);
            this.rvHigherKind.setVisibility(visibilitySelectTextThreeRvHigherDifficultVISIBLEGone);
        }
        if ((dirtyFlags & 6152) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextFour, viewModelText4);
        }
    }

}
