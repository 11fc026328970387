/*
 * Shows one student's diploma entry by binding a DiplomaStudentItemViewModel to five TextViews and
 * an ImageView. Three observable fields, indexStr, typeImg and typeName, take listener slots 0 to
 * 2 and set dirty bits 1, 2 and 4 through onFieldChange. setItem, or setVariable with id 10, sets
 * bit 8, and invalidateAll sets bit 16. executeBindings takes and clears the mask, then for each
 * group of views re-reads only the values whose bits are present. The time, certificate info and
 * certificate name come from the plain bean field, so they change on screen only when the item is
 * set again or the whole binding is invalidated.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaStudentItemViewModel;

public class DiplomaStudentItemBinding extends DiplomaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No view is mapped by id, so mapBindings locates all seven views from their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView timeText;
    @NonNull
    private final ImageView typeImage;

    public DiplomaStudentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DiplomaStudentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable listener slots, one each for indexStr, typeImg and
        // typeName.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Mapped slots 3 and 6 are kept in this class; the other four TextViews are handed to the
        // superclass.
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.typeImage = (ImageView) bindings[6];
        this.typeImage.setTag(null);
        this.tvName.setTag(null);
        this.tvPos.setTag(null);
        this.tvRewardTitle.setTag(null);
        this.tvRewardTypeName.setTag(null);
        setRootTag(root);
        // Overwrites the -1 above with bit 16, which every mask in executeBindings contains, so
        // the first pass fills all six views.
        invalidateAll();
    }

    /**
     * 设置viewmodel对象item
     */
    public void setItem(@Nullable DiplomaStudentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 means the whole view model changed; masks 24, 25, 26 and 28 all include it, so
            // every view is refreshed.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIndexStrChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTypeImgChanged((ObservableInt) object, fieldId);
            case 2:
                return onTypeNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onIndexStrChanged(ObservableField<String> viewModelIndexStr, int fieldId) {
        // ObservableField and ObservableInt report fieldId 0 when their value is set, so only that
        // id marks the item dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeImgChanged(ObservableInt viewModelTypeImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeNameChanged(ObservableField<String> viewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((DiplomaStudentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String indexStrGet = null;
        int typeImgGet = 0;
        String timeStrGet = null;
        String tvRewardTitleGetCertificateInfo = null;
        String typeNameGet = null;
        String tvRewardTypeNameGetCertificateName = null;

        // The snapshot and reset happen together under the lock, so a notification during this
        // pass sets a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiplomaStudentItemViewModel viewModel = this.viewModel;
        // The masks are 25 (bits 1, 8 and 16) for indexStr, 26 (2, 8 and 16) for typeImg, 28 (4, 8
        // and 16) for typeName, and 24 (8 and 16) for the bean. A typeName change alone gives a
        // mask of 4, so only tvName is rewritten.
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                ObservableField<String> viewModelIndexStr = null;
                if (viewModel != null) {
                    viewModelIndexStr = viewModel.indexStr;
                }
                // Rebinds listener slot 0 to the current indexStr field, or releases it when there
                // is none, so a replaced view model stops driving this item.
                updateRegistration(0, viewModelIndexStr);

                if (viewModelIndexStr != null) {
                    indexStrGet = viewModelIndexStr.get();
                }
            }
            if ((dirtyFlags & 26L) != 0) {
                ObservableInt viewModelTypeImg = null;
                if (viewModel != null) {
                    viewModelTypeImg = viewModel.typeImg;
                }
                updateRegistration(1, viewModelTypeImg);

                // When the field or the view model is missing, typeImgGet stays 0, and that 0 is
                // still passed to the image adapter below.
                if (viewModelTypeImg != null) {
                    typeImgGet = viewModelTypeImg.get();
                }
            }
            if ((dirtyFlags & 28L) != 0) {
                ObservableField<String> viewModelTypeName = null;
                if (viewModel != null) {
                    viewModelTypeName = viewModel.typeName;
                }
                updateRegistration(2, viewModelTypeName);

                if (viewModelTypeName != null) {
                    typeNameGet = viewModelTypeName.get();
                }
            }
            // The bean is not observable, so no listener is registered for it; its values are read
            // only on an item change or a full invalidation.
            if ((dirtyFlags & 24L) != 0) {
                DiplomaStudentDetailBean bean = null;
                if (viewModel != null) {
                    bean = viewModel.bean;
                }

                // With no bean, the three strings stay null and the matching TextViews are
                // cleared.
                if (bean != null) {
                    timeStrGet = bean.timeStr;
                    tvRewardTitleGetCertificateInfo = bean.certificateInfo//奖状说明内容
                    ;
                    tvRewardTypeNameGetCertificateName = bean.certificateName//奖状的title
                    ;
                }
            }
        }
        if ((dirtyFlags & 24L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeStrGet);
            TextViewBindingAdapter.setText(this.tvRewardTitle, tvRewardTitleGetCertificateInfo);
            TextViewBindingAdapter.setText(this.tvRewardTypeName, tvRewardTypeNameGetCertificateName);
        }
        if ((dirtyFlags & 26L) != 0) {
            ImageBindingAdapter.setImageResource(this.typeImage, typeImgGet);
        }
        if ((dirtyFlags & 28L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, typeNameGet);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.tvPos, indexStrGet);
        }
    }

}
