/*
 * Keeps the mCheckType LinearLayout, an InterceptSmartRefreshLayout, the mRv RecyclerView, the
 * mSearch ImageView and the mStudentName EditText as final fields, so the owning code reads them
 * without repeated lookups; all five are assigned in the constructor after super.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class DiplomaHomeFragment2Binding extends androidx.databinding.ViewDataBinding {

  public final android.widget.LinearLayout mCheckType;
  public final com.norbelix.app.library.view.InterceptSmartRefreshLayout mRefreshLayout;
  public final androidx.recyclerview.widget.RecyclerView mRv;
  public final android.widget.ImageView mSearch;
  public final android.widget.EditText mStudentName;
  /**
   * Not assigned by this class, so it holds null until a subclass stores a
   * DiplomaHomeFragment2ViewModel.
   */
  protected cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment2ViewModel viewModel;

  protected DiplomaHomeFragment2Binding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.LinearLayout mCheckType,
      com.norbelix.app.library.view.InterceptSmartRefreshLayout mRefreshLayout,
      androidx.recyclerview.widget.RecyclerView mRv, android.widget.ImageView mSearch,
      android.widget.EditText mStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckType = mCheckType;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mSearch = mSearch;
    this.mStudentName = mStudentName;
  }
}
