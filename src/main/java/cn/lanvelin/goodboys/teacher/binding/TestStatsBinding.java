/*
 * Fills a test-result row from a SystemTestItemViewModel. Seven ObservableField<String> values are
 * shown in seven TextViews: error rate, correct count, correct rate, error count, total count,
 * knowledge name and index. Five of them go through TextBindingAdapter.setHtmlText and two are set
 * as plain text. Each field owns one bit of mDirtyFlags, and there is one more bit for replacing
 * the view model and one for invalidateAll. Field changes, setViewModel and invalidateAll set bits
 * and request a rebind. executeBindings snapshots and clears the bits, then re-reads, re-registers
 * and rewrites only the fields whose masks are hit.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class TestStatsBinding extends OneKeyTestResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 errorRate, 0x2 correctNumber, 0x4 correctRate, 0x8 errorNumber, 0x10 allNumber,
     * 0x20 knowledgeName, 0x40 index, 0x80 new view model, 0x100 full rebind.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator is found by its id and placed in slot 8, the last of the nine slots
        // mapBindings fills. Slots 0 to 7 hold the root and the seven text views.
        sViewsWithIds.put(R.id.separator, 8);
    }

    public TestStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TestStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields that can be registered (local ids 0 to 6). Slot 8
        // is passed as a Guideline, and seven TextViews follow in the superclass's parameter
        // order.
        super(bindingComponent, root, 7
            , (Guideline) bindings[8], (TextView) bindings[3], (TextView) bindings[4]
            , (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7]
            , (TextView) bindings[1], (TextView) bindings[2]
            );
        // This -1 is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Tags are cleared only on the root and the seven bound text views. The Guideline, found
        // by id, is left as it is.
        this.tvAllNumber.setTag(null);
        this.tvCorrectNumber.setTag(null);
        this.tvCorrectRate.setTag(null);
        this.tvErrorNumber.setTag(null);
        this.tvErrorRate.setTag(null);
        this.tvIndex.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so one full rebind rewrites all
            // seven texts.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 also appears in every mask, so a new model re-reads all seven fields and
            // re-registers their listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slots passed to updateRegistration below, from 0 errorRate to 6 index.
        // Each field owns bit 1 shifted left by its slot, for example index at slot 6 owns 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorRate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCorrectNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCorrectRate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeErrorNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAllNumber((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeKnowledgeName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIndex((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorRate(ObservableField<String> ViewModelErrorRate, int fieldId) {
        // A whole-value change (field id 0) sets the field's bit and returns true so a rebind
        // follows; other ids are ignored. The six handlers below follow the same rule with their
        // own bits.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCorrectNumber(ObservableField<String> ViewModelCorrectNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCorrectRate(ObservableField<String> ViewModelCorrectRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorNumber(ObservableField<String> ViewModelErrorNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllNumber(ObservableField<String> ViewModelAllNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKnowledgeName(ObservableField<String> ViewModelKnowledgeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(ObservableField<String> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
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
            // The snapshot and the clear share one lock, so a change during the update sets a new
            // bit for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
                java.lang.String viewModelCorrectNumber0 = null;
        java.lang.String viewModelErrorRate0 = null;
        java.lang.String viewModelAllNumber0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorRate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKnowledgeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCorrectRate = null;
        java.lang.String viewModelIndex0 = null;
        cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelCorrectRate0 = null;
        java.lang.String viewModelErrorNumber0 = null;
        java.lang.String viewModelKnowledgeName0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCorrectNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIndex = null;

        // 0x1ff is every bit. A zero snapshot skips all reads and all writes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x180. Example: correctRate changing alone
            // gives 0x4, which meets only 0x184, so just tvCorrectRate is rewritten and the other
            // six keep their text.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorRate
                        viewModelErrorRate = viewModel.errorRate;
                    }
                    // With no view model, null goes to updateRegistration so slot 0 stops
                    // following the old field, and a null text is passed on.
                    updateRegistration(0, viewModelErrorRate);


                    if (viewModelErrorRate != null) {
                        // read viewModel.errorRate.get()
                        viewModelErrorRate0 = viewModelErrorRate.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.correctNumber
                        viewModelCorrectNumber = viewModel.correctNumber;
                    }
                    updateRegistration(1, viewModelCorrectNumber);


                    if (viewModelCorrectNumber != null) {
                        // read viewModel.correctNumber.get()
                        viewModelCorrectNumber0 = viewModelCorrectNumber.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.correctRate
                        viewModelCorrectRate = viewModel.correctRate;
                    }
                    updateRegistration(2, viewModelCorrectRate);


                    if (viewModelCorrectRate != null) {
                        // read viewModel.correctRate.get()
                        viewModelCorrectRate0 = viewModelCorrectRate.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorNumber
                        viewModelErrorNumber = viewModel.errorNumber;
                    }
                    updateRegistration(3, viewModelErrorNumber);


                    if (viewModelErrorNumber != null) {
                        // read viewModel.errorNumber.get()
                        viewModelErrorNumber0 = viewModelErrorNumber.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allNumber
                        viewModelAllNumber = viewModel.allNumber;
                    }
                    updateRegistration(4, viewModelAllNumber);


                    if (viewModelAllNumber != null) {
                        // read viewModel.allNumber.get()
                        viewModelAllNumber0 = viewModelAllNumber.get();
                    }
            }
            // knowledgeName feeds tvTitle, and a missing model or value gives a null title.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.knowledgeName
                        viewModelKnowledgeName = viewModel.knowledgeName;
                    }
                    updateRegistration(5, viewModelKnowledgeName);


                    if (viewModelKnowledgeName != null) {
                        // read viewModel.knowledgeName.get()
                        viewModelKnowledgeName0 = viewModelKnowledgeName.get();
                    }
            }
            // index feeds tvIndex, under mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
                    updateRegistration(6, viewModelIndex);


                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndex0 = viewModelIndex.get();
                    }
            }
        }
        // The five counts and rates go through setHtmlText with 0 and false. Each value may be
        // null when its model, field or content is null.
        if ((dirtyFlags & 0x190L) != 0) {
                TextBindingAdapter.setHtmlText(this.tvAllNumber, viewModelAllNumber0, 0, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                TextBindingAdapter.setHtmlText(this.tvCorrectNumber, viewModelCorrectNumber0, 0, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                TextBindingAdapter.setHtmlText(this.tvCorrectRate, viewModelCorrectRate0, 0, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                TextBindingAdapter.setHtmlText(this.tvErrorNumber, viewModelErrorNumber0, 0, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                TextBindingAdapter.setHtmlText(this.tvErrorRate, viewModelErrorRate0, 0, false);
        }
        // Index and knowledge name use the plain setText adapter, not HTML.
        if ((dirtyFlags & 0x1c0L) != 0) {
                TextViewBindingAdapter.setText(this.tvIndex, viewModelIndex0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, viewModelKnowledgeName0);
        }
    }
}
