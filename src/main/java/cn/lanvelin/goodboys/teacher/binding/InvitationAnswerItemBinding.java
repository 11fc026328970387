/*
 * Binds one answer-record row. The view-model given to setItemViewModel exposes an observable
 * itemData, whose fields fill eight text views, and an onItemCLick command that is attached to the
 * root layout. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, reads the model
 * once, and writes each view whose mask matches a set bit. The constructor ends with
 * invalidateAll, so the first pass fills every view, including the key label that does not come
 * from the model.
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
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationAnswerBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationAnswerItemViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class InvitationAnswerItemBinding extends InvitationAnswerItemBindingBase  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists views that have no binding expression, so mapBindings finds them by id instead of by
   * binding tag; they fill slots 10 to 21 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.piv_04_01, 10);
    sViewsWithIds.put(R.id.piv_04_02, 11);
    sViewsWithIds.put(R.id.piv_04_03, 12);
    sViewsWithIds.put(R.id.piv_04_04, 13);
    sViewsWithIds.put(R.id.piv_04_05, 14);
    sViewsWithIds.put(R.id.piv_04_06, 15);
    sViewsWithIds.put(R.id.piv_04_07, 16);
    sViewsWithIds.put(R.id.piv_04_08, 17);
    sViewsWithIds.put(R.id.piv_04_09, 18);
    sViewsWithIds.put(R.id.piv_04_10, 19);
    sViewsWithIds.put(R.id.piv_04_11, 20);
    sViewsWithIds.put(R.id.piv_04_12, 21);
  }
  @NonNull
  private final ConstraintLayout mRoot;
  @NonNull
  private final TextView mPaperName;

  /**
   * The count 22 covers slot 0 for the root, slots 1 to 9 for tagged views, and slots 10 to 21 for
   * the id-only views in the table above.
   */
  public InvitationAnswerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private InvitationAnswerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots this binding can register, matching the single slot
    // 0 used for itemData. Array indices follow the base constructor's parameter order, not index
    // order.
    super(bindingComponent, root, 1
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[12]
      , (TextView) bindings[3]
      , (ImageView) bindings[11]
      , (ImageView) bindings[13]
      , (TextView) bindings[14]
      , (TextView) bindings[4]
      , (ImageView) bindings[15]
      , (ImageView) bindings[10]
      , (ImageView) bindings[18]
      , (ImageView) bindings[20]
      , (ImageView) bindings[16]
      , (TextView) bindings[19]
      , (TextView) bindings[8]
      , (MyTextView) bindings[2]
      , (TextView) bindings[21]
      , (TextView) bindings[9]
      , (TextView) bindings[17]
      , (TextView) bindings[7]
      );
    // Once mapBindings has located the views, their layout binding tags are no longer needed, so
    // each bound view's tag is reset to null.
    this.mAccomplishKey.setTag(null);
    this.mAccomplishValue.setTag(null);
    this.mClassSizeValue.setTag(null);
    this.mIConQualifiedValue.setTag(null);
    this.mParameterValue.setTag(null);
    this.mTestType.setTag(null);
    this.mTimeValue.setTag(null);
    this.mWatchValue.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mPaperName = (TextView) bindings[1];
    this.mPaperName.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Replaces the initial all-ones mask with bit 2, which is enough to drive a complete first
    // pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a pass is pending; the read uses the same lock as the writers of
    // mDirtyFlags.
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 2 (0x4) is contained in every mask executeBindings tests
        // (0x4, 0x6, 0x7), so every view is rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the slot given to itemData by updateRegistration(0, ...); any other id is
    // not tracked and reports no change.
    switch (localFieldId) {
        case 0 :
            return onItemDataChanged((ObservableField<InvitationAnswerBean.AnswerRecordBean>) object, fieldId);
    }
    return false;
  }
  private boolean onItemDataChanged(ObservableField<InvitationAnswerBean.AnswerRecordBean> itemData, int fieldId) {
    // fieldId 0 means the whole observable value changed. Only bit 0 is set, because
    // executeBindings re-reads the value itself, and returning true asks for a rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted; any other id returns false, telling the caller this layout
    // has no such variable.
    if (10 == variableId) {
      setItemViewModel((InvitationAnswerItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable InvitationAnswerItemViewModel itemViewModel) {
    // Bit 1 (0x2) falls in both the item mask 0x7 and the click mask 0x6, so a new model refreshes
    // texts and the click command; property 10 is announced before the rebind is scheduled.
    this.mItemViewModel = itemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen in one locked step, so a change arriving during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvitationAnswerItemViewModel itemmodel = mItemViewModel;
    String itemDataExamRanking = null;
    String itemDataScore = null;
    String itemDataScoreRate = null;
    InvitationAnswerBean.AnswerRecordBean itemDataGet = null;
    String itemDataExamRankingercentage = null;
    String itemDataSubmitTime = null;
    String itemDataTimeConsuming = null;
    String itemDataPaperName = null;
    String itemDataTypeName = null;
    GuardedCall itemonItemCLick = null;
    ObservableField<InvitationAnswerBean.AnswerRecordBean> itemData = null;

    // Every bit reaches this block, so the model and its itemData are re-read on any change. A
    // null model or a null item leaves all strings null, and the text views are then set to null.
    if ((dirtyFlags & 0x7L) != 0) {
            // read itemViewModel.itemData
            itemData = (itemmodel != null) ? itemmodel.itemData : null;
            // Moves the slot 0 listener to the current itemData, or drops it when there is none,
            // so later changes come back through onFieldChange.
            updateRegistration(0, itemData);
        // read itemViewModel.itemData.get()
        itemDataGet = (itemData != null) ? itemData.get() : null;

        if ((dirtyFlags & 0x7L) != 0) {
            if(itemDataGet != null) {
                // read itemViewModel.itemData.get().examRanking
                itemDataExamRanking = itemDataGet.examRanking;
                // read itemViewModel.itemData.get().score
                itemDataScore = itemDataGet.score;
                // read itemViewModel.itemData.get().scoreRate
                itemDataScoreRate = itemDataGet.scoreRate;
                // read itemViewModel.itemData.get().timeConsuming
                itemDataTimeConsuming = itemDataGet.timeConsuming;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(itemDataGet != null) {
                // read itemViewModel.itemData.get().examRankingercentage
                itemDataExamRankingercentage = itemDataGet.examRankingercentage;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(itemDataGet != null) {
                // read itemViewModel.itemData.get().submitTime
                itemDataSubmitTime = itemDataGet.submitTime;
                // read itemViewModel.itemData.get().paperName
                itemDataPaperName = itemDataGet.paperName;
                // read itemViewModel.itemData.get().typeName
                itemDataTypeName = itemDataGet.typeName;
            }
        }
        // The click command is a plain field of the model. It is re-read for bits 1 and 2 only; a
        // change inside itemData (bit 0) does not touch it.
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemmodel != null) {
                // read itemViewModel.onItemCLick
                itemonItemCLick = itemmodel.onItemCLick;
            }
        }
    }
    // The key label comes from AppTexts, not from the model, so it is written only on a full
    // invalidation (bit 2).
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAccomplishKey, AppTexts.getAccomplishKeyText());
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAccomplishValue, itemDataExamRanking);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClassSizeValue, itemDataScore);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIConQualifiedValue, itemDataScoreRate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mParameterValue, itemDataTimeConsuming);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTestType, itemDataTypeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeValue, itemDataSubmitTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWatchValue, itemDataExamRankingercentage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPaperName, itemDataPaperName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Reattaches onItemCLick to the whole row; with no model the command passed is null.
      ClickBindings.bindClick(this.mRoot, itemonItemCLick, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
