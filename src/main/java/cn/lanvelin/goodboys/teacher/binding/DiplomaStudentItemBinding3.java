/*
 * Binds one list row to a DiplomaPracticeStudentItemViewModel. The time, reward title and reward
 * type name texts come from the view model's bean, the tvName text from its observable typeName,
 * and the icon from its observable typeImg. One bit mask records what is stale: the typeImg and
 * typeName listeners set 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8, and each
 * of these requests a rebind. executeBindings then takes and clears the mask under the object's
 * lock and writes only the values whose bits are set into the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeStudentItemViewModel;

/**
 * Uses the inherited tvName, tvRewardTitle, tvRewardTypeName and viewModel fields, and declares
 * only the root, time and icon views itself.
 */
public class DiplomaStudentItemBinding3 extends DiplomaRewardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives the v_line view index 6 of the bindings array, so mapBindings stores it there even
     * though no expression touches it; the constructor hands it to the base class.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.v_line, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final ImageView ivTypeImg;
    // dirty flag
    private long dirtyFlags = -1;

    public DiplomaStudentItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a seven-slot array in the order the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private DiplomaStudentItemBinding3(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // Slots 1, 3, 4 and 6 go to the base class. The 2 is the number of observable slots this
        // binding can register: typeImg in slot 0 and typeName in slot 1.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[6]
                );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clearing the tag strings that mapBindings used to find the views stops them being
        // matched again; setRootTag then ties the root to this binding.
        this.constraintRoot.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.ivTypeImg = (ImageView) bindings[5];
        this.ivTypeImg.setTag(null);
        this.tvName.setTag(null);
        this.tvRewardTitle.setTag(null);
        this.tvRewardTypeName.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, and every mask in executeBindings contains it, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already satisfies every test in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for typeImg, 1 for typeName.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTypeImg((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTypeImg(ObservableInt ViewModelTypeImg, int fieldId) {
        // An observable reports a change of its whole value with fieldId 0, and returning true
        // tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeName(ObservableField<String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. For any other id nothing is stored and false is
        // returned.
        if (10 == variableId) {
            setViewModel((DiplomaPracticeStudentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so a change that lands while the views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int vmTypeImgGet = 0;
        java.lang.String vmBeanTimeStr = null;
        java.lang.String vmBeanCertificateName = null;
        androidx.databinding.ObservableInt vmTypeImg = null;
        java.lang.String vmBeanCertificateInfo = null;
        java.lang.String vmTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTypeName = null;
        DiplomaStudentDetailBean vmBean = null;
        cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeStudentItemViewModel viewModel = this.viewModel;

        // 0xd means typeImg, view model or full refresh; 0xe swaps typeImg for typeName; 0xc means
        // view model or full refresh only. Example: a typeName change alone gives 0x2, and 0x2 &
        // 0xd is 0, so only tvName is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeImg
                            vmTypeImg = viewModel.typeImg;
                        }
                        // Points listener slot 0 at the current typeImg observable and drops one
                        // held for a previous view model; a null view model leaves nothing
                        // registered.
                        updateRegistration(0, vmTypeImg);


                        // With no view model or no observable the icon value stays 0.
                        if (vmTypeImg != null) {
                            // read viewModel.typeImg.get()
                            vmTypeImgGet = vmTypeImg.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeName
                            vmTypeName = viewModel.typeName;
                        }
                        updateRegistration(1, vmTypeName);


                        if (vmTypeName != null) {
                            // read viewModel.typeName.get()
                            vmTypeNameGet = vmTypeName.get();
                        }
                }
                // bean is read as a plain field, not an observable. Its texts are re-read only
                // after setViewModel or invalidateAll, so edits inside the bean alone never reach
                // the views.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bean
                            vmBean = viewModel.bean;
                        }
                        if (vmBean != null) {
                            // read viewModel.bean.certificateName
                            vmBeanCertificateName = vmBean.certificateName;
                            // read viewModel.bean.timeStr
                            vmBeanTimeStr = vmBean.timeStr;
                            // read viewModel.bean.certificateInfo
                            vmBeanCertificateInfo = vmBean.certificateInfo;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model or bean passes null, which empties all three texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmBeanTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTitle, vmBeanCertificateInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTypeName, vmBeanCertificateName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.setImageResource(this.ivTypeImg, vmTypeImgGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmTypeNameGet);
        }
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeStudentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        // Bit 0x4 is in every mask, so the next pass re-reads everything from the new view model
        // and moves both listener slots to its observables.
        super.requestRebind();
    }
}
