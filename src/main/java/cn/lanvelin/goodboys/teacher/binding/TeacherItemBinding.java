/*
 * Binds a teacher item layout to a ClassRoomTeacherItemViewModel using the same dirty-bit scheme.
 * Two observable slots, the bean and the background colour, each set a bit when notified, and
 * setViewModel or invalidateAll set bits that force a re-read. executeBindings writes the bean's
 * name, shows or hides a label from the bean's isHeadTeacher flag, paints the root background and
 * attaches the row click command.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomTeacherItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public class TeacherItemBinding extends TeacherLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bits are 0x1 bean, 0x2 bgColor, 0x4 view model and 0x8 full invalidation. Starting at -1
     * keeps hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public TeacherItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeacherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (MyTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mtvTeacherLabel.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and every mask below includes it. It is also the only bit that
                // writes the label text.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Slots must match updateRegistration(0, bean) and updateRegistration(1, bgColor) in
     * executeBindings. Each handler marks its bit only for fieldId 0, the whole-value
     * notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomTeacherBean>) object, fieldId);
            case 1 :
                return onBgColorChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomTeacherBean> Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBgColorChanged(ObservableInt BgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted and forwarded to setViewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel((ClassRoomTeacherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClassRoomTeacherItemViewModel ViewModel) {
        // Bit 0x4 is in the three read masks 0xc, 0xd and 0xe but not in the label mask 0x8, so a
        // new view model does not rewrite the label text.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so changes during the bind trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBgColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelBgColor = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomTeacherItemViewModel viewModel = this.viewModel;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemClick = null;
        int beanIsHeadTeacherGONEBeanIsHeadTeacherVISIBLE = 0;
        java.lang.String beanName = null;
        boolean beanIsHeadTeacher = false;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomTeacherBean> viewModelBean = null;
        cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomTeacherBean beanGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = null;
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.bean
                    viewModelBean = null;
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    beanGetValue = viewModelBean.get();
                }


                // A null bean leaves the name null and isHeadTeacher false. The label then turns
                // INVISIBLE and the name shows nothing. Otherwise, true gives VISIBLE and false
                // gives INVISIBLE, which hides the label but keeps its space in the layout.
                if (beanGetValue != null) {
                    // read viewModel.bean.get().name
                    beanName = beanGetValue.name;
                    // read viewModel.bean.get().isHeadTeacher
                    beanIsHeadTeacher = beanGetValue.isHeadTeacher;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(beanIsHeadTeacher) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.bean.get().isHeadTeacher ? View.VISIBLE : View.INVISIBLE
                    beanIsHeadTeacherGONEBeanIsHeadTeacherVISIBLE = beanIsHeadTeacher ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.bgColor
                    viewModelBgColor = null;
                if (viewModel != null) {
                    // read viewModel.bgColor
                    viewModelBgColor = viewModel.bgColor;
                }
                updateRegistration(1, viewModelBgColor);


                // ObservableInt.get returns a primitive, so no unboxing is needed and an unset
                // value reads as 0.
                if (viewModelBgColor != null) {
                    // read viewModel.bgColor.get()
                    viewModelBgColorGetValue = viewModelBgColor.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The colour goes to the root view's background and is 0 when there is no view model.
            com.norbelix.app.library.binding.adapter.textview.TextViewBindings.setViewBackground(this.mRoot, viewModelBgColorGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This runs only on a view model change or full invalidation, since the command has no
            // slot. safeUnbox of Boolean.TRUE simply passes true.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mRoot, viewModelOnItemClick, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The label text comes from a static AppTexts call, not the view model, so it is
            // written only on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvTeacherLabel, com.norbelix.app.library.base.AppTexts.teacherLabelText());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Label visibility and the name update together under mask 0xd, from the same bean
            // snapshot.
            this.mtvTeacherLabel.setVisibility(beanIsHeadTeacherGONEBeanIsHeadTeacherVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, beanName);
        }
    }
}
