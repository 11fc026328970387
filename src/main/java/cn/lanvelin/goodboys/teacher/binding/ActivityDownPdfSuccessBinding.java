/*
 * Declares the views of a screen whose only named view is an included top bar. It also declares
 * two setters that a concrete subclass must implement to store the title-bar model and the view
 * model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.DownPDFSuccessViewModel;

public abstract class ActivityDownPdfSuccessBinding extends ViewDataBinding {
  public final TopBarBinding inTitle;

  protected TitleBarBean user;

  protected DownPDFSuccessViewModel viewModel;

  protected ActivityDownPdfSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBarBinding inTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
  }

  public abstract void setTitleBarModel(TitleBarBean titleBarModel);

  public abstract void setDownPdfSuccessViewModel(DownPDFSuccessViewModel downPdfSuccessViewModel);
}
