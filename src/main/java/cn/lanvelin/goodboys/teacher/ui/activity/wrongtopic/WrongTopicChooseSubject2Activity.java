/*
 * Shows the questions chosen on the previous screen and lets the teacher reorder them by dragging.
 * The list and its kind come from the launch extras: type 2 means favorites items, and any other
 * type means question-list items. Refresh and load-more are no-ops, and no refresh layout is
 * returned.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseSubject2Binding;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject2ViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicCollectionSubject2ItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject2ItemViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import java.util.List;

public class WrongTopicChooseSubject2Activity extends BaseActivity<WrongTopicChooseSubject2Binding, WrongTopicChooseSubject2ViewModel> {
    private ItemTouchHelper itemTouchHelper;

    /**
     * @param savedInstanceState 保存参数的bundle
     * @return 布局id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_choose_subject2;
    }

    @Override
    public void initParam() {
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    /**
     * 初始化界面显示的数据及其它相关
     */
    @Override
    public void initData() {
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        //拖拽
        DragCallback dragcallback = new DragCallback(binding.recyclerView, viewModel.items, new DragCallback.DragListener() {
            @Override
            public void onItemMoved(int positionDragged, int positionTarget) {
                // The cast depends on selectSubjectType, which must match the kind of list loaded
                // in initTitleView; otherwise the cast fails.
                if (viewModel.selectSubjectType == 2) {
                    WrongTopicCollectionSubject2ItemViewModel vm1 = (WrongTopicCollectionSubject2ItemViewModel) viewModel.items.get(positionDragged),
                            vm2 = (WrongTopicCollectionSubject2ItemViewModel) viewModel.items.get(positionTarget);
                    int pos = vm1.bean.pos;
                    vm1.bean.pos = vm2.bean.pos;
                    vm2.bean.pos = pos;
                    vm1.fillStats();
                    vm2.fillStats();
                } else {
                    WrongTopicSubject2ItemViewModel vm1 = (WrongTopicSubject2ItemViewModel) viewModel.items.get(positionDragged),
                            vm2 = (WrongTopicSubject2ItemViewModel) viewModel.items.get(positionTarget);
                    int pos = vm1.bean.pos;
                    vm1.bean.pos = vm2.bean.pos;
                    vm2.bean.pos = pos;
                    vm1.fillStats();
                    vm2.fillStats();
                }
            }
        });
        itemTouchHelper = new ItemTouchHelper(dragcallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        initTitleView();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * 初始化标题栏及所选题列表
     */
    private void initTitleView() {
        // "selectList" holds either favorites beans or question beans, depending on
        // selectSubjectType, which defaults to 0 when absent. The title count is 0 when the list
        // is missing. init runs even without extras, after the titles have been set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.selectSubjectType = bundle.getInt("selectSubjectType", 0);
            viewModel.classId = bundle.getLong("classId");
            viewModel.favoriteName = bundle.getString("favoriteName");
            int titleCount = 0;
            if (viewModel.selectSubjectType == 2) {
                viewModel.list2 = (List<CollectionBean>) bundle.getSerializable("selectList");
                if (viewModel.list2 != null) {
                    titleCount = viewModel.list2.size();
                }
            } else {
                viewModel.list1 = (List<WrongTopicAllQuestionBean.ListDTO>) bundle.getSerializable("selectList");
                if (viewModel.list1 != null) {
                    titleCount = viewModel.list1.size();
                }
            }
            viewModel.setTitles(titleCount);
        }
        viewModel.init();
    }
}
