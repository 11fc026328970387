/*
 * Holds four views of one layout, a ConstraintLayout clTop, the ImageViews ivBack and ivRight and
 * a TextView tvTitle. A protected TeachingExplainViewModel field sits beside them with no setter
 * declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingExplainViewModel;

public abstract class TeachingExplainBinding extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final TextView tvTitle;

  protected TeachingExplainViewModel mViewModel;

  protected TeachingExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    // Superclass first, then the four views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }
}
