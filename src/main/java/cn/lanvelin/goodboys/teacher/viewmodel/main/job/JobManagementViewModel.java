package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.HomeworkApi;
import cn.lanvelin.goodboys.teacher.ui.activity.job.management.JobManagementHistoryActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.homework.HomeWorkSearchInfoBean;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.view.XLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * View model of the current job management screen (JobManagementActivity and its two fragments):
 * the works still running (status 2), assigned before class (practiceType 1, page1) and after class
 * (practiceType 2, page2). The rows show the remaining time (item mode 2); the history screen has
 * its own JobManagementViewModelHistory with the deadlines (mode 3) and a date range.
 */
public class JobManagementViewModel extends BaseViewModel {
    /** Status of the works this screen lists, the same code the class rows send (2 running, 3 history). */
    private static final String STATUS = "2";
    private static final int MODE = 2;
    public static final String LIMIT = "8";

    /** Comma-terminated codes such as "0,"; fillQueryMap drops the last comma. */
    private String gradeIdCode;
    private String classTypeCode;
    private int subPracticeTypeCode;
    public int classFlagCode;
    /** 1 all works, 2 grouped by class. */
    public int showTypeCode;
    public int sortColumnBefore;
    public int sortColumnAfter;
    public int sortTypeBefore;
    public int sortTypeAfter;
    public int page1 = 1;
    public int page2 = 1;

    public MutableLiveData<HomeWorkSearchInfoBean> searchData = new MutableLiveData<>();
    public Map<String, String> practiceListQueryMap1 = new HashMap<>();
    public Map<String, String> practiceListQueryMap2 = new HashMap<>();
    /** Whether more pages exist after a load of the before-class (after-class) list; false on an error. */
    public MutableLiveData<Boolean> beforeRefreshFinish = new MutableLiveData<>();
    public MutableLiveData<Boolean> AfterRefreshFinish = new MutableLiveData<>();
    /** The show type of the data on screen, set when a page arrives. */
    public ObservableField<Integer> IsShowTypeCode = new ObservableField<>();

    public ObservableField<LayoutManagers.LayoutManagerFactory> liner = new ObservableField<>();
    public ObservableList<BeforeClassPracticeItemViewModel> viewModelObservableList = new ObservableArrayList<>();
    public ObservableList<PracticeListViewModel> viewModelObservableList2 = new ObservableArrayList<>();
    public MergeObservableList<Object> headFooterItems = new MergeObservableList<>();
    public MergeObservableList<Object> mAfterItems = new MergeObservableList<>();
    public ObservableList<AfterPracticeItemViewModel> viewModelObservableAfterList = new ObservableArrayList<>();
    public ObservableList<AfterClassItemViewModel> viewModelObservableAfterList2 = new ObservableArrayList<>();
    private final EmptyDataViewModel emptyDataViewModel;

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            if (BeforeClassPracticeItemViewModel.class.equals(o.getClass())) {
                itemBinding.set(10, R.layout.jobmanagement_class_before_item);
            } else if (PracticeListViewModel.class.equals(o.getClass())) {
                itemBinding.set(10, R.layout.jobmanagement_class_before_item2);
            } else if (EmptyDataViewModel.class.equals(o.getClass())) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };

    public final OnItemBind<Object> onAfterItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            if (AfterPracticeItemViewModel.class.equals(o.getClass())) {
                itemBinding.set(10, R.layout.jobmanagement_class_after_item);
            } else if (AfterClassItemViewModel.class.equals(o.getClass())) {
                itemBinding.set(10, R.layout.jobmanagement_class_after_item2);
            } else if (EmptyDataViewModel.class.equals(o.getClass())) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /** The title's right button (作业历史): the history. */
    public View.OnClickListener onRightClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(JobManagementHistoryActivity.class);
        }
    };

    public JobManagementViewModel(Application application) {
        super(application);
        liner.set(new LayoutManagers.LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new XLinearLayoutManager(recyclerView.getContext());
            }
        });
        emptyDataViewModel = new EmptyDataViewModel(this);
        emptyDataViewModel.noDataText.set("暂时没有进行中的" + AppTexts.homeworkTitle());
    }

    /** All classes and grades ("0,"), all works shown, sorted by column 5 descending (2). */
    private void resetDefaults() {
        classFlagCode = 0;
        classTypeCode = "0,";
        gradeIdCode = "0,";
        showTypeCode = 1;
        sortColumnBefore = 5;
        sortColumnAfter = 5;
        sortTypeBefore = 2;
        sortTypeAfter = 2;
        subPracticeTypeCode = 0;
    }

    private void fillQueryMap(Map<String, String> queryMap) {
        queryMap.put("status", STATUS);
        queryMap.put("classFlag", String.valueOf(classFlagCode));
        queryMap.put("classTypeList", classTypeCode.substring(0, classTypeCode.length() - 1));
        queryMap.put("gradeIdList", gradeIdCode.substring(0, gradeIdCode.length() - 1));
        queryMap.put("showType", String.valueOf(showTypeCode));
    }

    /** Call once per fragment: the lists are appended to the merged list. */
    public void bindBeforeItemData() {
        headFooterItems.insertList(viewModelObservableList);
        headFooterItems.insertList(viewModelObservableList2);
    }

    public void bindAfterItemData() {
        mAfterItems.insertList(viewModelObservableAfterList);
        mAfterItems.insertList(viewModelObservableAfterList2);
    }

    /** Loads page1 of the before-class works; set page1 to 1 first to reload from the start. */
    public void getClassBeforePracticeList() {
        fillQueryMap(practiceListQueryMap1);
        practiceListQueryMap1.put("practiceType", "1");
        practiceListQueryMap1.put("subPracticeType", "0");
        practiceListQueryMap1.put("limit", LIMIT);
        practiceListQueryMap1.put("page", String.valueOf(page1));
        practiceListQueryMap1.put("sortColumn", String.valueOf(sortColumnBefore));
        practiceListQueryMap1.put("sortType", String.valueOf(sortTypeBefore));
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(HomeworkApi.class).getPracticeList(practiceListQueryMap1), new ApiListener<PracticeListBean>() {
            @Override
            public void onError(Object error) {
                beforeRefreshFinish.setValue(false);
                super.onError(error);
            }

            @Override
            public void onSuccess(PracticeListBean model) {
                IsShowTypeCode.set(showTypeCode);
                beforeRefreshFinish.setValue(model.hasNextPage);
                if (page1 == 1) {
                    viewModelObservableList.clear();
                    viewModelObservableList2.clear();
                }
                if (showTypeCode == 1 && model.practiceList != null) {
                    for (PracticeListBean.PracticeItem item : model.practiceList) {
                        viewModelObservableList.add(new BeforeClassPracticeItemViewModel(JobManagementViewModel.this, item, MODE));
                    }
                } else if (showTypeCode == 2 && model.classList != null) {
                    for (PracticeListBean.PracticeClass classBean : model.classList) {
                        viewModelObservableList2.add(new PracticeListViewModel(JobManagementViewModel.this, classBean, MODE));
                    }
                }
                showEmpty(headFooterItems);
                if (model.hasNextPage) {
                    page1++;
                }
            }
        });
    }

    /** Loads page2 of the after-class works; set page2 to 1 first to reload from the start. */
    public void getClassAfterPracticeList() {
        fillQueryMap(practiceListQueryMap2);
        practiceListQueryMap2.put("practiceType", "2");
        practiceListQueryMap2.put("subPracticeType", String.valueOf(subPracticeTypeCode));
        practiceListQueryMap2.put("limit", LIMIT);
        practiceListQueryMap2.put("page", String.valueOf(page2));
        practiceListQueryMap2.put("sortColumn", String.valueOf(sortColumnAfter));
        practiceListQueryMap2.put("sortType", String.valueOf(sortTypeAfter));
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(HomeworkApi.class).getPracticeList(practiceListQueryMap2), new ApiListener<PracticeListBean>() {
            @Override
            public void onError(Object error) {
                AfterRefreshFinish.setValue(false);
                super.onError(error);
            }

            @Override
            public void onSuccess(PracticeListBean model) {
                IsShowTypeCode.set(showTypeCode);
                AfterRefreshFinish.setValue(model.hasNextPage);
                if (page2 == 1) {
                    viewModelObservableAfterList.clear();
                    viewModelObservableAfterList2.clear();
                }
                if (showTypeCode == 1 && model.practiceList != null) {
                    for (PracticeListBean.PracticeItem item : model.practiceList) {
                        viewModelObservableAfterList.add(new AfterPracticeItemViewModel(JobManagementViewModel.this, item, MODE));
                    }
                } else if (showTypeCode == 2 && model.classList != null) {
                    for (PracticeListBean.PracticeClass classBean : model.classList) {
                        viewModelObservableAfterList2.add(new AfterClassItemViewModel(JobManagementViewModel.this, classBean, MODE));
                    }
                }
                showEmpty(mAfterItems);
                if (model.hasNextPage) {
                    page2++;
                }
            }
        });
    }

    /** The empty row stands alone: added when the list is empty, removed when rows came in. */
    private void showEmpty(MergeObservableList<Object> items) {
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())) {
            items.removeItem(emptyDataViewModel);
        }
    }

    /** Restores the default filters and loads the filter choices. */
    public void getData() {
        resetDefaults();
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(HomeworkApi.class).getSearchInfo(), new ApiListener<HomeWorkSearchInfoBean>() {
            @Override
            public void onSuccess(HomeWorkSearchInfoBean model) {
                searchData.setValue(model);
            }
        });
    }

    /** By class (2) only the class flag counts; otherwise the grade, class type and work type do. */
    public void setCodeType(int showTypeCode, int subPracticeTypeCode, String gradeIdCode, String classTypeCode, int classFlagCode) {
        this.showTypeCode = showTypeCode;
        if (showTypeCode == 2) {
            this.classFlagCode = classFlagCode;
            this.subPracticeTypeCode = 0;
            this.gradeIdCode = "0,";
            this.classTypeCode = "0,";
        } else {
            this.subPracticeTypeCode = subPracticeTypeCode;
            this.gradeIdCode = gradeIdCode;
            this.classTypeCode = classTypeCode;
            this.classFlagCode = 0;
        }
    }

    public void setSortAfterCheckCode(int sortColumnAfter, int sortTypeAfter) {
        this.sortColumnAfter = sortColumnAfter;
        this.sortTypeAfter = sortTypeAfter;
    }

    public void setSortBeforeCheckCode(int sortColumnBefore, int sortTypeBefore) {
        this.sortColumnBefore = sortColumnBefore;
        this.sortTypeBefore = sortTypeBefore;
    }
}
