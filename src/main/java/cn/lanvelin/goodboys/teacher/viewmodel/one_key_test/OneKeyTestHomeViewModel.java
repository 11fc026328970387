/*
 * Backs a paged, searchable and filterable list of practices. apiPracticeList requests page
 * curPage using status, a student-publish flag derived from status and publishBy, timetableTaskId
 * and the search and filter values; appendPracticeItems clears the list on page 1, appends rows
 * and advances curPage. Searching and choosing a filter both reset curPage to 1 before reloading.
 * The filter dialog can only open once apiSearchInfo has stored oneKeySearchInfoBean; it is built
 * on first use and reused after that.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests2;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean2;
import cn.lanvelin.goodboys.teacher.model.one_key_test.FilterItemBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.OneKeyPracticeBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.OneKeySearchInfoBean;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.KnowlegePointTreeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.OneKeyTestHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.PracticeTabFragment;
import cn.lanvelin.goodboys.teacher.ui.dialog.FilterDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.FilterDialogViewModel;

import com.lxj.xpopup.XPopup;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ListUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OneKeyTestHomeViewModel extends BaseViewModel {

    public int identityType;
    public long timetableTaskId;
    public long onlineClassCourseId;
    public long gradeId;
    public long subjectId;
    public String subjectName;
    public String courseName;
    public OneKeySearchInfoBean oneKeySearchInfoBean;
    public long practiceId;
    public String practiceName;
    private FilterDialog filterDialog;
    /**
     * Must hold a value before apiPracticeList runs, because it is unboxed there for comparison
     * with the published state.
     */
    public ObservableField<Integer> status = new ObservableField<>();
    public ObservableField<Boolean> showSendTest = new ObservableField<>(false);

    public ItemBinding<OneKeyPracticeItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_one_key_test_home);
    public ObservableList<OneKeyPracticeItemViewModel> items = new ObservableArrayList<>();
    // 分页
    public int curPage = 1;

    /**
     * Compared with the teacher publish constant; together with a published status it decides the
     * student-publish flag sent as 1 or 0.
     */
    public int publishBy;


    public boolean isFromHome = false;

    public ObservableField<Boolean> isTeacher = new ObservableField<>(false);
    /**
     * Set alongside every filter click, even when the dialog itself cannot open yet.
     */
    public SingleLiveEvent showFilterDialogEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> showFilterSearch = new ObservableField<>(false);
    public ObservableField<Boolean> showFilterBox = new ObservableField<>(false);
    public ObservableField<String> searchText = new ObservableField<>("");
    //查询参数
    private String practiceTypeSearch;
    /**
     * Search and filter values start as null and are passed to the request as they are until the
     * user sets them.
     */
    private String searchParam;
    private String statusSearch;

    public OneKeyTestHomeViewModel(Application application) {
        super(application);
    }

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public GuardedCall onSearchClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A new keyword replaces the old one and restarts from page 1 so the old rows are
            // cleared on success.
            searchParam = searchText.get();
            curPage=1;
            apiPracticeList();

        }
    });

    public GuardedCall onOneKeyTest = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("timetableTaskId", timetableTaskId);
            bundle.putLong("onlineClassCourseId", onlineClassCourseId);
            bundle.putLong("gradeId", gradeId);
            bundle.putLong("subjectId",subjectId);
            bundle.putString("subjectName",subjectName);
            bundle.putString("courseName", courseName);
            startActivity(KnowlegePointTreeActivity.class, bundle);


        }
    });

    public GuardedCall onClickFilter = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            showFilterDialogEvent.setValue(true);
            showFilterDialog();
        }
    });
    //练习列表
    public void apiPracticeList() {
        // 展示正在加载中...
        showDialog();
        // 是否学生发布 true:是 false:否
        boolean isStudentPublishBy = status.get() == OneKeyTestHomeActivity.STATE_PUBLISHED
                && publishBy != PracticeTabFragment.PUBLISH_BY_TEACHER;
        // 获取数据
        TeacherRequests2.queryPractices(new ApiListener<PageBaseBean2<OneKeyPracticeBean>>() {
            // On failure items and curPage stay unchanged, so the same page is requested again
            // next time.
            @Override
            public void onError(Object error) {
                super.onError(error);
                // 隐藏正在加载中...
                dismissDialog();
            }

            @Override
            public void onSuccess(PageBaseBean2<OneKeyPracticeBean> oneKeyPracticeBeanPageBaseBean2) {
                // 隐藏正在加载中...
                dismissDialog();
                // 初始化数据Item
                appendPracticeItems(oneKeyPracticeBeanPageBaseBean2);
            }
        }, status.get(), isStudentPublishBy?1:0, timetableTaskId,searchParam,practiceTypeSearch,statusSearch,curPage);

    }

    private void appendPracticeItems(PageBaseBean2<OneKeyPracticeBean> results) {
        // A missing result clears the list only on page 1; on later pages existing rows stay and
        // curPage does not advance.
        if (results == null || results.records == null) {
            if (curPage == 1) {
                items.clear();
            }
            return;
        }

        if (curPage == 1) {
            items.clear();
        }

        // Indexes continue from the current size, e.g. after a first page of 10 rows the next
        // page's beans get 10 to 19.
        int i = items.size();
        for (OneKeyPracticeBean bean : results.records) {
            bean.index = i;
            // The last argument is true only when no timetable task id was set, i.e. it is 0.
            items.add(new OneKeyPracticeItemViewModel(this, bean, timetableTaskId == 0));
            i++;
        }

        // A final page with records still advances curPage, so the next call asks for an empty
        // page, which leaves items as they are.
        if (results.hasNextPage || !ListUtils.isEmpty(results.records)) {
            curPage += 1;
        }
    }


    /**
     * Loaded at most once; after it is set later calls return at once, and with no error handler a
     * failed load leaves it null so the next call tries again.
     */
    public void apiSearchInfo(int singlePracticeStatusType) {
        if (oneKeySearchInfoBean != null) {
            return;
        }
        // 获取数据
        TeacherRequests2.loadByStatus(new ApiListener<OneKeySearchInfoBean>() {
            @Override
            public void onSuccess(OneKeySearchInfoBean bean) {
                oneKeySearchInfoBean = bean;
            }
        }, singlePracticeStatusType);
    }

    public void showFilterDialog(){
        if (oneKeySearchInfoBean ==null){
            return;
        }
        // Built only on first use, so the options always reflect the search info present at that
        // time.
        if (filterDialog ==null){
            FilterDialogViewModel dialogViewModel = new FilterDialogViewModel(BaseApplication.getInstance(), new FilterDialogViewModel.SelectListener() {
                @Override
                public void onSelect(FilterItemBean status, FilterItemBean type) {
                    // A selection closes the dialog, stores both codes as strings and reloads from
                    // page 1.
                    if (filterDialog!=null){
                        filterDialog.dismiss();
                    }
                    statusSearch = String.valueOf(status.code);
                    practiceTypeSearch = String.valueOf(type.code);
                    curPage=1;
                    apiPracticeList();
                }
            },"状态", AppTexts.getTypeLabelPrefix()+"类型");
            filterDialog = new FilterDialog(AppManager.getInstance().getTopActivity(),dialogViewModel);

            // In each group only the first entry starts selected; group 0 holds statuses and group
            // 1 holds practice types.
            int select = 0;
            for (OneKeySearchInfoBean.StatusListBean statusListBean : oneKeySearchInfoBean.statusList) {
                FilterItemBean itemBean = new FilterItemBean(0,statusListBean.name,statusListBean.code);
                if (select ==0){
                    itemBean.isSelected=true;
                    select++;
                }
                dialogViewModel.addItem(itemBean);
            }

            select=0;
            for (OneKeySearchInfoBean.PracticeTypeListBean practiceTypeListBean : oneKeySearchInfoBean.practiceTypeList) {
                FilterItemBean itemBean = new FilterItemBean(1,practiceTypeListBean.name,practiceTypeListBean.code);
                if (select ==0){
                    itemBean.isSelected=true;
                    select++;
                }
                dialogViewModel.addItem(itemBean);
            }

        }

        // Shown on whichever activity is on top each time, reusing the same dialog instance.
        new XPopup.Builder(AppManager.getInstance().getTopActivity()).asCustom(filterDialog).show();

    }

}
