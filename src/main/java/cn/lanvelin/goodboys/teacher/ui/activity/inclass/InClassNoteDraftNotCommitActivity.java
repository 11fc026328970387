/*
 * Copies the data type, task, practice and question ids from the Intent into the view model, then
 * pages through its getNoDraftStudentList. A refresh calls it with false and a load-more with
 * true. The RecyclerView shows llEmptyView when it has nothing to list.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftNotCommitBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftNotCommitViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

public class InClassNoteDraftNotCommitActivity
  extends BaseActivity<InClassNoteDraftNotCommitBinding, InClassNoteDraftNotCommitViewModel> {
  /**
   * The flag tells the view model whether to append the next page (true) or reload from the start
   * (false).
   */
  private void getNoDraftStudentList(boolean loadMore) {
    ((InClassNoteDraftNotCommitViewModel)this.viewModel).getNoDraftStudentList(loadMore);
  }

  @Override
  public SmartRefreshLayout getSmartRefreshLayout() {
    return ((InClassNoteDraftNotCommitBinding)this.binding).smartRefreshLayout;
  }

  private void initListener(){
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_in_class_note_draft_not_commit;
  }

  @Override
  public int initVariableId() {
    return 10;
  }

  @Override
  public void initData() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      ((InClassNoteDraftNotCommitViewModel)this.viewModel).dataType = bundle.getInt("dataType", 1);
      ((InClassNoteDraftNotCommitViewModel)this.viewModel).timetableTaskId = bundle.getLong("timetableTaskId");
      ((InClassNoteDraftNotCommitViewModel)this.viewModel).practiceId = bundle.getLong("practiceId");
      ((InClassNoteDraftNotCommitViewModel)this.viewModel).newQuestionId = bundle.getLong("newQuestionId");
    }
    ((InClassNoteDraftNotCommitBinding)this.binding).recyclerView.setEmptyView(((InClassNoteDraftNotCommitBinding)this.binding).llEmptyView);
    ((InClassNoteDraftNotCommitBinding)this.binding).smartRefreshLayout.setEnableLoadMore(true);
    initListener();
  }

  @Override
  public void initViewObservable() {}

  @Override
  public void initParam() {}

  @Override
  public void onRefresh() {
    getNoDraftStudentList(false);
  }

  @Override
  public void onLoadMore() {
    getNoDraftStudentList(true);
  }
}
