/*
 * Lets a teacher pick wrong-answer questions for a class, either from a paged question list or
 * from a favorites folder, with a filter popup and a capped select-all. initData copies the launch
 * extras into the view model, and those fields then drive every later request. Pull-to-refresh and
 * load-more go through getList, which picks the favorites or the question request by
 * selectSubjectType, and the results rebuild viewModel.items. Selection state lives in two places:
 * each item bean's selected flag and the view model's checkData map from item index to questionId.
 * Changing the filter clears that selection and reloads from page one.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseSubject1Binding;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchAllBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject1ViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicCollectionSubject1ItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject1ItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 错题选题
 */
public class WrongTopicChooseSubject1Activity extends BaseActivity<WrongTopicChooseSubject1Binding, WrongTopicChooseSubject1ViewModel> {
    private BasePopupView basePopupView;

    public TitleBarBean titleBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_choose_subject1;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // The recycler view shows llEmptyView whenever it has no items, so an empty result needs
        // no separate handling here.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        //初始化标题栏
        initTitleView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.classId = bundle.getLong("classId");
            viewModel.selectSubjectType = bundle.getInt("selectSubjectType");
            viewModel.wrongTopicSearchAllBean = (WrongTopicSearchAllBean) bundle.getSerializable("filterBean");
            viewModel.abilityCode = bundle.getString("abilityCode");
            viewModel.star = bundle.getString("star");
            viewModel.map = (Map<String, Object>) bundle.getSerializable("map");
            viewModel.folderId = bundle.getLong("folderId");
            viewModel.favoriteName = bundle.getString("favoriteName");
        }
        // Load-more is turned on here only for type 1, which is the paged question list; the
        // favorites path has no page counter in this activity.
        if (viewModel.selectSubjectType == 1) {
            binding.smartRefreshLayout.setEnableLoadMore(true);
        }
        //设置分页
        if (viewModel.map != null) {
            // The query map exists only when the caller passed one, so the page number and the
            // filter codes are written into it only after a null check.
            viewModel.map.put("pageNum", viewModel.pageNum);
        }
        //筛选弹窗
        initDialog(viewModel.wrongTopicSearchAllBean);

        // If there are no items, the tap is undone: the checkbox view and the onCheckAll
        // observable are both reset, so the two stay in agreement.
        binding.cbCheckAll.setOnClickListener(view -> {
            if (viewModel.items.size() > 0) {
                if (binding.cbCheckAll.isChecked()) {
                    doCheckAll();
                } else {
                    doCancelCheckAll();
                }
            } else {
                ToastUtils.showToast("暂时没有题可选哦~");
                binding.cbCheckAll.setChecked(false);
                viewModel.onCheckAll.set(false);
            }
        });
    }

    /**
     * 全选（不超过最大可选数）
     */
    private void doCheckAll() {
        if (viewModel.items.size() > 0) {
            for (int i = 0; i < viewModel.items.size(); i++) {
                if (viewModel.checkData.size() >= viewModel.MAXCOUNT) {
                    break;
                } else {
                    // The list holds favorites items or question items, depending on how it was
                    // loaded; both kinds are marked the same way.
                    if (viewModel.items.get(i) instanceof WrongTopicCollectionSubject1ItemViewModel) {
                        WrongTopicCollectionSubject1ItemViewModel vm = (WrongTopicCollectionSubject1ItemViewModel) viewModel.items.get(i);
                        vm.bean.selected = true;
                        vm.updateSelectImg();
                        viewModel.checkData.put(i, ((WrongTopicCollectionSubject1ItemViewModel) viewModel.items.get(i)).bean.questionId);
                    } else if (viewModel.items.get(i) instanceof WrongTopicSubject1ItemViewModel) {
                        WrongTopicSubject1ItemViewModel vm = (WrongTopicSubject1ItemViewModel) viewModel.items.get(i);
                        vm.bean.selected = true;
                        vm.updateSelectImg();
                        viewModel.checkData.put(i, ((WrongTopicSubject1ItemViewModel) viewModel.items.get(i)).bean.questionId);
                    }
                }
            }
            //统计所选题
            viewModel.refreshCheckCount2();
        }
    }

    /**
     * 取消全选
     */
    private void doCancelCheckAll() {
        if (viewModel.items.size() > 0) {
            for (int i = 0; i < viewModel.items.size(); i++) {
                if (viewModel.items.get(i) instanceof WrongTopicCollectionSubject1ItemViewModel) {
                    WrongTopicCollectionSubject1ItemViewModel vm = (WrongTopicCollectionSubject1ItemViewModel) viewModel.items.get(i);
                    vm.bean.selected = false;
                    vm.updateSelectImg();
                } else if (viewModel.items.get(i) instanceof WrongTopicSubject1ItemViewModel) {
                    WrongTopicSubject1ItemViewModel vm = (WrongTopicSubject1ItemViewModel) viewModel.items.get(i);
                    vm.bean.selected = false;
                    vm.updateSelectImg();
                }
            }
            // checkData is cleared only when there are items; with an empty list it keeps whatever
            // it held.
            viewModel.checkData.clear();
            //统计所选题
            viewModel.refreshCheckCount2();
        }
    }

    @Override
    public void initViewObservable() {
        //显示筛选弹窗
        viewModel.filterEvent.observe(this, show -> {
            if (show) {
                showFilterDialog();
            }
        });
    }

    /**
     * The selection is cleared before reloading, because checkData is keyed by positions that the
     * new list will reuse.
     */
    @Override
    public void onRefresh() {
        viewModel.pageNum = 1;
        doCancelCheckAll();
        getList(false);
    }

    @Override
    public void onLoadMore() {
        getList(true);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    /**
     * 初始化标题栏
     */
    private void initTitleView() {
        titleBean = new TitleBarBean();
        titleBean.titleName = "选题";
        titleBean.bgColor = ToastUtils.getColor(R.color.white);
        titleBean.backSrc = ToastUtils.getDrawable(R.mipmap.icon_of_back_blue);
        titleBean.textColor = ToastUtils.getColor(R.color.inclass_title_text);
        binding.setVariable(8, titleBean);
    }

    /**
     * finishRefreshAndLoad runs on both success and error, so the refresh or load-more indicator
     * always stops.
     */
    private void favoriteList() {
        viewModel.favoriteList(new ApiListener<List<CollectionBean>>() {
            @Override
            public void onError(Object error) {
                finishRefreshAndLoad();
                super.onError(error);
            }

            @Override
            public void onSuccess(List<CollectionBean> result) {
                finishRefreshAndLoad();
                showList2(result);
            }
        });
    }

    private void getList(boolean isLoadMore) {
        if (viewModel.selectSubjectType == 2) {
            favoriteList();
        } else {
            questions(isLoadMore);
        }
    }

    /**
     * A non-load-more request always asks for page 1, whatever pageNum held before.
     */
    private void questions(boolean isLoadMore) {
        if (!isLoadMore) {
            viewModel.pageNum = 1;
        }
        viewModel.questions(new ApiListener<WrongTopicAllQuestionBean>() {
            @Override
            public void onError(Object error) {
                finishRefreshAndLoad();
                super.onError(error);
            }

            @Override
            public void onSuccess(WrongTopicAllQuestionBean result) {
                finishRefreshAndLoad();
                showList1(isLoadMore, result);
            }
        });
    }

    /**
     * A refresh replaces list1 and items, while load-more appends to them. pageNum is advanced
     * only when the page is non-empty, so an empty page leaves the next request on the same
     * number. Each item's pos is its 1-based place across all pages: with 20 items already shown
     * and 10 returned, the new ones get pos 21 to 30.
     */
    private void showList1(boolean isLoadMore, WrongTopicAllQuestionBean result) {
        if (!isLoadMore) {
            viewModel.list1.clear();
            viewModel.items.clear();
        }
        if (result.list != null && result.list.size() > 0) {
            viewModel.pageNum++;
            viewModel.list1.addAll(result.list);
            int startPos = viewModel.items.size();
            for (int i = 0; i < result.list.size(); i++) {
                WrongTopicAllQuestionBean.ListDTO bean = result.list.get(i);
                bean.pos = (startPos + i) + 1;
                WrongTopicSubject1ItemViewModel vm = new WrongTopicSubject1ItemViewModel(viewModel, bean);
                viewModel.items.add(vm);
            }
        } else {
            // "No more" is shown only for load-more when something is already listed; an empty
            // first page just shows the empty view.
            if (isLoadMore) {
                if (viewModel.items.size() > 0) {
                    ToastUtils.showToast("没有更多了");
                }
            }
        }
    }

    /**
     * The list is cleared only when pageNum is 1. Since startPos is 0, positions start at 1 on
     * every call.
     */
    private void showList2(List<CollectionBean> list) {
        if (viewModel.pageNum == 1) {
            viewModel.list2.clear();
            viewModel.items.clear();
        }
        if (list != null && list.size() > 0) {
            int startPos = 0;
            viewModel.list2.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                CollectionBean bean = list.get(i);
                bean.pos = (startPos + i) + 1;
                WrongTopicCollectionSubject1ItemViewModel vm = new WrongTopicCollectionSubject1ItemViewModel(viewModel, bean);
                viewModel.items.add(vm);
            }
        }
    }

    /**
     * The popup is built only when a filter bean was passed. Without one, basePopupView stays
     * null, and filter requests are ignored by showFilterDialog.
     */
    private void initDialog(WrongTopicSearchAllBean bean) {
        if (bean != null) {
            //筛选viewModel
            viewModel.customSelectViewModel_wrongTopic = new CustomSelectViewModel_WrongTopic(MyApplication.getInstance(), bean, 0, baseActivity);
            // The time choice is hidden, and the ability and star choices are preset from the
            // values in the launch extras.
            viewModel.customSelectViewModel_wrongTopic.setHidTimeChoose(true);
            //设置选中的筛选结果
            viewModel.customSelectViewModel_wrongTopic.setCheckAbility(viewModel.abilityCode);
            viewModel.customSelectViewModel_wrongTopic.setCheckStar(viewModel.star);
            //筛选
            SelectDialog_WrongTopic dialogView = new SelectDialog_WrongTopic(baseActivity, viewModel.customSelectViewModel_wrongTopic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (basePopupView != null) {
                        basePopupView.dismiss();
                    }
                    //使用选中的筛选结果
                    viewModel.abilityCode = viewModel.customSelectViewModel_wrongTopic.getAbilityCode();
                    viewModel.star = viewModel.customSelectViewModel_wrongTopic.getStarCode();
                    if (viewModel.map != null) {
                        // The code "0" removes that key from the query map, so the request is sent
                        // without a filter on that field; any other code is sent as is.
                        if ("0".equals(viewModel.abilityCode)) {
                            viewModel.map.remove("abilityCode");
                        } else {
                            viewModel.map.put("abilityCode", viewModel.abilityCode);
                        }
                        if ("0".equals(viewModel.star)) {
                            viewModel.map.remove("questionStar");
                        } else {
                            viewModel.map.put("questionStar", viewModel.star);
                        }
                    }
                    //筛选条件更新后，取消已选的题
                    doCancelCheckAll();
                    //筛选结果刷新
                    onRefresh();
                }
            }, DensityUtils.getScreenHeight() / 2);

            // Tapping outside does not close the popup, so it closes only through the confirm
            // listener above, which also applies the filter.
            basePopupView = new XPopup.Builder(baseActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialogView);
        }
    }

    /**
     * 显示筛选弹窗
     */
    private void showFilterDialog() {
        if (basePopupView != null) {
            basePopupView.show();
        }
    }
}
