package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_managec_class_student for ManageClassStudentActivity: the title bar include
 * (head_of_title2 in the root, slot 1) gets the title bean and the view model's onBackClick; the
 * student's name, sex, parent, phone, grade, class and the time filter text (binding_2 ...
 * binding_8) follow the view model's LiveData while a lifecycle owner is set; the rest is found by id
 * and driven by the screen. Dirty bits: 0x1 ... 0x40 the seven LiveData, 0x80 the title bean, 0x100
 * the view model, 0x200 a full rebind.
 */
public class ManageClassStudentBinding6 extends ManageClassStudentBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"head_of_title2"}, new int[] {1}, new int[] {R.layout.head_of_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 9);
        sViewsWithIds.put(R.id.mCheckState, 10);
        sViewsWithIds.put(R.id.mClassInfo, 11);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 12);
        sViewsWithIds.put(R.id.mLine, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }

    private final View mboundView0;
    private final TextView mClassName;
    private final TextView mTimeState;

    public ManageClassStudentBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ManageClassStudentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one per LiveData text (see executeBindings).
        super(bindingComponent, root, 7
            , (CollapsingToolbarLayout) bindings[9]
            , (TopBarBinding) bindings[1]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (CoordinatorLayout) bindings[12]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TabLayout) bindings[14]
            , (ViewPager) bindings[15]
            );
        setContainedBinding(this.inTitle);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mName.setTag(null);
        this.mSex.setTag(null);
        this.mParentName.setTag(null);
        this.mPhoneNum.setTag(null);
        this.mGrade.setTag(null);
        this.mClassName = (TextView) bindings[7];
        this.mClassName.setTag(null);
        this.mTimeState = (TextView) bindings[8];
        this.mTimeState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return inTitle.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setUserModel((TitleBarBean) variable);
        } else if (10 == variableId) {
            setViewModel((ManageClassStudentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setUserModel(TitleBarBean UserModel) {
        this.userModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(ManageClassStudentViewModel ViewModel) {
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
        ManageClassStudentViewModel viewModel = this.viewModel;
        TextView[] texts = {this.mName, this.mSex, this.mParentName, this.mPhoneNum, this.mGrade, this.mClassName, this.mTimeState};
        for (int i = 0; i < texts.length; i++) {
            // A text rebinds for its own LiveData (bit i), a new view model or a full rebind.
            if ((dirtyFlags & ((1L << i) | 0x300L)) != 0) {
                LiveData<String> text = null;
                if (viewModel != null) {
                    // read viewModel.studentName, studentSex, studentParentName, phoneNum, grand,
                    // className, mTimeState
                    text = i == 0 ? viewModel.studentName : i == 1 ? viewModel.studentSex
                            : i == 2 ? viewModel.studentParentName : i == 3 ? viewModel.phoneNum
                            : i == 4 ? viewModel.grand : i == 5 ? viewModel.className : viewModel.mTimeState;
                }
                updateLiveDataRegistration(i, text);
                TextViewBindingAdapter.setText(texts[i], text != null ? text.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.onBackClick
            this.inTitle.setBackClickListener(viewModel != null ? viewModel.onBackClick : null);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.inTitle.setTitleModel(this.userModel);
        }
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
