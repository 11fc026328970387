/*
 * Second list page, reached from the first fragment when a time type other than 0 or -1 is chosen.
 * It reuses the filter model the first fragment posted to the shared view model, wraps it in its
 * own popup, and applies the current selection right away. A selection either reloads via
 * setCodeType and publishes the map to mapFragment2, or leaves the page through onBackPressed. A
 * toFragment3 event sets the shared title and navigates to the third fragment with begin and end
 * dates. It has no refresh layout, and its refresh and load-more hooks do nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FragmentWrongTopic2Binding;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAllWrongQuestionsActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAllQuestionViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment2ViewModel;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

public class WrongTopicQuestionFragment2 extends BaseFragment<FragmentWrongTopic2Binding, WrongTopicFragment2ViewModel> {

  private NavController navController;
  private CustomSelectViewModel_WrongTopic customSelectViewModel;
  public String beginDate, endDate;
  private String abilityCode, starCode;
  private int yearCode;
  private WrongTopicAllQuestionViewModel allQuestionViewModel;
  private BasePopupView popupView;
  private WrongTopicAllWrongQuestionsActivity activity;
  private int timeTypeCode;

  @Override
  public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.wrong_topic_fragment2;
  }

  @Override
  public int getVariableId() {
    return 10;
  }

  @Override
  public void initView() {
    super.initView();
    activity = ((WrongTopicAllWrongQuestionsActivity) getActivity());
    viewModel.setBindData();

    viewModel.classId.set(activity.classId);
    allQuestionViewModel = activity.getViewModel();
    navController = activity.getNavController();
    // Must run before applySelection, which reads the filter model this sets.
    showSelectDialog();
    bindListeners();
    // Copies the time type and focus flag that the first fragment left in the shared model.
    viewModel.timeType.set(allQuestionViewModel.timeType.getValue());
    viewModel.focusQuestion.set(allQuestionViewModel.isFocusQuestion.getValue());
    // Applied at once so the page either shows data for the current filter or closes immediately.
    applySelection();
    allQuestionViewModel.name.set((allQuestionViewModel.isFocusQuestion.getValue() ? "重点" : "全部") + AppTexts.getItemLabel());
    updateMap();
    setTitleVisibility();
  }

  private void updateMap() {
    allQuestionViewModel.mapFragment2.setValue(viewModel.map);
  }
  //统一管理标题和描述
  private void setTitleVisibility() {
    allQuestionViewModel.hideTitle.set(true);
    allQuestionViewModel.hideTitleDsc.set(false);
    allQuestionViewModel.hideSetting.set(true);
    allQuestionViewModel.hideChoose.set(true);
    allQuestionViewModel.hideChooseItem3.set(true);
    allQuestionViewModel.titleCanEnable.set(false);
  }

  private void showSelectDialog() {
    // Requires the value posted by the first fragment to have been delivered; otherwise the model
    // here is null.
    customSelectViewModel = activity.getViewModel().customSelectViewModel_WrongTopic.getValue();
    SelectDialog_WrongTopic dialog = new SelectDialog_WrongTopic(activity,
        customSelectViewModel, v -> {
      applySelection();
      if (popupView != null) {
        popupView.dismiss();//关闭dialog
      }
    });
    popupView = new XPopup.Builder(activity)
        .dismissOnTouchOutside(false).asCustom(
        dialog);//将内容视图传入
  }

  private void bindListeners() {

    binding.mCheckType.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (popupView != null) {
          popupView.show();//显示dialog
        }
      }
    });

    // The event value becomes the shared title; dates go to the third fragment under "beginDate"
    // and "endDate".
    viewModel.toFragment3.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String text) {
        allQuestionViewModel.name.set(text);
        Bundle bundle = new Bundle();
        bundle.putString("beginDate", viewModel.toFragment3BeginDate.get());
        bundle.putString("endDate", viewModel.toFragment3End.get());
        navController.navigate(R.id.wrongTopicQuestionFragment3, bundle);
      }
    });
  }

    /**
     * 应用筛选项
     */
    private void applySelection() {
      beginDate = customSelectViewModel.beginDate;
      endDate = customSelectViewModel.endDate;
      abilityCode = customSelectViewModel.getAbilityCode();
      starCode = customSelectViewModel.getStarCode();
      yearCode = customSelectViewModel.yearCode;
      timeTypeCode = customSelectViewModel.timeTypeCode;
      viewModel.timeType.set(timeTypeCode);
      // Stays only when the time type is nonzero and both dates are empty; example: timeTypeCode 2
      // with no dates reloads here, while timeTypeCode 0 or any date leaves via onBackPressed.
      if (timeTypeCode != 0 && TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate)) {
         //有筛选条件,获取对应的数据即可
        viewModel.setCodeType(beginDate, endDate, yearCode,
            abilityCode, starCode);
        updateMap();
      }else {
        activity.onBackPressed();
      }
    }

  @Override
  public void loadMore() {

  }

  @Override
  public void refresh() {

  }

  @Override
  public SmartRefreshLayout getRefreshLayout() {
    // No refresh layout, so the base class gets null for refresh and load-more support.
    return null;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {//显示
      // Reapplies the title state from setTitleVisibility and restores the focus-based title when
      // the page is shown again.
      allQuestionViewModel.hideTitle.set(true);
      allQuestionViewModel.hideTitleDsc.set(false);
      allQuestionViewModel.hideSetting.set(true);
      allQuestionViewModel.hideChoose.set(true);
      allQuestionViewModel.hideChooseItem3.set(true);
      allQuestionViewModel.titleCanEnable.set(false);
      allQuestionViewModel.name.set((allQuestionViewModel.isFocusQuestion.getValue() ? "重点" : "全部") + AppTexts.getItemLabel());
    }
  }
}
