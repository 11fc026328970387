/*
 * Shows the knowledge-point tree for a grade and subject so a teacher can pick questions under
 * each point, and keeps track of the picks. The list that arrives through the view model's
 * singleLiveEvent becomes the displayed tree. A cloned copy is kept in srcKnowledgePointBeanList
 * as the reference tree that search and the totals work from. Tapping a row's tvStartCount view
 * opens QuestionSelectListActivity with that point's current picks. The returned list is written
 * into the matching node of both trees, removed from every other node, and the total is recounted
 * from the reference tree. Search rebuilds the displayed tree from a filtered clone of the
 * reference tree, and a sticky publish success or failure event closes the screen.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.KnowledgePointTreeBinding2;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeFailedEvent;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.KnowledgePointBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.ui.knowledgepoint.KnowledgePointAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.KnowlegePointTreeViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.bean.SerializableBean;
import com.norbelix.app.library.util.ListUtils;
import com.norbelix.app.library.view.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowlegePointTreeActivity extends BaseActivity<KnowledgePointTreeBinding2, KnowlegePointTreeViewModel> {

    /**
     * Tree currently bound to the adapter. It is replaced on each load and each search, so its
     * node objects are not the ones held in srcKnowledgePointBeanList.
     */
    private List<KnowledgePointBean> showKnowledgePointBeanList = new ArrayList<>();
    /**
     * Reference copy of the loaded tree. Picks recorded here survive searches, and the question
     * total is computed from it.
     */
    private List<KnowledgePointBean> srcKnowledgePointBeanList = new ArrayList<>();//默认加载树列表

    private KnowledgePointAdapter adatpter;
    private EmptyViewModel emptyViewModel;
    private TextWatcher textWatcher;

    private TitleBarBean titleBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_knowlege_point_tree;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initData() {
        // Extras are optional. Without them the view model keeps its own values, and the knowledge
        // list is requested with whatever gradeId and subjectId it already holds.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            viewModel.onlineClassCourseId = bundle.getLong("onlineClassCourseId");
            viewModel.practiceId = bundle.getLong("practiceId",0);
            viewModel.gradeId = bundle.getLong("gradeId");
            viewModel.subjectId = bundle.getLong("subjectId");
            viewModel.subjectName = bundle.getString("subjectName");
            viewModel.courseName = bundle.getString("courseName");
            viewModel.isAddQuestion = bundle.getBoolean("isAddQuestion",false);
        }
        viewModel.atView  = binding.llFilter;

        // The adapter is created inside initListener through initRv. The list observer calls
        // adatpter.setNewData, so the adapter has to exist before data comes back.
        initListener();
        initTitleView();
        onRefresh();
    }

    private void initListener() {
        viewModel.onRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };

        viewModel.onSearchClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the search bar's visibility flag on every tap.
                viewModel.isShowSearch.set(!viewModel.isShowSearch.get());
            }
        };
        initRv();
    }

    private void initTitleView() {
        titleBean = new TitleBarBean();
        titleBean.titleName = AppTexts.getKnowledgePointTitle();
        titleBean.bgColor = getResources().getColor(R.color.white);
        titleBean.textColor = getResources().getColor(R.color.colorDarkText);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.img_back_gray);
        titleBean.isShowRight = false;
        titleBean.rightSrc1 = getResources().getDrawable(R.mipmap.ic_search);
        titleBean.rightText1 = "搜索";
        titleBean.hintText = "搜索知识点";
        // Every edit of the search field filters the tree again straight away, and an emptied
        // field restores the full tree.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String searchString = editable.toString();
                searchText(searchString);
            }
        };
        titleBean.textWatcher = textWatcher;
        binding.setVariable(8, titleBean);
    }

    private void initRv() {
        // The adapter starts on the initial empty list, and each later tree is swapped in with
        // setNewData.
        adatpter = new KnowledgePointAdapter(showKnowledgePointBeanList);
        adatpter.bindToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adatpter);
        adatpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KnowledgePointBean knowledgePointBean = (KnowledgePointBean) adapter.getItem(position);
                // Points without children ignore row taps; for them only the tvStartCount view
                // does anything, by opening the question picker.
                if (ListUtils.isEmpty(knowledgePointBean.children)) {
                    return;
                }
                if (knowledgePointBean.isExpanded()) {
                    // The second argument false turns off animation. The bean's expanded flag is
                    // kept in step, so the next tap toggles the other way.
                    adapter.collapse(position, false);
                    knowledgePointBean.setExpanded(false);
                } else {
                    adapter.expand(position, false);
                    knowledgePointBean.setExpanded(true);
                }

            }
        });

        adatpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvStartCount) {
                    KnowledgePointBean item = (KnowledgePointBean) adapter.getItem(position);
                    goQuestionSelectListActivity(item);
                }
            }
        });
        // The empty view's text is later set to either the no-data message for a load or the
        // no-match message for a search.
        emptyViewModel = new EmptyViewModel(BaseApplication.getInstance());
        EmptyView emptyView = new EmptyView(this, emptyViewModel);
        adatpter.setEmptyView(emptyView);
    }

    /**
     * 刷新当前页面数据
     */
    @Override
    public void onRefresh() {
        // The knowledge list requested here comes back through singleLiveEvent, which is observed
        // in initViewObservable.
        viewModel.apiGetSystemTime();
        viewModel.apiGradeList();
        viewModel.apiSubjectList();
        viewModel.apiKnowledgeList(viewModel.gradeId, viewModel.subjectId);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initViewObservable() {
        viewModel.singleLiveEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                synchronized (KnowlegePointTreeActivity.this) {
                    // Each load throws away earlier picks: the reference tree is cloned again, the
                    // view model's combined selection is reset, and the total is shown as 0.
                    showKnowledgePointBeanList = (List<KnowledgePointBean>) o;

                    srcKnowledgePointBeanList = new ArrayList<>();
                    viewModel.selAllQuestionBeanList = new ArrayList<>();
                    // The clone is taken before addSubItem, so the reference tree is a separate
                    // copy from the nodes the adapter will expand and collapse.
                    cloneKnowledgePointBean(showKnowledgePointBeanList, srcKnowledgePointBeanList);

                    addSubItem(showKnowledgePointBeanList);
                    adatpter.setNewData(showKnowledgePointBeanList);

                    if (ListUtils.isEmpty(showKnowledgePointBeanList)) {
                        emptyViewModel.noDataText.set("暂未找到当前" + AppTexts.getGradeText() + AppTexts.getSubjectText() + "的知识点~");
                    }
                    // The label is HTML with the count inside a font tag, for example 共<font
                    // color='#0081F4'>0</font>题 right after a load.
                    viewModel.totalQuestionNumberHtml.set("共<font color='#0081F4'>" + 0 + "</font>题");
                }

            }
        });
    }

    /**
     * 添加二级树
     */
    private void addSubItem(List<KnowledgePointBean> list) {
        // Walks the whole tree depth-first. It registers each node's children as its adapter
        // sub-items and marks the node collapsed, so a fresh tree shows only top-level rows until
        // they are expanded. Leaves are left as they are.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (KnowledgePointBean item : list) {
            if (!ListUtils.isEmpty(item.children)) {
                item.setSubItems(item.children);
                item.setExpanded(false);
                addSubItem(item.children);
            }
        }
    }


    /**
     * 复制出一份完整树,实现和源树脱离关联关系，不影响源树
     */
    private void cloneKnowledgePointBean(List<KnowledgePointBean> list, List<KnowledgePointBean> clonedlist) {
        // A null or empty list ends the recursion. Each node is cloned and added to the target
        // list, then its children are cloned into the clone's own children list. The result copies
        // the whole tree depth-first, keeping the order.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (KnowledgePointBean my : list) {
            KnowledgePointBean clone = my.clone();
            clonedlist.add(clone);
            cloneKnowledgePointBean(my.children, clone.children);
        }
    }

    /**
     * 执行设置选题结果
     */

    private void setSelectQuesionResult(Bundle bundle) {
        // The result carries the id of the point that was opened, plus the picked list wrapped in
        // a SerializableBean.
        long clickKnowledgeId = bundle.getLong("knowledgeId");
        List<QuestionBean> selQuestionList = (List<QuestionBean>) ((SerializableBean) bundle.getSerializable("SerializableBean")).object;
        // Applied to both trees: the reference tree keeps the picks across later searches, and the
        // adapter data shows them on the visible rows at once.
        setSelectQuesionResult(srcKnowledgePointBeanList, clickKnowledgeId, selQuestionList);
        setSelectQuesionResult(adatpter.getData(), clickKnowledgeId, selQuestionList);

        List<QuestionBean> selAllQuestionBeanList = new ArrayList<>();
        // The recount uses only the reference tree, so a question found under several nodes is
        // counted once.
        calcSelectAllQustion(srcKnowledgePointBeanList, selAllQuestionBeanList);
        viewModel.selAllQuestionBeanList = selAllQuestionBeanList;
        viewModel.totalQuestionNumberHtml.set("共<font color='#0081F4'>" + selAllQuestionBeanList.size() + "</font>题");

    }

    /**
     * 设置选题结果，返回完成标志
     */
    private boolean setSelectQuesionResult(List<KnowledgePointBean> list, long clickKnowledgeId, List<QuestionBean> selQuestionList) {
        // Depth-first search for the first node whose id equals clickKnowledgeId. It returns true
        // once that node is found so callers up the recursion stop looking, and false for a null
        // or empty list or when no node matches.
        if (ListUtils.isEmpty(list)) {
            return false;
        }
        for (KnowledgePointBean my : list) {
            if (my.id == clickKnowledgeId) {
                // The node takes the returned list as it is, replacing its previous picks rather
                // than merging with them.
                my.selQuestionList = selQuestionList;
                for (QuestionBean itemQuestionBean : selQuestionList) {
                    // A question belongs to only one point. Each picked question is removed from
                    // every other node in both trees: if question Q was picked under point 5 and
                    // is now picked under point 9, Q leaves point 5's list.
                    deleteRepeatQuestion(srcKnowledgePointBeanList, itemQuestionBean, clickKnowledgeId);
                    deleteRepeatQuestion(showKnowledgePointBeanList, itemQuestionBean, clickKnowledgeId);
                }
                adatpter.notifyDataSetChanged();
                return true;
            } else {
                if (!ListUtils.isEmpty(my.children)) {
                    boolean isSetFinish = setSelectQuesionResult(my.children, clickKnowledgeId, selQuestionList);
                    if (isSetFinish) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Visits every node in the tree and removes qs from any node whose id is not clickKnowledgeId.
     * Matching relies on QuestionBean's equals through contains and remove.
     */
    private void deleteRepeatQuestion(List<KnowledgePointBean> list, QuestionBean qs, long clickKnowledgeId) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (KnowledgePointBean my : list) {
            if (!ListUtils.isEmpty(my.selQuestionList)) {
                if (my.id != clickKnowledgeId && my.selQuestionList.contains(qs)) {
                    my.selQuestionList.remove(qs);
                }
            }
            deleteRepeatQuestion(my.children, qs, clickKnowledgeId);
        }
    }

    /**
     * 计算所有选题
     */
    private void calcSelectAllQustion(List<KnowledgePointBean> list, List<QuestionBean> selAllQuestionBeanList) {
        // Depth-first over the tree, adding each picked question the first time it is seen and
        // stamping it with that node's name. Later duplicates are skipped, so each question keeps
        // the name of the first point visited.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (KnowledgePointBean my : list) {
            if (!ListUtils.isEmpty(my.selQuestionList)) {
                for (QuestionBean itemQuestionBean : my.selQuestionList) {
                    if (!selAllQuestionBeanList.contains(itemQuestionBean)) {
                        itemQuestionBean.knowledgeName = my.name;
                        selAllQuestionBeanList.add(itemQuestionBean);
                    }
                }
            }

            if (!ListUtils.isEmpty(my.children)) {
                calcSelectAllQustion(my.children, selAllQuestionBeanList);
            }
        }
    }


    /**
     * Registered in a field initializer, during construction, because the activity result API
     * requires registration before the activity starts. The returned extras carry the picks; a
     * missing result intent gives null, which the callback ignores.
     */
    ActivityResultLauncher<Bundle> launcher = registerForActivityResult(new ActivityResultContract<Bundle, Bundle>() {
        @Override
        public Intent createIntent(Context context, Bundle bundle) {
            Intent intent = new Intent(KnowlegePointTreeActivity.this, QuestionSelectListActivity.class);
            intent.putExtras(bundle);
            return intent;
        }

        @Override
        public Bundle parseResult(int resultCode, Intent intent) {
            return intent == null ? null : intent.getExtras();
        }
    }, new ActivityResultCallback<Bundle>() {
        @Override
        public void onActivityResult(Bundle bundle) {
            if (bundle != null) {
                setSelectQuesionResult(bundle);
            }
        }
    });

    /**
     * 跳转到列表Activity
     */
    private void goQuestionSelectListActivity(KnowledgePointBean item) {
        // The picker receives the point's name, id and levelPath, the grade id as a string, and
        // the picks already made under this point and below it.
        Bundle bundle = new Bundle();
        bundle.putString("knowledgeName", item.name);
        bundle.putLong("knowledgeId", item.id);
        bundle.putString("levelPath", item.levelPath);
        bundle.putString("gradeId", String.valueOf(viewModel.gradeId));
        SerializableBean serializableBean = new SerializableBean();
        // item comes from the adapter's visible tree, so the picks read are those stored on the
        // visible nodes.
        serializableBean.object = getCurKnowledgePointSelQuestionList(item);
        bundle.putSerializable("SerializableBean", serializableBean);
        launcher.launch(bundle);
    }


    /**
     * 获取当前知识点选择题目
     */
    private List<QuestionBean> getCurKnowledgePointSelQuestionList(KnowledgePointBean knowledgePoint) {
        List<QuestionBean> selQuestionList = new ArrayList<>();
        setKnowledgePointSelQuestionList(knowledgePoint, selQuestionList);
        return selQuestionList;
    }


    /**
     * Collects the picks of the node and all its descendants into one list, the node's own first
     * and then the children's depth-first. Duplicates across nodes are not filtered out.
     */
    private void setKnowledgePointSelQuestionList(KnowledgePointBean knowledgePoint, List<QuestionBean> selQuestionList) {
        if (!ListUtils.isEmpty(knowledgePoint.selQuestionList)) {
            selQuestionList.addAll(knowledgePoint.selQuestionList);
        }
        if (!ListUtils.isEmpty(knowledgePoint.children)) {
            for (KnowledgePointBean itemKnowledgePoint : knowledgePoint.children) {
                setKnowledgePointSelQuestionList(itemKnowledgePoint, selQuestionList);
            }
        }
    }


    /**
     * 搜索功能
     */
    public void searchText(String searchText) {
        // Nothing can be searched until a tree has loaded.
        if (ListUtils.isEmpty(srcKnowledgePointBeanList)) {
            return;
        }
        if (!TextUtils.isEmpty(searchText)) {
            // Filtering works on a fresh clone of the reference tree, under a throwaway root whose
            // children list becomes the new visible top level.
            List<KnowledgePointBean> copyKnowledgePointBeanList = new ArrayList<>();
            KnowledgePointBean rootKnowledgePointBean = new KnowledgePointBean();
            cloneKnowledgePointBean(srcKnowledgePointBeanList, copyKnowledgePointBeanList);
            for (KnowledgePointBean item : copyKnowledgePointBeanList) {//第一层
                addSearchItem(searchText, item, rootKnowledgePointBean);
            }
            // After filtering, each node left without children gets its full subtree copied back
            // from the reference tree, so a matched point still shows everything under it.
            addLeafChildren(rootKnowledgePointBean.children, srcKnowledgePointBeanList);
            showKnowledgePointBeanList = rootKnowledgePointBean.children;
            addSubItem(showKnowledgePointBeanList);
            adatpter.setNewData(showKnowledgePointBeanList);
            //展开所有层级
            for (int i = rootKnowledgePointBean.children.size() - 1; i >= 0; i--) {
                // Expanding item i inserts rows after it, so items are expanded from the last one
                // back. Earlier top-level items keep their positions.
                adatpter.expandAll(i, true);
            }
            // An empty filter result switches the empty view to the no-match message.
            if (ListUtils.isEmpty(showKnowledgePointBeanList)) {
                emptyViewModel.noDataText.set("未搜索到相关内容~");
            }
        } else {
            // An empty query rebuilds the visible tree as a fresh, collapsed clone of the
            // reference tree.
            showKnowledgePointBeanList = new ArrayList<>();
            cloneKnowledgePointBean(srcKnowledgePointBeanList, showKnowledgePointBeanList);
            addSubItem(showKnowledgePointBeanList);
            adatpter.setNewData(showKnowledgePointBeanList);
        }
        adatpter.notifyDataSetChanged();
    }


    /**
     * 子级全部添加，连接到源树
     */
    private void addLeafChildren(List<KnowledgePointBean> list, List<KnowledgePointBean> rootKnowledgePointBeanList) {
        // Recurses down the filtered tree. At each node with no children, it fills that node's
        // children from the node with the same id in the reference tree; for a true leaf this adds
        // nothing.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (KnowledgePointBean orgItem : list) {
            if (ListUtils.isEmpty(orgItem.children)) {
                //叶子节点，建立源树关联关系
                findAndCloneChidren(orgItem, rootKnowledgePointBeanList);
            } else {
                addLeafChildren(orgItem.children, rootKnowledgePointBeanList);
            }
        }
    }


    /**
     * 按条件搜索
     */
    private void addSearchItem(String condition, KnowledgePointBean searchKnowledgePointBean, KnowledgePointBean copyKnowledgePointBean) {
        // Adds a copy of searchKnowledgePointBean under copyKnowledgePointBean, then removes it
        // unless it is kept. A leaf is kept when its search(condition) returns true. An inner node
        // is kept when any child was kept, or, if none was, when it matches itself. Example: for A
        // with children B (matching) and C (not), A's copy keeps B's copy, drops C's, and stays
        // because it has a child.
        KnowledgePointBean copyKnowledgePointBeanLevel2 = searchKnowledgePointBean.clone();
        copyKnowledgePointBean.children.add(copyKnowledgePointBeanLevel2);
        if (ListUtils.isEmpty(searchKnowledgePointBean.children)) {
            boolean isCanAdd = searchKnowledgePointBean.search(condition);
            if (!isCanAdd) {
                copyKnowledgePointBean.children.remove(copyKnowledgePointBeanLevel2);
            }
            return;
        } else {
            for (KnowledgePointBean item : searchKnowledgePointBean.children) {
                addSearchItem(condition, item, copyKnowledgePointBeanLevel2);
            }
            //检查所有子集，若为空，再次校验自己是否可以添加
            if (ListUtils.isEmpty(copyKnowledgePointBeanLevel2.children)) {
                boolean isCanAdd = copyKnowledgePointBeanLevel2.search(condition);
                if (!isCanAdd) {
                    copyKnowledgePointBean.children.remove(copyKnowledgePointBeanLevel2);
                }
            }
        }
    }


    /**
     * Depth-first lookup of orgItem.id in the given tree. At the first match within a list, it
     * clones that node's children into orgItem and stops scanning that list.
     */
    private void findAndCloneChidren(KnowledgePointBean orgItem, List<KnowledgePointBean> srcKnowledgePointBeanList) {
        if (ListUtils.isEmpty(srcKnowledgePointBeanList)) {
            return;
        }
        for (KnowledgePointBean srcItem : srcKnowledgePointBeanList) {
            if (orgItem.id == srcItem.id) {
                cloneKnowledgePointBean(srcItem.children, orgItem.children);
                return;
            } else {
                findAndCloneChidren(orgItem, srcItem.children);
            }
        }
    }

    /**
     * Because the subscription is sticky, an event posted earlier is also delivered when this
     * screen subscribes. Removing it stops it from being delivered again, and the screen then
     * closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPublishPracticeSuccessEvent(PublishPracticeSuccessEvent event) {
        //发布成功
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    /**
     * Failure is handled the same way as success: the sticky event is cleared and the screen
     * closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPublishPracticeFailedEvent(PublishPracticeFailedEvent event) {
        //发布失败
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }
}
