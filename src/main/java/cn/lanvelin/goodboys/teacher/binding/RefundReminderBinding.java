/*
 * Holds a nested TopBarBinding, a RecyclerView and an InterceptSmartRefreshLayout for one
 * refund-reminder layout. It also keeps protected TitleBarBean and RefundReminderViewModel
 * variables, the same pairing of a TitleBarBean with a view model as in JobManagementBinding5.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.RefundReminderViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class RefundReminderBinding extends ViewDataBinding {
  public final TopBarBinding inTitle;

  public final RecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  protected TitleBarBean mModel;

  protected RefundReminderViewModel mViewModel;

  protected RefundReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding inTitle, RecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout) {
    // Superclass first; the three parts then go into final fields, unchecked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
