/*
 * Binds a calendar-choosing layout to a CalendarChooseViewModel, and the only thing it wires is
 * the back-button click. The public constructor maps the inflated views into a ten-slot array and
 * hands them to the superclass. bindViewModel and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings later consumes those bits and attaches viewModel.onClickBack to ivBack.
 * dirtyFlags is read and written only while synchronized on this, so a setter and a rebind pass
 * never see a half-updated value.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopupext.R;

public class CalendarChooseBinding2 extends CalendarChooseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps layout view ids to their slot in the bindings array. Slot 0, read as the root layout, and
   * slot 1 are not in this map.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_left, 2);
    viewIdMap.put(R.id.iv_add_right, 3);
    viewIdMap.put(R.id.tv_title, 4);
    viewIdMap.put(R.id.iv_add, 5);
    viewIdMap.put(R.id.tv_right, 6);
    viewIdMap.put(R.id.iv_edit, 7);
    viewIdMap.put(R.id.calendarView, 8);
    viewIdMap.put(R.id.include, 9);
  }

  // views
  private final ConstraintLayout rootLayout;

  // variables
  private long dirtyFlags = -1;

  public CalendarChooseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots cover indices 0 to 9, which matches the highest mapped slot, 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  private CalendarChooseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.haibin.calendarview.CalendarView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.norbelix.app.library.view.MyTextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.ivBack.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings pass wires the click even before any view model
    // has been bound.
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 10 is accepted, the same id bindViewModel reports through notifyPropertyChanged. Any
    // other id is ignored and reported as not set.
    if (10 == variableId) {
      bindViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.CalendarChooseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking the snapshot and clearing it under one lock means a bindViewModel call that arrives
      // during the pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.norbelix.app.library.binding.command.GuardedCall backClick = null;
    cn.lanvelin.goodboys.teacher.viewmodel.main.home.CalendarChooseViewModel viewModel = this.viewModel;

    // The mask 0x3 matches either bit, so both a new view model and invalidateAll rebind the
    // click. With a null view model, backClick stays null and null is passed to bindClick.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.onClickBack
        backClick = viewModel.onClickBack;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, backClick, false);
    }
  }

  public void bindViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.CalendarChooseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

}
