/*
 * Binds an in-class points record layout with a back image, a balance text and a recycler list
 * with an empty view. The InClassIntegralRecordViewModel supplies three things: a back guarded
 * call, an item binding with an observable item list, and an observable balance string.
 * executeBindings reads these when their dirty bits are set. It re-registers observers on the
 * balance field (slot 0) and the list (slot 1), then pushes the values into the views. Changes to
 * those observables come back through onFieldChange, which sets the matching bit so the next pass
 * reapplies only the affected views. The recycler's linear layout manager is set only on the
 * initial pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassIntegralRecordViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class InClassIntegralRecordBinding extends ActivityInClassIntegralRecordBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  static {
    // Views with ids but no bound values take slots 5 to 8, after the root and the four bound
    // views.
    viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 5);
    viewsWithIds.put(R.id.tv_title, 6);
    viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.smartRefreshLayout, 7);
    viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_balance, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public InClassIntegralRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots: 0 is the root, 1 to 4 are the back image, balance text, recycler and empty
      // view, and 5 to 8 are the id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private InClassIntegralRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 for the balance string and slot 1 for the item list,
    // matching the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[3]
        , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.ivBack.setTag(null);
    this.llEmptyView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.tvBalance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The initial bit 0x8 is inside every mask executeBindings tests (0xf, 0xc, 0xe, 0xd,
        // 0x8), so the first pass fills every view.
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
    if (10 == variableId) {
      setInClassIntegralRecordViewModel((InClassIntegralRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setInClassIntegralRecordViewModel(@Nullable InClassIntegralRecordViewModel InClassIntegralRecordViewModel) {
    this.viewModel = InClassIntegralRecordViewModel;
    synchronized(this) {
      // The view-model bit 0x4 falls inside masks 0xc, 0xe and 0xd. A new model therefore re-reads
      // the back call, the list and the balance, but does not reset the layout manager.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot number picks the handler: 0 for the balance field, 1 for the item list.
        return onChangeBalanceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.IntegralRecordItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalanceStr(androidx.databinding.ObservableField<java.lang.String> BalanceStr, int fieldId) {
    // ObservableField.set reports fieldId 0, so a new balance string sets bit 0x1, and returning
    // true schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.IntegralRecordItemViewModel> Items, int fieldId) {
    // List mutations arrive with fieldId 0 and set bit 0x2. That bit is inside mask 0xe, so the
    // adapter is set again with the current list.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassIntegralRecordViewModel inClassIntegralRecordViewModel = viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.IntegralRecordItemViewModel> inClassIntegralRecordViewModelItemBinding = null;
        com.norbelix.app.library.binding.command.GuardedCall  inClassIntegralRecordViewModelOnBackClickGuardedCall = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.IntegralRecordItemViewModel> inClassIntegralRecordViewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> inClassIntegralRecordViewModelBalanceStr = null;
        java.lang.String inClassIntegralRecordViewModelBalanceStrGet = null;

        // The mask 0xf covers every bit. When no bit is set, all reads are skipped and the locals
        // stay null.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if (inClassIntegralRecordViewModel != null) {
                        // read viewModel.onClickBack
                        inClassIntegralRecordViewModelOnBackClickGuardedCall = inClassIntegralRecordViewModel.onClickBack;
                    }
            }
            // The mask 0xe is the items bit 0x2, the model bit 0x4 and the initial bit 0x8. The
            // item binding and the list are read together because setAdapter needs both.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (inClassIntegralRecordViewModel != null) {
                        // read viewModel.itemBinding
                        inClassIntegralRecordViewModelItemBinding = inClassIntegralRecordViewModel.itemBinding;
                        // read viewModel.items
                        inClassIntegralRecordViewModelItems = inClassIntegralRecordViewModel.items;
                    }
                    // Moves the slot-1 observer to the current list. With a null model, null is
                    // passed and any earlier list stops being watched.
                    updateRegistration(1, inClassIntegralRecordViewModelItems);
            }
            // The mask 0xd is the balance bit 0x1, the model bit 0x4 and the initial bit 0x8. For
            // example, balanceStr.set("12") gives 0x1: 0x1 & 0xd is nonzero, so the text is reread
            // and set, while 0x1 & 0xe is 0, so the adapter is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (inClassIntegralRecordViewModel != null) {
                        // read viewModel.balanceStr
                        inClassIntegralRecordViewModelBalanceStr = inClassIntegralRecordViewModel.balanceStr;
                    }
                    // The observer is registered before get() reads the value, so a later change
                    // to the field still calls back here.
                    updateRegistration(0, inClassIntegralRecordViewModelBalanceStr);


                    if (inClassIntegralRecordViewModelBalanceStr != null) {
                        // read viewModel.balanceStr.get()
                        inClassIntegralRecordViewModelBalanceStrGet = inClassIntegralRecordViewModelBalanceStr.get();
                    }
            }
        }
        // The back click is rebound only on a model or initial change. A null model passes a null
        // call.
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.ivBack, inClassIntegralRecordViewModelOnBackClickGuardedCall, false);
        }
        // The layout manager depends on no variable, so only the initial bit 0x8 triggers it.
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // No custom adapter or extra options are passed, only the item binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, inClassIntegralRecordViewModelItemBinding, inClassIntegralRecordViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the model or its balance field is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, inClassIntegralRecordViewModelBalanceStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceStr
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
