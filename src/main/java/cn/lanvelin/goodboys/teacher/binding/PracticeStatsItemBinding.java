/*
 * Shows one practice statistics row from a BeforeClassPracticeItemViewModel. The row has seven
 * texts taken from the item's PracticeListBean.PracticeItem, a time label and value, visibility
 * for a history icon and a new badge, and a click command on the root. Five observables are
 * registered at local ids 0 to 4: isHistory, isNew, itemData, time and mTimeKey, each owning one
 * dirty bit from 0x1 to 0x10. A new view model sets 0x20 and invalidateAll sets 0x40.
 * executeBindings re-reads only the groups whose mask hits the snapshot, then writes only the
 * views of those groups.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.BeforeClassPracticeItemViewModel;

public class PracticeStatsItemBinding extends JobStatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen static views are located by id into slots 12 to 25. Slots 0 to 11 are found
        // through binding tags.
        sViewsWithIds.put(R.id.glClassroomStats, 12);
        sViewsWithIds.put(R.id.ivBracketAccomplish, 13);
        sViewsWithIds.put(R.id.ivBracketAccomplish1, 14);
        sViewsWithIds.put(R.id.ivBracketAccomplish2, 15);
        sViewsWithIds.put(R.id.ivBracketAccomplish3, 16);
        sViewsWithIds.put(R.id.ivBracketAccomplish4, 17);
        sViewsWithIds.put(R.id.ivBracketAccomplish5, 18);
        sViewsWithIds.put(R.id.ivBracketWatch, 19);
        sViewsWithIds.put(R.id.ivBracketWatch1, 20);
        sViewsWithIds.put(R.id.ivBracketWatch2, 21);
        sViewsWithIds.put(R.id.ivBracketWatch3, 22);
        sViewsWithIds.put(R.id.ivBracketWatch4, 23);
        sViewsWithIds.put(R.id.ivBracketWatch5, 24);
        sViewsWithIds.put(R.id.ivBracketWatch6, 25);
    }

    private long mDirtyFlags = -1;

    private final ConstraintLayout mRootLayout;
    private final MyTextView mNewBadge;
    private final ImageView mHistoryIcon;

    public PracticeStatsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the total slot count, covering both tagged and id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PracticeStatsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observables. The slot casts must follow the base
        // constructor's parameter order, because putting an ImageView slot where a TextView is
        // expected fails the cast at runtime.
        super(bindingComponent, root, 5
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[24]
                , (TextView) bindings[9]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (ImageView) bindings[17]
                , (ImageView) bindings[23]
                , (ImageView) bindings[12]
                , (ImageView) bindings[21]
                , (ImageView) bindings[25]
                , (ImageView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // These tags are cleared because the views were located by tag and are written in
        // executeBindings.
        this.mAccomplishValue.setTag(null);
        this.mClassSizeValue.setTag(null);
        this.mCorrectValue.setTag(null);
        this.mIConQualifiedValue.setTag(null);
        this.mParameterValue.setTag(null);
        this.mTimeKey.setTag(null);
        this.mTimeValue.setTag(null);
        this.mWatchValue.setTag(null);
        // The root, history icon and new badge are held only in this class because they are not
        // passed to the base constructor.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mHistoryIcon = (ImageView) bindings[1];
        this.mHistoryIcon.setTag(null);
        this.mNewBadge = (MyTextView) bindings[3];
        this.mNewBadge.setTag(null);
        this.testName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 feeds the 0x61 group, which recomputes the history icon visibility.
     */
    private boolean onChangeIsHistory(ObservableField<Boolean> ViewModelIsHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0x62 group, which controls the new badge.
     */
    private boolean onChangeIsNew(ObservableField<Boolean> ViewModelIsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0x64 group, which refreshes all seven item texts together.
     */
    private boolean onChangeItemData(ObservableField<PracticeListBean.PracticeItem> ViewModelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the 0x68 group, which writes mTimeValue.
     */
    private boolean onChangeTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the 0x70 group, which writes the mTimeKey label.
     */
    private boolean onChangeTimeKey(ObservableField<String> ViewModelTimeKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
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
            // Every group mask includes 0x60, so a full invalidation (0x40) refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateRegistration in executeBindings. For
        // example, id 2 is itemData.
        switch (localFieldId) {
            case 0:
                return onChangeIsHistory((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeIsNew((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeItemData((ObservableField<PracticeListBean.PracticeItem>) object, fieldId);
            case 3:
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTimeKey((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the view model's variable id. Anything else is rejected with false.
        if (10 == variableId) {
            setViewModel((BeforeClassPracticeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BeforeClassPracticeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every group mask, so a new view model re-reads and re-registers all
            // five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock means a field change during binding sets bits
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BeforeClassPracticeItemViewModel viewModel = this.viewModel;

        java.lang.String ViewModelItemDataWatchStuCountGet = null;
        boolean ViewModelIsHistoryGet = false;
        java.lang.String ViewModelItemDataPracticeNameGet = null;
        int ViewModelIsHistoryViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelItemDataWatchRateGet = null;
        GuardedCall ViewModelOnItemCLick = null;
        PracticeListBean.PracticeItem ViewModelItemDataGet = null;
        java.lang.String ViewModelItemDataClassStuCountGet = null;
        boolean ViewModelIsNewGet = false;
        java.lang.String ViewModelTimeKeyGet = null;
        java.lang.String ViewModelItemDataJoinRateGet = null;
        java.lang.String ViewModelItemDataCorrectRateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNew = null;
        java.lang.String ViewModelTimeGet = null;
        int ViewModelIsNewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeKey = null;
        androidx.databinding.ObservableField<PracticeListBean.PracticeItem> ViewModelItemData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHistory = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTime = null;
        java.lang.String ViewModelItemDataCommitStuCountGet = null;
        // 0x7f covers bits 0x1 to 0x40. If none is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is an isHistory change (0x1), a new view model (0x20) or a full invalidation
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    ViewModelIsHistory = viewModel.isHistory;
                }
                updateRegistration(0, ViewModelIsHistory);
                // safeUnbox maps a null Boolean to false, so a missing field or an unset value
                // hides the history icon.
                ViewModelIsHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsHistory != null ? ViewModelIsHistory.get() : null);
                if (ViewModelIsHistoryGet) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
                // For example, isHistory true gives VISIBLE, while false or null gives GONE, which
                // also removes the icon from the layout.
                ViewModelIsHistoryViewVISIBLEViewGONE = ViewModelIsHistoryGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    ViewModelIsNew = viewModel.isNew;
                }
                // Re-registering at id 1 moves the listener to the current view model's isNew, or
                // drops it when the view model is null.
                updateRegistration(1, ViewModelIsNew);
                ViewModelIsNewGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsNew != null ? ViewModelIsNew.get() : null);
                if (ViewModelIsNewGet) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
                ViewModelIsNewViewVISIBLEViewGONE = ViewModelIsNewGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    ViewModelItemData = viewModel.itemData;
                }
                updateRegistration(2, ViewModelItemData);
                // A null itemData or null item leaves all seven strings null, so the setText calls
                // below clear those texts.
                ViewModelItemDataGet = ViewModelItemData != null ? ViewModelItemData.get() : null;
                if (ViewModelItemDataGet != null) {
                    ViewModelItemDataWatchStuCountGet = ViewModelItemDataGet.watchStuCount;
                    ViewModelItemDataPracticeNameGet = ViewModelItemDataGet.practiceName;
                    ViewModelItemDataWatchRateGet = ViewModelItemDataGet.watchRate;
                    ViewModelItemDataClassStuCountGet = ViewModelItemDataGet.classStuCount;
                    ViewModelItemDataJoinRateGet = ViewModelItemDataGet.joinRate;
                    ViewModelItemDataCorrectRateGet = ViewModelItemDataGet.correctRate;
                    ViewModelItemDataCommitStuCountGet = ViewModelItemDataGet.commitStuCount;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    ViewModelTime = viewModel.time;
                }
                updateRegistration(3, ViewModelTime);
                if (ViewModelTime != null) {
                    ViewModelTimeGet = ViewModelTime.get();
                }
            }
            // onItemCLick is a plain field, not an observable, so it is only refreshed when the
            // view model changes or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                ViewModelOnItemCLick = viewModel.onItemCLick;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // The label comes from the view model's mTimeKey field and is watched at local
                    // id 4.
                    ViewModelTimeKey = viewModel.mTimeKey;
                }
                updateRegistration(4, ViewModelTimeKey);
                if (ViewModelTimeKey != null) {
                    ViewModelTimeKeyGet = ViewModelTimeKey.get();
                }
            }
        }
        // Mapping: commitStuCount goes to mAccomplishValue, classStuCount to mClassSizeValue,
        // correctRate to mCorrectValue, watchStuCount to mIConQualifiedValue, joinRate to
        // mParameterValue, watchRate to mWatchValue and practiceName to testName.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAccomplishValue, ViewModelItemDataCommitStuCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClassSizeValue, ViewModelItemDataClassStuCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCorrectValue, ViewModelItemDataCorrectRateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIConQualifiedValue, ViewModelItemDataWatchStuCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mParameterValue, ViewModelItemDataJoinRateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWatchValue, ViewModelItemDataWatchRateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testName, ViewModelItemDataPracticeNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeKey, ViewModelTimeKeyGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Applies the visibility computed in the 0x61 block above, under the same mask, so the
            // value is never the default 0 unless that block ran.
            this.mHistoryIcon.setVisibility(ViewModelIsHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mNewBadge.setVisibility(ViewModelIsNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null view model the command is null, and that null is what gets bound to the
            // root.
            ClickBindings.bindClick(this.mRootLayout, ViewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null time field or value clears mTimeValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeValue, ViewModelTimeGet);
        }
    }

}
