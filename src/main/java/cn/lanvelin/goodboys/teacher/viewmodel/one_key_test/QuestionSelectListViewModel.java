/*
 * Drives a paged, filterable question picker. apiQuestionList fetches page curPage with the
 * current filter fields, and handleQuestionPage turns each record into a QuestionItemViewModel2
 * row, replacing the rows when curPage is 1 and appending otherwise. Picked questions live in
 * selQuestionList, apart from the rows, and survive reloads, so a row whose bean is already picked
 * comes back checked. apiGetSearchParam must succeed before the filter button does anything,
 * because the filter dialog is built from the parameters it stores. Choosing a filter resets
 * curPage to 1 and reloads.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests2;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean2;
import cn.lanvelin.goodboys.teacher.model.one_key_test.FilterQuestionItemBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.FilterQuestionParam;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.FilterQuestionDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionDialogViewModel;

import com.lxj.xpopup.XPopup;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.CollectionUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class QuestionSelectListViewModel extends BaseViewModel {


    public ItemBinding<QuestionItemViewModel2> itemBinding = ItemBinding.of(10, R.layout.item_question_list);
    public ObservableList<QuestionItemViewModel2> items = new ObservableArrayList<>();
    public ObservableField<Boolean> isCheckedAll = new ObservableField<>(false);
    /**
     * Summary label in HTML markup; each change to the selection rewrites it with the new count.
     */
    public ObservableField<String> selTotalQuestionNumberHtml = new ObservableField<>("共<font color='#FF6B00'>0</font>题");

    public String levelPath;
    public Integer star;
    public Integer ansType;
    public String gradeId;
    public long knowledgeId; // 知识点
    public String knowledgeName;
    /**
     * Page number sent with the next query: 1 means a fresh list, and each non-empty page moves it
     * on by one.
     */
    public int curPage;
    public GuardedCall onClickOk;


    /**
     * Picked questions, matched by QuestionBean equality and kept across page loads and filter
     * changes.
     */
    public List<QuestionBean> selQuestionList = new ArrayList<>();
    public QuestionSelectListViewModel(Application application) {
        super(application);
    }

    // 单击了取消
    public GuardedCall onClickCancel = new GuardedCall(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    // 单击了后退
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    // 单击了筛选
    public View.OnClickListener onRightClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showFilterDialog();
        }
    };

    // 单击了全选
    public GuardedCall onClickSelectAllQuestion = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Toggles first, then acts on the new value: going from false to true selects every
            // loaded row.
            isCheckedAll.set(!isCheckedAll.get());
            if (isCheckedAll.get()) {
                selectAll();
            } else {
                deselectAll();
            }
        }
    });

    /**
     * 移除该题目
     *
     * @param questionBean 要移除题目
     */
    public synchronized void delQuestionBean(QuestionBean questionBean) {
        // Also clears "select all", since at least one pick is gone.
        if (selQuestionList.contains(questionBean)) {
            selQuestionList.remove(questionBean);
            selTotalQuestionNumberHtml.set("共<font color='#FF6B00'>" + selQuestionList.size() + "</font>题");
            isCheckedAll.set(false);
        }
    }

    /**
     * 添加该题目
     *
     * @param questionBean 要添加的题目
     */
    public synchronized void addQuestionBean(QuestionBean questionBean) {
        // A bean that is already picked is ignored, so a duplicate add leaves the count and the
        // flag unchanged.
        if (!selQuestionList.contains(questionBean)) {
            selQuestionList.add(questionBean);
            selTotalQuestionNumberHtml.set("共<font color='#FF6B00'>" + selQuestionList.size() + "</font>题");
            // "Select all" turns on only when every loaded row is picked; picks that are not in
            // the loaded rows do not count.
            boolean allPicked = true;
            for (QuestionItemViewModel2 item : items) {
                if (!selQuestionList.contains(item.questionBean)) {
                    allPicked = false;
                    break;
                }
            }
            isCheckedAll.set(allPicked);
        }
    }


    /**
     * 取消全选
     */
    private synchronized void deselectAll() {
        // 清空已选
        selQuestionList.clear();
        // 更新 itemView 中的 item 选中状态
        for (QuestionItemViewModel2 itemViewModel : items) {
            // The pick list was cleared above, including picks outside the loaded rows, so every
            // row is unticked to match.
            itemViewModel.isCheck.set(false);
        }
        // 更新视图
        selTotalQuestionNumberHtml.set("共<font color='#FF6B00'>" + selQuestionList.size() + "</font>题");

    }

    /**
     * 全选
     */
    private synchronized void selectAll() {
        // Each addQuestionBean call re-checks "select all", so the flag reads false until the last
        // row is added and then ends true. The nested synchronized call re-enters the same lock,
        // which Java allows. With no loaded rows nothing runs and the flag stays as toggled.
        for (QuestionItemViewModel2 itemViewModel : items) {
            itemViewModel.isCheck.set(true);
            addQuestionBean(itemViewModel.questionBean);
        }
    }

    public void apiGetSearchParam() {
        // Stores the filter choices for showFilterDialog; on error nothing is stored and the
        // filter button stays inert.
        TeacherRequests2.loadAll(new ApiListener<FilterQuestionParam>() {
            @Override
            public void onError(Object message) {
                super.onError(message);
            }

            @Override
            public void onSuccess(FilterQuestionParam filterQuestionParam) {
                QuestionSelectListViewModel.this.filterQuestionParam = filterQuestionParam;
            }
        });
   }

    public void apiQuestionList() {
        // The loading dialog is dismissed on both the error path and the success path.
        showDialog();
        TeacherRequests2.queryQuestions(new ApiListener<PageBaseBean2<QuestionBean>>() {
            @Override
            public void onError(Object message) {
                super.onError(message);
                dismissDialog();
            }

            @Override
            public void onSuccess(PageBaseBean2<QuestionBean> bean) {
                dismissDialog();
                handleQuestionPage(bean);
            }
        }, gradeId, knowledgeName, levelPath, ansType, star, curPage);
    }

    private void handleQuestionPage(PageBaseBean2<QuestionBean> questionPage) {
        // An empty page clears the list only on a fresh load; on a later page the loaded rows,
        // counter and summary stay as they are.
        if (CollectionUtils.isEmpty(questionPage.records)) {
            if (curPage == 1) items.clear();
            return;
        }
        if (curPage == 1) {
            items.clear();
        }
        // Numbering continues from the rows already shown: with 10 rows loaded, the next page's
        // first record gets index 10.
        int currentIndex = items.size();
        for (QuestionBean record : questionPage.records) {
            record.index = currentIndex++;
            QuestionItemViewModel2 questionItemViewModel = new QuestionItemViewModel2(this, record, true, false);
            if (selQuestionList.contains(record)) {  // 之前已打勾的试题，重新加载之后默认打勾
                questionItemViewModel.isCheck.set(true);
            }
            items.add(questionItemViewModel);
        }
        questionBeans = questionPage.records;
        // Records are non-empty at this point, so curPage advances here on every successful
        // non-empty page.
        if (questionPage.hasNextPage || !CollectionUtils.isEmpty(questionBeans)) {
            curPage++;
        }

        // Recounts from the rows' tick state, so the total and the "select all" flag reflect
        // loaded rows only. For example, 3 of 5 rows ticked shows "3" and sets the flag to false.
        int selNum = 0;
        for (QuestionItemViewModel2 item : items) {
            if ((Boolean) item.isCheck.get()) selNum++;
        }
        isCheckedAll.set(selNum == items.size());
        selTotalQuestionNumberHtml.set("共<font color='#FF6B00'>" + selNum + "</font>题");
    }

    /* api 之外的功能实现区 */

    private FilterQuestionParam filterQuestionParam;
    private List<QuestionBean> questionBeans;

    private FilterQuestionDialog filterQuestionDialog;
    private void showFilterDialog() {
        // Nothing opens until apiGetSearchParam has stored the filter parameters.
        if (filterQuestionParam == null) {
            return;
        }
        // The dialog and its view model are built once and reused, so later opens show the earlier
        // selection state.
        if (filterQuestionDialog == null) {
            FilterQuestionDialogViewModel filterQuestionViewModel = new FilterQuestionDialogViewModel(BaseApplication.getInstance(), new FilterQuestionDialogViewModel.OnSelectListener() {
                @Override
                public void onSelect(FilterQuestionItemBean questionItemBean, FilterQuestionItemBean starItemBean) {
                    if (filterQuestionDialog != null) {
                        filterQuestionDialog.dismiss();
                    }
                    // The star and answer-type filters come from the picked items' codes. curPage
                    // returns to 1 so the reload replaces the rows, while selQuestionList keeps
                    // the earlier picks.
                    star = starItemBean.code;
                    ansType = questionItemBean.code;
                    curPage = 1;
                    apiQuestionList();
                }
            });

            filterQuestionDialog = new FilterQuestionDialog(AppManager.getInstance().getTopActivity(), filterQuestionViewModel);

            int starIndex = 0;
            int questionIndex = 0;
            for (FilterQuestionItemBean questionItemBean : filterQuestionParam.questionSearch) {
                // Question-type items are added with type 2 and star items with type 1; the first
                // item in each group starts selected.
                FilterQuestionItemBean itemBean = new FilterQuestionItemBean(questionItemBean.name, 2, questionItemBean.code);
                if (questionIndex == 0) {
                    itemBean.isSelected = true;
                    ++questionIndex;
                }
                filterQuestionViewModel.addItem(itemBean);
            }

            for (FilterQuestionItemBean questionItemBean : filterQuestionParam.starSearch) {
                FilterQuestionItemBean itemBean = new FilterQuestionItemBean(questionItemBean.name, 1, questionItemBean.code);
                if (starIndex == 0) {
                    itemBean.isSelected = true;
                    ++starIndex;
                }
                filterQuestionViewModel.addItem(itemBean);
            }

        }
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .asCustom(filterQuestionDialog)
                .show();
    }

}
