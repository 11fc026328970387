package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailLogItemViewModel;
import com.norbelix.app.library.view.MyTextView;

/**
 * Base of WorkTaskStatusBinding (its layout's views and variables), as WorkTaskStatusBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class WorkTaskDetailBinding3 extends ViewDataBinding {
  public final MyTextView mtvDetailClassStatus;

  protected WorkTaskDetailLogItemViewModel mViewModel;

  protected WorkTaskDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mtvDetailClassStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvDetailClassStatus = mtvDetailClassStatus;
  }
}
