/*
 * Lists wrong questions inside WrongTopicAllWrongQuestionsActivity and shares that activity's
 * WrongTopicAllQuestionViewModel. initView copies page 2's filter map, puts this page's date range
 * from the arguments into it, sets the default sort and builds the filter popup and the favorites
 * helper. Each refresh resets to page 1, loads data and publishes the map as mapFragment3, while
 * loadMore pages on until hasNextPage is false. Changes to isCollect drive either the
 * add-to-favorites dialog or the cancel flow, which can skip its confirm dialog through a stored
 * noMoreRemind preference.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicFragment3Binding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.HomeRefreshEvent;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAllWrongQuestionsActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.FavoriteCancelTipsDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.ShowFavoritesDialog_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAllQuestionViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment3ViewModel;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class WrongTopicQuestionFragment3 extends BaseFragment<WrongTopicFragment3Binding, WrongTopicFragment3ViewModel> {
    /**
     * Assigned by a cast of getActivity in initView, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    private WrongTopicAllWrongQuestionsActivity activity;
    private WrongTopicAllQuestionViewModel allQuestionViewModel;
    /**
     * Built once in initSelectPopup, shown by the filter button, and dismissed after the dialog's
     * confirm callback applies the filter.
     */
    private BasePopupView popupView;

    /**
     * initMapParams uses locals of the same names, so these fields are written only by
     * applySelectFilter.
     */
    public String beginDate, endDate;
    private String abilityCode;
    private String starCode;
    private String classId;
    private int yearCode;
    private int timeTypeCode;

    /**
     * The activity-wide select viewmodel; the local one below is seeded from its search info, star
     * code and ability code, and it is the one the dialog edits.
     */
    private CustomSelectViewModel_WrongTopic sharedSelectViewModel;
    private CustomSelectViewModel_WrongTopic customSelectViewModel;

    private MyCollectionViewModel_WrongTopic collectionViewModel;
    private ShowFavoritesDialog_WrongTopic showFavoritesDialog;
    private FavoriteCancelTipsDialog cancelCollectTipsDialog;

    private NavController navController;

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.wrong_topic_fragment3;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public void initView() {
        super.initView();
        // Everything after this line depends on the host activity: the shared viewmodel, classId
        // and the NavController.
        activity = (WrongTopicAllWrongQuestionsActivity) getActivity();

        viewModel.setBindData();
        allQuestionViewModel = activity.getViewModel();
        classId = activity.classId;
        navController = activity.getNavController();
        // Initial sort is field 3 with flag 2. A first tap on mViewType3 therefore sees the same
        // field and flips the flag to 1, while a tap on another column keeps it at 2.
        viewModel.sortFlag.set(2);
        viewModel.sortField.set(3);

        viewModel.classId.set(classId);
        binding.mRefreshLayout.setEnableLoadMore(true);
        viewModel.emptyDataViewModel.noDataText.set("当前还没有" + AppTexts.getEmptyTargetScope()
                + AppTexts.getEmptyTargetName() + "哦~");

        // initSelectPopup and setTitleVisibility read allQuestionViewModel, so they must run after
        // it is assigned above.
        initMapParams();
        bindListeners();
        initSelectPopup();
        setTitleVisibility();
        initCollectionViewModel();

    }

    private void initCollectionViewModel() {
        (collectionViewModel = new MyCollectionViewModel_WrongTopic(getActivity().getApplication(), new MyCollectionViewModel_WrongTopic.CollectListener() {
            @Override
            public void onCollect(boolean success) {
                if (success) {
                    EventBus.getDefault().post(new HomeRefreshEvent());
                    viewModel.collectRefresh();
                    if (showFavoritesDialog != null) {
                        // The favorites dialog exists only after onCollectStateChanged has opened
                        // it, hence the null check.
                        showFavoritesDialog.dismiss();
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
        })).setContext(activity);
    }

    private void initSelectPopup() {

        // The shared LiveData must already hold a value, since its fields are read immediately.
        sharedSelectViewModel = allQuestionViewModel.customSelectViewModel_WrongTopic.getValue();
        customSelectViewModel = new CustomSelectViewModel_WrongTopic(getActivity().getApplication(), sharedSelectViewModel.homeWorkSearchInfoBean, 0, getActivity());
        customSelectViewModel.setCheckStar(sharedSelectViewModel.getStarCode());
        customSelectViewModel.setCheckAbility(sharedSelectViewModel.getAbilityCode());

        // The time picker is hidden, so applySelectFilter copies whatever begin and end dates this
        // viewmodel already holds.
        customSelectViewModel.setHidTimeChoose(true);
        SelectDialog_WrongTopic customSelectDialog = new SelectDialog_WrongTopic(activity, customSelectViewModel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applySelectFilter();

                if (popupView != null) {
                    popupView.dismiss();
                }
            }
        }, DensityUtils.getScreenHeight() / 2);
        // Touching outside does not close the popup; it is closed by the confirm callback above.
        popupView = new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(customSelectDialog);
    }

    private void bindListeners() {

        binding.mCheckType.setOnClickListener(view -> {
            if (popupView != null) popupView.show();
        });

        viewModel.onItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps headers to sort fields: mViewType1 to 2, mViewType2 to 1, mViewType3 to 3.
                // updateSortState must run before sortField.set because it compares against the
                // previous field.
                switch (v.getId()) {
                    case R.id.mViewType1:
                        updateSortState(2);
                        viewModel.sortField.set(2);
                        break;
                    case R.id.mViewType2:
                        updateSortState(1);
                        viewModel.sortField.set(1);
                        break;
                    case R.id.mViewType3:
                        updateSortState(3);
                        viewModel.sortField.set(3);
                        break;
                }
                // Any click, even one from an unmatched view id, starts a reload.
                refreshList();
            }
        };
    }

    private void updateSortState(int type) {
        // Same column toggles the sort direction, another column starts with direction 2
        if (viewModel.sortField.get() == type) {
            // A toggle: flag 1 becomes 2, and any other value becomes 1.
            viewModel.sortFlag.set(viewModel.sortFlag.get() != 1 ? 1 : 2);
        } else {
            viewModel.sortFlag.set(2);
        }

        // The header icon follows the flag, with one image for flag 1 and the other for every
        // other value.
        viewModel.titleSrc.set(viewModel.sortFlag.get() == 1 ? R.mipmap.paixu_shan : R.mipmap.paixu_shan2);
    }

    public void refreshList() {
        // autoRefresh shows the refresh indicator and leads to refresh() below.
        binding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again after being hidden.
        if (!hidden) {
            refreshList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first display, so the list loads without a manual pull.
        refreshList();
    }

    private void initMapParams() {
        // The map is a copy of mapFragment2's (page 2's own filter), so this week's dates and filter
        // stay on this page. refreshMapData later publishes this copy into mapFragment3.
        viewModel.map = new HashMap<>(allQuestionViewModel.mapFragment2.getValue());

        // Arguments are required here; a missing date key puts a null value into the map.
        Bundle b = getArguments();
        String beginDate = b.getString("beginDate");
        String endDate = b.getString("endDate");

        viewModel.map.put("beginDate", beginDate);
        viewModel.map.put("endDate", endDate);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any new paging result, true or false, ends the refresh and load-more indicators.
        viewModel.hasNextPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finishRefreshAndLoad();
            }
        });
        viewModel.isCollect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean is unboxed inside, so a null value would throw.
                onCollectStateChanged(aBoolean);
            }
        });
    }

    private void onCollectStateChanged(Boolean isCollect) {

        if(isCollect){
            collectionViewModel.classId.set(classId);
            // The numeric practice id becomes a String by string concatenation.
            collectionViewModel.practiceId.set("" + viewModel.practiceId.get());
            collectionViewModel.favoritesList();
            collectionViewModel.questionId.set(viewModel.questionId.get());
            collectionViewModel.classListId.set(viewModel.classListId.get());
            showFavoritesDialog = new ShowFavoritesDialog_WrongTopic.Builder(activity, collectionViewModel).show22().build();
            showFavoritesDialog.show();
        }else {
            collectionViewModel.collectedId.set(viewModel.questionId.get());
            collectionViewModel.classListId.set(viewModel.classListId.get());
            // Defaults to false, so the confirm dialog appears until the user ticks the option in
            // it.
            boolean noMoreRemind = TeacherConfigHelper.getInstance().getBoolean("noMoreRemind",false);
            if (noMoreRemind) {
                collectionViewModel.toCancelCollect();
            } else {
                showCancelCollectDialog();
            }
        }
    }

    private void showCancelCollectDialog() {
        FavoriteCancelTipsDialog.CancelCallback callback = new FavoriteCancelTipsDialog.CancelCallback() {
            @Override
            public void onConfirm(boolean noMoreTips) {
                cancelCollectTipsDialog.dismiss();
                // Saves the tick box state, so a true value makes later cancels skip straight to
                // toCancelCollect.
                TeacherConfigHelper.getInstance().putBoolean("noMoreRemind", noMoreTips);
                collectionViewModel.toCancelCollect();
            }

            @Override
            public void cancel() {
                cancelCollectTipsDialog.dismiss();
            }
        };
        cancelCollectTipsDialog = new FavoriteCancelTipsDialog.Builder(activity).setCallback(callback).show().build();
        cancelCollectTipsDialog.show();
    }


    @Override
    public void loadMore() {
        // Unboxes the LiveData value, so an earlier getData must already have set it.
        if (viewModel.hasNextPage.getValue()) {
            viewModel.getData();
        } else {
            // With no next page, a toast is shown and the load-more indicator is stopped, since no
            // request will end it.
            ToastUtils.showToast("没有更多啦");
            finishRefreshAndLoad();
        }
    }

    @Override
    public void refresh() {
        // Resetting to page 1 makes getData start a fresh list rather than append.
        viewModel.pageNum = 1;
        viewModel.getData();
        // Republishes this page's map on every refresh so the shared viewmodel keeps this page's
        // current filter.
        refreshMapData();
    }

    private void setTitleVisibility() {
        // Hides the shared title bar parts except the third choose item, and disables the title.
        allQuestionViewModel.hideTitle.set(true);
        allQuestionViewModel.hideTitleDsc.set(true);
        allQuestionViewModel.hideSetting.set(true);
        allQuestionViewModel.hideChoose.set(true);
        allQuestionViewModel.hideChooseItem3.set(false);
        allQuestionViewModel.titleCanEnable.set(false);
    }

    private void applySelectFilter() {
        beginDate = customSelectViewModel.beginDate;
        endDate = customSelectViewModel.endDate;
        abilityCode = customSelectViewModel.getAbilityCode();
        starCode = customSelectViewModel.getStarCode();
        yearCode = customSelectViewModel.yearCode;
        timeTypeCode = customSelectViewModel.timeTypeCode;

        // Only the ability and star codes reach this viewmodel; the dates and the year and
        // time-type codes are only stored in fields.
        viewModel.setCodeType(abilityCode,starCode);
        // Publishes the map but does not reload the list itself.
        refreshMapData();
    }

    private void refreshMapData() {
        allQuestionViewModel.mapFragment3.setValue(viewModel.map);
    }

}
