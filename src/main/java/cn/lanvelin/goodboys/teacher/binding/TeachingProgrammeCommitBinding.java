/*
 * Collects clTop, ivBack, ivRight and tvTitle, the llBottom LinearLayout, a RecyclerView, the
 * tvPicUpload TextView and the viLine1 View as final fields set in the constructor. Two protected
 * fields, a HomeStatAdapter and a TeachingProgrammeCommitViewModel, are not set here and start
 * null.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class TeachingProgrammeCommitBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clTop;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivRight;
  public final android.widget.LinearLayout llBottom;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView tvPicUpload;
  public final android.widget.TextView tvTitle;
  public final android.view.View viLine1;
  /**
   * The adapter is kept on the binding, but this class never attaches it to recyclerView;
   * connecting the two is left to a subclass or caller.
   */
  protected cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeStatAdapter adapter;
  protected cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeCommitViewModel viewModel;

  protected TeachingProgrammeCommitBinding(java.lang.Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.ImageView ivBack,
      android.widget.ImageView ivRight, android.widget.LinearLayout llBottom,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvPicUpload,
      android.widget.TextView tvTitle, android.view.View viLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tvPicUpload = tvPicUpload;
    this.tvTitle = tvTitle;
    this.viLine1 = viLine1;
  }

}
