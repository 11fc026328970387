package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;

import com.norbelix.app.library.view.CustomFontTextView;

/**
 * Base of WrongTopicCustomSelectBindingImpl (the wrong-topic filter panel): its views in the order the
 * subclass passes them (the id-only ones named after their ids btn_complete, tv_high_kind_title,
 * tv_high_cognitive, btn_reset), the four option lists, the year arrows and the year name.
 */
public abstract class WrongTopicCustomSelectBinding extends ViewDataBinding {
  public final TextView btnComplete;

  public final TextView tvHighKindTitle;

  public final ImageView mWrongTimeLeft;

  public final ImageView mWrongTimeRight;

  public final NestedScrollView tvHighCognitive;

  public final RecyclerView rvHigherDifficult;

  public final RecyclerView rvHigherKind;

  public final RecyclerView rvHigherSpecial;

  public final RecyclerView testType;

  public final TextView btnReset;

  public final CustomFontTextView yearName;

  protected CustomSelectViewModel_WrongTopic mViewModel;

  protected WrongTopicCustomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete, TextView tvHighKindTitle, ImageView mWrongTimeLeft, ImageView mWrongTimeRight,
      NestedScrollView tvHighCognitive, RecyclerView rvHigherDifficult, RecyclerView rvHigherKind,
      RecyclerView rvHigherSpecial, RecyclerView testType, TextView btnReset, CustomFontTextView yearName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.tvHighKindTitle = tvHighKindTitle;
    this.mWrongTimeLeft = mWrongTimeLeft;
    this.mWrongTimeRight = mWrongTimeRight;
    this.tvHighCognitive = tvHighCognitive;
    this.rvHigherDifficult = rvHigherDifficult;
    this.rvHigherKind = rvHigherKind;
    this.rvHigherSpecial = rvHigherSpecial;
    this.testType = testType;
    this.btnReset = btnReset;
    this.yearName = yearName;
  }

  public abstract void setViewModel(CustomSelectViewModel_WrongTopic viewModel);
}
