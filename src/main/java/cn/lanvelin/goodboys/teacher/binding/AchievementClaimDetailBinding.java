/*
 * Holds direct, final references to the views of one screen's layout, each handed in once through
 * the constructor and never reassigned, so callers read clTop, etPhone, ivBack, recyclerView and
 * the paired tv… and tv…Tag TextViews without lookups. The class is abstract, so a concrete
 * subclass must call this constructor, and only a subclass can fill mViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class AchievementClaimDetailBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clTop;
  public final android.widget.EditText etPhone;
  public final android.widget.ImageView ivBack;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView tvGrade;
  public final android.widget.TextView tvGradeTag;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvNameTag;
  public final android.widget.TextView tvSex;
  public final android.widget.TextView tvSexTag;
  public final android.widget.TextView tvSubject;
  public final android.widget.TextView tvSubjectTag;
  public final android.widget.TextView tvTime;
  public final android.widget.TextView tvTimeTag;
  public final android.widget.TextView tvTitle;
  /**
   * Left unassigned here, so it stays null until a subclass stores an
   * AchievementClaimDetailViewModel; code that reads it before then sees null.
   */
  protected cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimDetailViewModel mViewModel;

  protected AchievementClaimDetailBinding(java.lang.Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.EditText etPhone,
      android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvGrade, android.widget.TextView tvGradeTag,
      android.widget.TextView tvName, android.widget.TextView tvNameTag,
      android.widget.TextView tvSex, android.widget.TextView tvSexTag,
      android.widget.TextView tvSubject, android.widget.TextView tvSubjectTag,
      android.widget.TextView tvTime, android.widget.TextView tvTimeTag,
      android.widget.TextView tvTitle) {
    // The base ViewDataBinding must be set up with the binding component, root view and local
    // field count before any view field is stored, because Java runs the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvGrade = tvGrade;
    this.tvGradeTag = tvGradeTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvSex = tvSex;
    this.tvSexTag = tvSexTag;
    this.tvSubject = tvSubject;
    this.tvSubjectTag = tvSubjectTag;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvTitle = tvTitle;
  }
}
