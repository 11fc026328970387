/*
 * Holds the views of a message list item inside a SwipeMenuLayout (delete button, detail and name
 * text, and an image) and the MsgItemViewModel bound to it. The class is abstract, so a subclass
 * provides the views and does the binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class MsgItemBinding2 extends ViewDataBinding {
  /**
   * A TextView serves as the delete control.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final ImageView mImgSrc;

  @NonNull
  public final TextView mName;

  /**
   * Swipe container that holds the item content and its delete control.
   */
  @NonNull
  public final SwipeMenuLayout mSwipeMenuLayout;

  /**
   * Assigned by subclasses; no setter is declared here.
   */
  protected MsgItemViewModel viewModel;

  protected MsgItemBinding2(Object bindingComponent, View root, int localFieldCount,
      TextView btnDelete, TextView mDetail, ImageView mImgSrc, TextView mName,
      SwipeMenuLayout mSwipeMenuLayout) {
    super(bindingComponent, root, localFieldCount);
    this.btnDelete = btnDelete;
    this.mDetail = mDetail;
    this.mImgSrc = mImgSrc;
    this.mName = mName;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
  }
}
