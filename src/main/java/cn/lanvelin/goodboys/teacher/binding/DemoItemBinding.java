/*
 * Holds a SwipeMenuLayout and a MyLinearLayout from a favourites list item, together with the
 * FavoritesItemViewModel bound to it. The class is abstract, so a subclass supplies the views
 * through the constructor and performs the binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.FavoritesItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.norbelix.app.library.view.MyLinearLayout;

public abstract class DemoItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuLayout mSwipeMenuLayout;

  @NonNull
  public final MyLinearLayout mllDemo;

  /**
   * Assigned by subclasses; this class declares no setter.
   */
  protected FavoritesItemViewModel viewModel;

  protected DemoItemBinding(Object bindingComponent, View root, int localFieldCount,
      SwipeMenuLayout mSwipeMenuLayout, MyLinearLayout mllDemo) {
    super(bindingComponent, root, localFieldCount);
    this.mSwipeMenuLayout = mSwipeMenuLayout;
    this.mllDemo = mllDemo;
  }
}
