/*
 * Stores the clBottom layout, the llFilter group, a nested NavBarBinding, an EmptyRecyclerView and
 * the tvTotalNumber TextView as final fields set once in the constructor. It also declares a
 * TitleBarBean model and a KnowlegePointTreeViewModel that only a subclass can assign.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class KnowledgePointTreeBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
  public final androidx.appcompat.widget.LinearLayoutCompat llFilter;
  /**
   * navBar is a child binding, so the nav bar's views are reached through its own fields.
   */
  public final cn.lanvelin.goodboys.teacher.binding.NavBarBinding navBar;
  /**
   * Typed as the app's EmptyRecyclerView rather than a plain RecyclerView, so its extra members
   * can be used without a cast.
   */
  public final cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView recyclerView;
  public final android.widget.TextView tvTotalNumber;
  protected cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model;
  protected cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.KnowlegePointTreeViewModel viewModel;

  protected KnowledgePointTreeBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBottom,
      androidx.appcompat.widget.LinearLayoutCompat llFilter,
      cn.lanvelin.goodboys.teacher.binding.NavBarBinding navBar,
      cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView recyclerView,
      android.widget.TextView tvTotalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.llFilter = llFilter;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.tvTotalNumber = tvTotalNumber;
  }
}
