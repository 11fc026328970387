/*
 * Keeps seven views of one layout in final fields: a ConstraintLayout, a LinearLayout, a
 * LinearLayoutCompat, three TextView fields and a plain View. A CollectionItemViewModel slot sits
 * beside them. The constructor only stores the references passed to it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.CollectionItemViewModel;

public abstract class MyCollectItemBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;

  public final LinearLayout ll1;

  public final LinearLayoutCompat mCollect;

  public final TextView tvChooseSubjectNumber;

  public final TextView tvErrorObstinacyTag;

  public final TextView tvSelectSubjectTitle;

  /**
   * Typed as a plain View, so only generic View calls such as visibility or background apply to
   * it.
   */
  public final View viLine;

  /**
   * Null until a subclass assigns it.
   */
  protected CollectionItemViewModel mViewModel;

  protected MyCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout ll1, LinearLayoutCompat mCollect,
      TextView tvChooseSubjectNumber, TextView tvErrorObstinacyTag, TextView tvSelectSubjectTitle,
      View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ll1 = ll1;
    this.mCollect = mCollect;
    this.tvChooseSubjectNumber = tvChooseSubjectNumber;
    this.tvErrorObstinacyTag = tvErrorObstinacyTag;
    this.tvSelectSubjectTitle = tvSelectSubjectTitle;
    this.viLine = viLine;
  }
}
