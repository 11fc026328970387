/*
 * Shows a paged list of wrong questions for one class, with filters chosen in a popup whose
 * options come from a server search-condition request. On setup it takes the class id, shared view
 * model and NavController from the host activity, sets a default sort, starts the condition
 * request and binds the filter and sort controls. Applying a filter either reloads this list or
 * stores a time type in the shared model and navigates to the second fragment. Resume, the focus
 * toggle, the shared refresh signal and sort clicks all reload through refreshList. Collect
 * toggles open a favorites dialog or cancel a collection, after an optional confirmation whose
 * "don't remind" choice is saved in config.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicFragmentBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.HomeRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchAllBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAllWrongQuestionsActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.FavoriteCancelTipsDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.ShowFavoritesDialog_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAllQuestionViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment1ViewModel;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WrongTopicQuestionFragment1 extends BaseFragment<WrongTopicFragmentBinding, WrongTopicFragment1ViewModel> {

  /**
   * Null until the search-condition request succeeds and showSelectDialog builds it;
   * applySelection reads it without a null check.
   */
  private CustomSelectViewModel_WrongTopic customSelectViewModel;//筛选项
  /**
   * Copied from the filter model on each applySelection.
   */
  public String beginDate, endDate;
  private String classId, abilityCode, starCode;
  private int yearCode;
  /**
   * Shared with the host activity and the second fragment; holds title bar flags, focus state,
   * time type and filter maps.
   */
  private WrongTopicAllQuestionViewModel allQuestionViewModel;//总viewModel
  private MyCollectionViewModel_WrongTopic collectionViewModel;
  private NavController navController;
  /**
   * Built only in the success callback of the condition request, so before that (or after a failed
   * request) the filter button does nothing.
   */
  private BasePopupView popupView;
  private WrongTopicAllWrongQuestionsActivity activity;
  /**
   * 0 or -1 keeps filtering on this page; any other value hands off to the second fragment.
   */
  private int timeTypeCode;

  /**
   * 显示收藏夹Dialog
   */
  private ShowFavoritesDialog_WrongTopic favoritesDialog;

  /**
   * 取消收藏
   */
  private FavoriteCancelTipsDialog cancelTipsDialog;

  @Override
  public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.wrong_topic_fragment1;
  }

  @Override
  public int getVariableId() {
    return 10;
  }

  @Override
  public void initView() {
    super.initView();
    // Assumes the host is WrongTopicAllWrongQuestionsActivity; any other host makes this cast
    // throw.
    activity = ((WrongTopicAllWrongQuestionsActivity) getActivity());
    viewModel.setBindData();

    classId = activity.classId;
    viewModel.classId.set(classId);
    allQuestionViewModel = activity.getViewModel();
    navController = activity.getNavController();
    // Starts on sort field 3 with flag 2, the same flag updateSortOrder sets whenever a different
    // field is picked.
    viewModel.sortFlag.set(2);
    viewModel.sortField.set(3);//默认是密度排序
    // Asynchronous; the filter popup is created later in the callback.
    requestWrongTopics();
    bindListeners();
    binding.mRefreshLayout.setEnableLoadMore(true);
    viewModel.emptyDataViewModel.noDataText.set("当前还没有" + AppTexts.getItemLabelPrefix() + AppTexts.getItemLabel() + "哦~");
    // isFocusQuestion must already hold a value here, since its Boolean is unboxed for the title.
    allQuestionViewModel.name.set((allQuestionViewModel.isFocusQuestion.getValue() ? "重点" : "全部") + AppTexts.getItemLabel());
    initCollectionViewModel();

  }


  /**
   * 返回刷新、加载更多的控件
   *
   * @return 刷新和加载更多的加载界面
   */
  @Override
  public SmartRefreshLayout getRefreshLayout() {
    return binding.mRefreshLayout;
  }

  @Override
  public void refresh() {
    // Page must be reset before getData so the first page is loaded; updateMap then republishes
    // the filter map to the shared model.
    viewModel.pageNum = 1;
    viewModel.getData();
    updateMap();
  }

  @Override
  public void loadMore() {
    // When there are no more pages, the toast and finishRefreshAndLoad end the load-more state
    // without a request.
    if (viewModel.hasNextPage.getValue()) {
      viewModel.getData();
    } else {
      ToastUtils.showToast("没有更多啦");
      finishRefreshAndLoad();
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    // Each change of hasNextPage ends the refresh and load-more animation.
    viewModel.hasNextPage.observe(this, aBoolean -> {
      finishRefreshAndLoad();
    });
    // Observed with the view lifecycle owner, so the callback follows this fragment's view.
    allQuestionViewModel.isFocusQuestion.observe(getViewLifecycleOwner(), aBoolean -> {
      // Copies the shared focus flag into this list's model before reloading.
      viewModel.focusQuestion.set(aBoolean);
      refreshList();
    });

    // True opens the favorites dialog, false starts cancelling the collection.
    viewModel.isCollect.observe(this, this::onCollectToggle);

    allQuestionViewModel.refreshData.observe(getViewLifecycleOwner(), aBoolean -> {
      refreshList();
    });
  }


  private void initCollectionViewModel() {
    // On success both callbacks post HomeRefreshEvent on EventBus and update the list's collect
    // state; failures are ignored, and the favorites dialog is dismissed only after a successful
    // collect.
    collectionViewModel = new MyCollectionViewModel_WrongTopic(getActivity().getApplication(),
        new MyCollectionViewModel_WrongTopic.CollectListener() {
          @Override
          public void onCollect(boolean success) {
            if (success) {
              EventBus.getDefault().post(new HomeRefreshEvent());
              viewModel.collectRefresh();
              if (favoritesDialog != null) {
                favoritesDialog.dismiss();
              }
            }
          }

          @Override
          public void onCancelCollect(boolean success) {
            if (success) {
              EventBus.getDefault().post(new HomeRefreshEvent());
              viewModel.cancelCollectRefresh();
            }
          }
        });
    collectionViewModel.setContext(activity);
  }

  private void showSelectDialog(WrongTopicSearchAllBean result) {
    // Publishes the server result and the new filter model to the shared view model; the second
    // fragment builds its own popup from this posted filter model, so both pages share one
    // selection.
    allQuestionViewModel.focusWrongRate.setValue(result.focusWrongRate);
    customSelectViewModel = new CustomSelectViewModel_WrongTopic(MyApplication.getInstance(),
        result, 0, activity);
    allQuestionViewModel.customSelectViewModel_WrongTopic.postValue(customSelectViewModel);
    SelectDialog_WrongTopic dialog = new SelectDialog_WrongTopic(activity,
        customSelectViewModel, view -> {
      applySelection();
      if (popupView != null) {
        popupView.dismiss();//关闭dialog
      }
    });
    // The popup is created but not shown; only the filter button shows it, and tapping outside
    // does not close it.
    popupView = new XPopup.Builder(activity)
        .dismissOnTouchOutside(false).asCustom(
        dialog);//将内容视图传入

  }

  private void requestWrongTopics() {
    RxScheduler.doFlowableRequest(
        ApiFactory.getApi2(WrongTopicApi.class).getSearchCondition(classId),
        new ApiListener<WrongTopicSearchAllBean>() {
          @Override
          public void onError(Object o) {
            // Only the base handling runs, so on failure no popup is built.
            super.onError(o);
          }

          @Override
          public void onSuccess(WrongTopicSearchAllBean o) {
            showSelectDialog(o);
          }
        });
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
    // Item ids map to sort fields: item2 to 1, item1 to 2, item3 to 3; updateSortOrder must run
    // before sortField is set because it compares the old field with the new index.
    viewModel.onItemListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          case R.id.item2:
            updateSortOrder(1);//更新升序、降序
            viewModel.sortField.set(1);//更新排序字段
            break;
          case R.id.item1:
            updateSortOrder(2);//更新升序、降序
            viewModel.sortField.set(2);//更新排序字段
            break;
          case R.id.item3:
            updateSortOrder(3);//更新升序、降序
            viewModel.sortField.set(3);//更新排序字段
            break;
        }
        refreshList();//状态更改,刷新列表
      }
    };
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.e("TAG", "onCreate");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    Log.e("TAG", "onCreateView");
    View view = super.onCreateView(inflater, container, savedInstanceState);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Log.e("TAG", "onViewCreated");
  }

  @Override
  public void onStart() {
    Log.e("TAG", "onStart");
    super.onStart();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Log.e("TAG", "onDestroyView");
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.e("TAG", "onResume");
    // Every resume, including a return from another screen, reloads the list.
    refreshList();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Restores the title bar state that the second fragment changes.
    if (!hidden) {//显示
      allQuestionViewModel.hideTitle.set(false);//显示标题
      allQuestionViewModel.hideTitleDsc.set(false);//显示描述
      allQuestionViewModel.hideSetting.set(false);//显示设置
      allQuestionViewModel.hideChoose.set(false);//显示筛选图标
      allQuestionViewModel.hideChooseItem3.set(true);//隐藏图标3
      allQuestionViewModel.isFragment1.set(true);//设置跳转到第几页
      allQuestionViewModel.titleCanEnable.set(true);//设置返回键是否可以返回
      if (customSelectViewModel == null) {
        // 筛选条件尚未加载
      } else if (TextUtils.isEmpty(customSelectViewModel.beginDate)) {
        // Without a begin date the filter time is reset with 0; with one it is reset with -1 and
        // reapplied before the reload.
        customSelectViewModel.resetTime(0);
      }else {
        customSelectViewModel.resetTime(-1);
        applySelection();
      }
      refreshList();
    } else {//隐藏
      // Only isFragment1 is cleared; the other title flags are left for the next page to set.
      allQuestionViewModel.isFragment1.set(false);//设置跳转到第几页
    }
  }

  private void updateSortOrder(int index) {
    //判断刷新列表ASC、DESC
    if (viewModel.sortField.get() == index) {
      // Example: field 3 with flag 2, clicking item3 again gives flag 1, a third click gives 2;
      // clicking item1 (field 2) instead gives flag 2.
      viewModel.sortFlag.set(viewModel.sortFlag.get() == 1 ? 2 : 1);
    } else {
      viewModel.sortFlag.set(2);
    }
    // Flag 1 shows paixu_shan, any other flag shows paixu_shan2.
    viewModel.titleSrc.set(viewModel.sortFlag.get() == 1 ?
        R.mipmap.paixu_shan : R.mipmap.paixu_shan2);//更新升序、降序
  }

  /**
   * 刷新列表
   */
  public void refreshList() {
    // Starts the layout's automatic refresh, so the reload runs through its refresh callback with
    // the loading header shown.
    binding.mRefreshLayout.autoRefresh();
  }

  /**
   * 应用筛选项
   */
  private void applySelection() {
    beginDate = customSelectViewModel.beginDate;
    endDate = customSelectViewModel.endDate;
    abilityCode = customSelectViewModel.getAbilityCode();//能力
    starCode = customSelectViewModel.getStarCode();//星级
    yearCode = customSelectViewModel.yearCode;//年级
    timeTypeCode = customSelectViewModel.timeTypeCode;//时间

    // Example: timeTypeCode 2 stores 2 in the shared timeType and opens the second fragment, which
    // reads that value in its initView.
    if (timeTypeCode == 0 || timeTypeCode == -1) {
      //有筛选条件,获取对应的数据即可
      viewModel.setCodeType(beginDate, endDate, yearCode, abilityCode, starCode);
      updateMap();
    }else {
      allQuestionViewModel.timeType.setValue(timeTypeCode);
      navController.navigate(R.id.wrongTopicQuestionFragment2);
    }
  }

  /**
   * 点击收藏
   */
  private void onCollectToggle(Boolean isCollect) {
    if (isCollect) {
      collectionViewModel.classId.set(classId);
      collectionViewModel.practiceId.set("" + viewModel.practiceId.get());
      collectionViewModel.favoritesList();
      //显示收藏当前试题的弹框
      // 查询当前用户的收藏夹
      //本题数据提供给弹框
      collectionViewModel.questionId.set(viewModel.questionId.get());
      collectionViewModel.classListId.set(viewModel.classListId.get());
      // Kept in a field so the collect success callback can dismiss it.
      favoritesDialog = new ShowFavoritesDialog_WrongTopic.Builder(activity, collectionViewModel)
          .show22().build();
      favoritesDialog.show();
    } else {
      //本题数据提供给弹框
      collectionViewModel.collectedId.set(viewModel.questionId.get());
      collectionViewModel.classListId.set(viewModel.classListId.get());
      // Defaults to false, so the confirmation shows until the user confirms with the box checked.
      boolean noMoreRemind = TeacherConfigHelper.getInstance().getBoolean(
          "noMoreRemind", false);
      if (noMoreRemind) {
        collectionViewModel.toCancelCollect();
      } else {
        showCancelCollectTips();
      }
    }
  }

  private void showCancelCollectTips() {
    // Confirm closes the tip, saves the checkbox as noMoreRemind, then cancels the collection;
    // cancel only closes it.
    cancelTipsDialog = new FavoriteCancelTipsDialog.Builder(activity)
        .setCallback(new FavoriteCancelTipsDialog.CancelCallback() {
          @Override
          public void onConfirm(boolean checked) {
            cancelTipsDialog.dismiss();
            TeacherConfigHelper.getInstance().putBoolean("noMoreRemind",
                checked);
            collectionViewModel.toCancelCollect();
          }

          @Override
          public void cancel() {
            cancelTipsDialog.dismiss();
          }
        }).show().build();
    cancelTipsDialog.show();
  }



  private void updateMap() {
    // Publishes this list's filter map to the shared model; setValue must run on the main thread.
    allQuestionViewModel.map.setValue(viewModel.map);
  }
}
