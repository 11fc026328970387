/*
 * Holds the views of one knowledge-point row as final references, plus the two values its layout
 * binds to: a HomeFeedItemAdapter for the nested RecyclerView and a
 * ClassDataKnowledgePointItemViewModel. The constructor fills every view field once, after the
 * ViewDataBinding base constructor has run.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeFeedItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgePointItemViewModel;

public abstract class ClassKnowledgeItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier br1;

  @NonNull
  public final ImageView ivClassKnowledgeArrow;

  @NonNull
  public final TextView mtvClassKnowledgeAccuracy;

  @NonNull
  public final TextView mtvClassKnowledgeAccuracyTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassKnowledgeName;

  @NonNull
  public final View viLine;

  @Bindable
  protected HomeFeedItemAdapter mAdapter;

  @Bindable
  protected ClassDataKnowledgePointItemViewModel mViewModel;

  /**
   * The class is abstract, so a concrete subclass must supply each view; the arguments are stored
   * one per field in the same order they are declared.
   */
  protected ClassKnowledgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, ImageView ivClassKnowledgeArrow, TextView mtvClassKnowledgeAccuracy,
      TextView mtvClassKnowledgeAccuracyTag, RecyclerView recyclerView,
      TextView tvClassKnowledgeName, View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.ivClassKnowledgeArrow = ivClassKnowledgeArrow;
    this.mtvClassKnowledgeAccuracy = mtvClassKnowledgeAccuracy;
    this.mtvClassKnowledgeAccuracyTag = mtvClassKnowledgeAccuracyTag;
    this.recyclerView = recyclerView;
    this.tvClassKnowledgeName = tvClassKnowledgeName;
    this.viLine = viLine;
  }
}
