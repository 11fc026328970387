/*
 * Stores a content group, a nested TopBarBinding, the mConfirm MyTextView, three
 * LinearLayoutCompat rows (mDraft, mPostTo, mTime) and a root ConstraintLayout, each set once in
 * the constructor after super. A TitleBarBean model and a PostPracticeViewModel are declared but
 * left for a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class PostPracticeBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.appcompat.widget.LinearLayoutCompat content;
  /**
   * Unlike the bindings here that nest a TopTitleBinding, this one nests a TopBarBinding, so its
   * title views come from that class's fields.
   */
  public final cn.lanvelin.goodboys.teacher.binding.TopBarBinding inTitle;
  public final com.norbelix.app.library.view.MyTextView mConfirm;
  public final androidx.appcompat.widget.LinearLayoutCompat mDraft;
  public final androidx.appcompat.widget.LinearLayoutCompat mPostTo;
  public final androidx.appcompat.widget.LinearLayoutCompat mTime;
  /**
   * A layout field of its own, held separately from the _root view passed to the base constructor.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  protected cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model;
  protected cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.PostPracticeViewModel viewModel;

  protected PostPracticeBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat content,
      cn.lanvelin.goodboys.teacher.binding.TopBarBinding inTitle,
      com.norbelix.app.library.view.MyTextView mConfirm,
      androidx.appcompat.widget.LinearLayoutCompat mDraft,
      androidx.appcompat.widget.LinearLayoutCompat mPostTo,
      androidx.appcompat.widget.LinearLayoutCompat mTime,
      androidx.constraintlayout.widget.ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.inTitle = inTitle;
    this.mConfirm = mConfirm;
    this.mDraft = mDraft;
    this.mPostTo = mPostTo;
    this.mTime = mTime;
    this.root = root;
  }
}
