/*
 * Binds one diploma class-detail list row to a DiplomaClassItemViewModel, filling the position
 * text, a type icon, the student name, the time, two certificate texts and a call button. The view
 * model comes in through setVariable or setViewModel. A change to the view model or to one of its
 * two observables sets a bit in mDirtyFlags and asks for a rebind, and executeBindings then reads
 * only the values behind the set bits and pushes them to the views. The bean's fields are plain
 * fields with no listener, so new bean contents reach the screen only when the view model is set
 * again or invalidateAll runs.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassItemViewModel;

public class DiplomaClassDetailListItemBinding extends DiplomaItemBinding3 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.ImageView ivCall;

  @NonNull
  private final android.widget.TextView tvTime;

  @NonNull
  private final android.widget.ImageView ivType;

  /**
   * Bit meanings: 0x1 indexStr changed, 0x2 typeImg changed, 0x4 view model replaced, 0x8 full
   * invalidation. Starting at -1 (all bits set) keeps hasPendingBindings true until the first
   * pass, and the constructor narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;

  public DiplomaClassDetailListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The root is scanned for 8 tagged views, indices 0 to 7, which the private constructor casts
    // into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DiplomaClassDetailListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable listener slots, matching localFieldId 0 (indexStr) and 1
    // (typeImg) in updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivCall = (android.widget.ImageView) bindings[3];
    this.ivCall.setTag(null);
    this.tvTime = (android.widget.TextView) bindings[4];
    this.tvTime.setTag(null);
    this.ivType = (android.widget.ImageView) bindings[7];
    this.ivType.setTag(null);
    this.tvName.setTag(null);
    this.tvPos.setTag(null);
    this.tvRewardTitle.setTag(null);
    this.tvRewardTypeName.setTag(null);
    setRootTag(root);
    // A full invalidation ends construction so the first pass fills every view, with defaults if
    // no view model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR, because 0x8 lies in every mask in executeBindings
        // and already covers any partial bits.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is bound; any other id leaves the binding unchanged and returns false.
    if (10 == variableId) {
      setViewModel((DiplomaClassItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DiplomaClassItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x4 lies in every mask below, so a new view model rereads all values and moves both
        // listeners to its observables.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true asks the base class to
    // rebind, and unknown slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeIndexStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeTypeImg((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIndexStr(androidx.databinding.ObservableField<java.lang.String> viewModelIndexStr, int fieldId) {
    // fieldId 0 is the whole-value change id raised when set() replaces the value. Any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTypeImg(androidx.databinding.ObservableInt viewModelTypeImg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelIndexStr = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelIndexStr1 = null;
    java.lang.String viewModelBeanCertificateName = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnCallClick = null;
    java.lang.String viewModelBeanStuName = null;
    int viewModelIvCallVisibility = View.VISIBLE;
    java.lang.String viewModelBeanPhone = null;
    java.lang.String viewModelBeanTimeStr = null;
    androidx.databinding.ObservableInt viewModelTypeImg1 = null;
    int viewModelTypeImg = 0;
    java.lang.String viewModelBeanCertificateInfo = null;
    cn.lanvelin.goodboys.teacher.model.diploma.DiplomaClassDetailBean viewModelBean = null;
    boolean viewModelPhone1Null = false;
    cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is indexStr, view model or invalidation. For example, if only indexStr changed,
        // dirtyFlags is 0x1: 0x1 & 0xd is nonzero, so tvPos is refreshed, while 0x1 & 0xc and 0x1
        // & 0xe are zero, so the bean texts and the icon are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.indexStr
                    viewModelIndexStr1 = viewModel.indexStr;
                }
                // This runs even with null, so the observable of a replaced or cleared view model
                // stops reporting into slot 0.
                updateRegistration(0, viewModelIndexStr1);


                if (viewModelIndexStr1 != null) {
                    // read viewModel.indexStr.get()
                    viewModelIndexStr = viewModelIndexStr1.get();
                }
        }
        // 0xc is the view model or invalidation; the bean and click handler have no change bit of
        // their own.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCallClick
                    viewModelOnCallClick = viewModel.onCallClick;
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }


                if (viewModelBean != null) {
                    // read viewModel.bean.certificateName
                    viewModelBeanCertificateName = viewModelBean.certificateName;
                    // read viewModel.bean.stuName
                    viewModelBeanStuName = viewModelBean.stuName;
                    // read viewModel.bean.phone
                    viewModelBeanPhone = viewModelBean.phone;
                    // read viewModel.bean.timeStr
                    viewModelBeanTimeStr = viewModelBean.timeStr;
                    // read viewModel.bean.certificateInfo
                    viewModelBeanCertificateInfo = viewModelBean.certificateInfo;
                }


                // read android.text.TextUtils.isEmpty(viewModel.bean.phone)
                viewModelPhone1Null = android.text.TextUtils.isEmpty(viewModelBeanPhone);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelPhone1Null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(viewModel.bean.phone) ? View.INVISIBLE : View.VISIBLE
                viewModelIvCallVisibility = ((viewModelPhone1Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeImg
                    viewModelTypeImg1 = viewModel.typeImg;
                }
                updateRegistration(1, viewModelTypeImg1);


                if (viewModelTypeImg1 != null) {
                    // read viewModel.typeImg.get()
                    viewModelTypeImg = viewModelTypeImg1.get();
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // TextUtils.isEmpty is true for both null and "", and a null bean leaves the phone null.
        // INVISIBLE keeps the icon's space in the row, so the other views do not shift.
        this.ivCall.setVisibility(viewModelIvCallVisibility);
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivCall, viewModelOnCallClick, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelBeanTimeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelBeanStuName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTitle, viewModelBeanCertificateInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTypeName, viewModelBeanCertificateName);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // With no view model or typeImg, resource id 0 is passed.
        cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter.setImageResource(this.ivType, viewModelTypeImg);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPos, viewModelIndexStr);
    }
  }
}
