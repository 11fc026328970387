package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

/**
 * Title bar of head_of_title2, included by many screens as inTitle: back and right buttons, the
 * right text and the title. The including screen passes the back and right click listeners and the
 * title bean (variables 3, 5 and 8); TitleBarBinding implements it. It is the layout's
 * HeadOfTitle2Binding (the type most including screens cast it to), whose setters
 * setLeftClickListener and setViewModel are setBackClickListener and setTitleModel here.
 */
public abstract class TopBarBinding extends HeadOfTitle2Binding {
  @Bindable
  protected TitleBarBean mTitleModel;
  @Bindable
  protected OnClickListener mBackClickListener;

  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, TextView mRightText, ConstraintLayout mTitleRoot,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, ivBack, ivRight, mRightText, mTitleRoot, tvTitle);
  }
  public abstract void setBackClickListener(@Nullable OnClickListener backClickListener);
  public abstract void setRightClickListener(@Nullable OnClickListener rightClickListener);
  public abstract void setTitleModel(@Nullable TitleBarBean titleModel);

  @Override
  public void setLeftClickListener(OnClickListener leftClickListener) {
    setBackClickListener(leftClickListener);
  }

  @Override
  public void setViewModel(TitleBarBean viewModel) {
    setTitleModel(viewModel);
  }
}
