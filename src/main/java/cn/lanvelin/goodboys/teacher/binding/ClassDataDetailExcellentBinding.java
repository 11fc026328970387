/*
 * Exposes four RecyclerViews and the tvClassErrorTopDes TextView as final fields, set once by the
 * constructor after the base ViewDataBinding is built. Two protected fields, an adapter and a view
 * model, are left for subclasses to assign.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class ClassDataDetailExcellentBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView recyclerView1;
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;
  public final androidx.recyclerview.widget.RecyclerView recyclerView4;
  public final android.widget.TextView tvClassErrorTopDes;
  /**
   * Named pagerHelper but typed as HomeTopicItemAdapter; it is null until a subclass stores one.
   */
  protected cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeTopicItemAdapter pagerHelper;
  /**
   * Also unassigned here and independent of pagerHelper, so either may be set without the other.
   */
  protected cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailExcellentViewModel viewModel;

  protected ClassDataDetailExcellentBinding(java.lang.Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView1,
      androidx.recyclerview.widget.RecyclerView recyclerView2,
      androidx.recyclerview.widget.RecyclerView recyclerView3,
      androidx.recyclerview.widget.RecyclerView recyclerView4,
      android.widget.TextView tvClassErrorTopDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.tvClassErrorTopDes = tvClassErrorTopDes;
  }
}
