/*
 * Binds the post-practice screen's views to a PostPracticeViewModel and a TitleBarBean, with an
 * included title bar binding held in inTitle. Setters and observable-field callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. Bit 1 is checkAll, 2 stuS, 4 the title
 * binding, 8 practiceName, 0x10 showTime, 0x20 myInfo, 0x40 the view model and 0x80 a full
 * invalidate. The included title binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.PostPracticeViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.MyTextView;

public class PostPracticeBinding2 extends PostPracticeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Thirteen slots, matching the count passed to mapBindings; the view at index 0 holds one
        // included layout, head_of_title2, whose binding is placed in slot 7.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
                0,
                new String[]{"head_of_title2"},
                new int[]{7},
                new int[]{cn.lanvelin.goodboys.teacher.R.layout.head_of_title2}
        );
        // These views are found by id rather than by binding tag, and go to slots 8 to 12 of the
        // bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content, 8);
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.mTime, 9);
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.mDraft, 10);
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.mPostTo, 11);
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.mConfirm, 12);
    }

    /**
     * Views in slots 1 to 6 that only this class reaches; the other views are fields of the parent
     * class.
     */
    private final TextView tvLeftLabel;
    private final TextView tvPracticeName;
    private final TextView tvRightLabel;
    private final TextView tvShowTime;
    private final TextView tvStudentName;
    private final ImageView ivCheckAll;

    /**
     * Pending-work bits. Starting with every bit set keeps the binding pending until the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1L;

    public PostPracticeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private PostPracticeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots handled in onFieldChange; the casts fix which slot
        // holds which view, so the slot numbers must agree with viewIdMap and includes.
        super(bindingComponent, root, 5, (LinearLayoutCompat) bindings[8], (TopBarBinding) bindings[7], (MyTextView) bindings[12], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[11], (LinearLayoutCompat) bindings[9], (ConstraintLayout) bindings[0]);
        // Makes inTitle a child of this binding so its rebind requests are routed through here.
        this.setContainedBinding(inTitle);
        this.tvLeftLabel = (TextView) bindings[1];
        // Clears the tag that was used to locate this view during mapping.
        this.tvLeftLabel.setTag(null);
        this.tvPracticeName = (TextView) bindings[2];
        this.tvPracticeName.setTag(null);
        this.tvRightLabel = (TextView) bindings[3];
        this.tvRightLabel.setTag(null);
        this.tvShowTime = (TextView) bindings[4];
        this.tvShowTime.setTag(null);
        this.tvStudentName = (TextView) bindings[5];
        this.tvStudentName.setTag(null);
        this.ivCheckAll = (ImageView) bindings[6];
        this.ivCheckAll.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of this binding's bits is set or if the included title binding
        // still has its own work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 appears in every mask in executeBindings, so it alone
            // already covers all earlier partial bits.
            dirtyFlags = 128L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    private boolean onInTitleChanged(TopBarBinding InTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit; any other field id returns false, so
        // no rebind is requested.
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckAllChanged(ObservableField<Boolean> checkAll, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPracticeNameChanged(ObservableField<String> practiceName, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowTimeChanged(ObservableField<String> showTime, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onStuSChanged(ObservableField<String> stuS, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observable slot: 0 checkAll, 1 stuS, 2 inTitle, 3 practiceName,
        // 4 showTime. The return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onCheckAllChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onStuSChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onInTitleChanged((TopBarBinding) object, fieldId);
            case 3:
                return onPracticeNameChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onShowTimeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the title binding, so both observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 selects myInfo and 10 the view model; any other id returns false, so the caller
        // knows the variable was not taken.
        if (8 == variableId) {
            setMyInfo((TitleBarBean) variable);
        } else if (10 == variableId) {
            setViewModel((PostPracticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarBean myInfo = model;
        PostPracticeViewModel vm = viewModel;
        int ivCheckAllVisibility = View.VISIBLE;
        String practiceName0m = null;
        String stuS0m = null;
        View.OnClickListener onBackClick0m = null;
        String showTime0m = null;

        // 0xdb covers every bit that needs a value read from the view model: checkAll, stuS,
        // practiceName, showTime, the view model and full invalidate.
        if ((dirtyFlags & 0xdbL) != 0) {
            long checkAllFlags = dirtyFlags & 0xc1L;
            if (checkAllFlags != 0) {
                // With no view model the field is null, and safeUnbox turns a null Boolean into
                // false, which leaves the check mark visible.
                ObservableField<Boolean> checkAll = (vm != null) ? vm.checkAll : null;
                // Ties slot 0 to the current checkAll field, so its later changes come back as
                // onFieldChange case 0.
                updateRegistration(0, checkAll);
                boolean checkAllValue = ViewDataBinding.safeUnbox(checkAll != null ? checkAll.get() : null);
                if (checkAllFlags != 0) {
                    dirtyFlags |= checkAllValue ? 0x200L : 0x100L;
                }
                // the check mark is hidden while checkAll is set
                if (checkAllValue) {
                    ivCheckAllVisibility = View.INVISIBLE;
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> stuS = (vm != null) ? vm.stuS : null;
                updateRegistration(1, stuS);
                if (stuS != null) {
                    stuS0m = stuS.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> practiceName = (vm != null) ? vm.practiceName : null;
                updateRegistration(3, practiceName);
                if (practiceName != null) {
                    practiceName0m = practiceName.get();
                }
            }
            // Example: a showTime change sets only 0x10, so the checkAll, stuS and practiceName
            // reads are skipped, and below only tvShowTime is updated.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> showTime = (vm != null) ? vm.showTime : null;
                updateRegistration(4, showTime);
                if (showTime != null) {
                    showTime0m = showTime.get();
                }
            }
            // The back listener is re-read only for a new view model or a full bind; with no view
            // model, null is passed to the title bar.
            if ((dirtyFlags & 0xc0L) != 0 && vm != null) {
                onBackClick0m = vm.onBackClick;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.inTitle.setBackClickListener(onBackClick0m);
        }
        // 0xa0 means myInfo or a full bind; a view model change alone does not touch the title
        // model.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.inTitle.setTitleModel(myInfo);
        }
        // The label texts come from AppTexts and are set only on a full bind.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftLabel, AppTexts.leftLabel());
            TextViewBindingAdapter.setText(this.tvRightLabel, AppTexts.rightLabel());
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvPracticeName, practiceName0m);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvShowTime, showTime0m);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvStudentName, stuS0m);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.ivCheckAll.setVisibility(ivCheckAllVisibility);
        }
        // Runs the title binding's own pending work in the same pass.
        ViewDataBinding.executeBindingsOn(inTitle);
    }

    public void setMyInfo(TitleBarBean MyInfo) {
        // Stores the title data, marks bit 0x20, notifies listeners for variable id 8, then
        // requests a rebind so executeBindings passes it to the title bar.
        this.model = MyInfo;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(PostPracticeViewModel ViewModel) {
        // Marks bit 0x40, which every view-model-based mask in executeBindings includes, so all
        // fields are re-read and re-registered against the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
