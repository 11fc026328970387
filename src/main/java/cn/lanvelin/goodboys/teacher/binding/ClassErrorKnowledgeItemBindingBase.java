package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataErrorItemViewModel;

/**
 * Base of ClassErrorKnowledgeItemBinding (its layout's views and variables), as ClassErrorKnowledgeItemBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class ClassErrorKnowledgeItemBindingBase extends ViewDataBinding {
  public final androidx.constraintlayout.widget.Barrier br1;

  public final androidx.constraintlayout.widget.Barrier br2;

  public final androidx.constraintlayout.widget.Guideline glLine;

  public final TextView tvClassErrorKnowledgeAccuracy;

  public final TextView tvClassErrorKnowledgeAccuracyTag;

  public final TextView tvClassErrorKnowledgeActualCountTag;

  public final TextView tvClassErrorKnowledgeCompletionRate;

  public final TextView tvClassErrorKnowledgeCompletionRateTag;

  public final TextView tvClassErrorKnowledgeName;

  public final TextView tvClassErrorKnowledgeShouldCount;

  public final TextView tvClassErrorKnowledgeShouldCountTag;

  protected ClassDataErrorItemViewModel viewModel;

  protected ClassErrorKnowledgeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier br1,
      androidx.constraintlayout.widget.Barrier br2,
      androidx.constraintlayout.widget.Guideline glLine,
      TextView tvClassErrorKnowledgeAccuracy,
      TextView tvClassErrorKnowledgeAccuracyTag,
      TextView tvClassErrorKnowledgeActualCountTag,
      TextView tvClassErrorKnowledgeCompletionRate,
      TextView tvClassErrorKnowledgeCompletionRateTag,
      TextView tvClassErrorKnowledgeName,
      TextView tvClassErrorKnowledgeShouldCount,
      TextView tvClassErrorKnowledgeShouldCountTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.br2 = br2;
    this.glLine = glLine;
    this.tvClassErrorKnowledgeAccuracy = tvClassErrorKnowledgeAccuracy;
    this.tvClassErrorKnowledgeAccuracyTag = tvClassErrorKnowledgeAccuracyTag;
    this.tvClassErrorKnowledgeActualCountTag = tvClassErrorKnowledgeActualCountTag;
    this.tvClassErrorKnowledgeCompletionRate = tvClassErrorKnowledgeCompletionRate;
    this.tvClassErrorKnowledgeCompletionRateTag = tvClassErrorKnowledgeCompletionRateTag;
    this.tvClassErrorKnowledgeName = tvClassErrorKnowledgeName;
    this.tvClassErrorKnowledgeShouldCount = tvClassErrorKnowledgeShouldCount;
    this.tvClassErrorKnowledgeShouldCountTag = tvClassErrorKnowledgeShouldCountTag;
  }
}
