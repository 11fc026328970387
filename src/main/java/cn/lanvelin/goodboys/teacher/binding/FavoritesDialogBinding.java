/*
 * Gives a favorites dialog typed access to six views: the btnOk MyTextView, the mClose ImageView,
 * the mCreateNew LinearLayout, the mLine View, the mRv RecyclerView and the title TextView. Its
 * state is a MyCollectionViewModel_WrongTopic, which is attached through the abstract setViewModel
 * that a subclass implements.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel_WrongTopic;

import com.norbelix.app.library.view.MyTextView;

public abstract class FavoritesDialogBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView btnOk;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final LinearLayout mCreateNew;

  @NonNull
  public final View mLine;

  /**
   * Exposed as-is. It shows rows only once an adapter has been attached to it.
   */
  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView tvFavoritesTitle;

  @Bindable
  protected MyCollectionViewModel_WrongTopic viewModel;

  /**
   * The base constructor runs first, then six assignments in parameter order. Each final field is
   * written exactly once here.
   */
  protected FavoritesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView btnOk, ImageView mClose, LinearLayout mCreateNew, View mLine, RecyclerView mRv,
      TextView tvFavoritesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.mClose = mClose;
    this.mCreateNew = mCreateNew;
    this.mLine = mLine;
    this.mRv = mRv;
    this.tvFavoritesTitle = tvFavoritesTitle;
  }

  /**
   * Abstract, and annotated to accept null as well as a MyCollectionViewModel_WrongTopic.
   */
  public abstract void setViewModel(@Nullable MyCollectionViewModel_WrongTopic viewModel);
}
