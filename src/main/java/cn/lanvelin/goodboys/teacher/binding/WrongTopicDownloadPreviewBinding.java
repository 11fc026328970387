/*
 * Abstract data-binding base holding a ConstraintLayout, an ImageView, a MyWebView and three
 * TextViews as public final fields set in the protected constructor. Its protected
 * WrongTopicDownloadPreviewViewModel slot is not assigned by this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDownloadPreviewViewModel;

import com.norbelix.app.library.listener.MyWebView;

public abstract class WrongTopicDownloadPreviewBinding extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final ImageView ivBack;

  public final MyWebView mWebView;

  public final TextView tvRight1;

  public final TextView tvRight2;

  public final TextView tvTitle;

  protected WrongTopicDownloadPreviewViewModel viewModel;

  /**
   * tvRight1, tvRight2 and tvTitle are consecutive TextView parameters, so their order alone
   * decides which view each field holds.
   */
  protected WrongTopicDownloadPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivBack, MyWebView mWebView,
      TextView tvRight1, TextView tvRight2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.mWebView = mWebView;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
  }
}
