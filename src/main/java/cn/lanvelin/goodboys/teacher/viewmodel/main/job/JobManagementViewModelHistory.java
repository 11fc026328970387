/*
 * Drives a two-tab homework history screen: one tab lists assigned homework (practice type 1, the
 * before lists) and the other viewed homework (practice type 2, the after lists). The filter, sort
 * and date setters only store values. Each fetch copies them into that tab's reused query map
 * through fillQueryMap, requests one page of LIMIT items, and appends view models to either a flat
 * list or a per-class list depending on showTypeCode. bindBeforeItemData and bindAfterItemData put
 * those lists into the merged lists the adapters read, and an empty placeholder is added or
 * removed there after each response. getData resets the filters and fetches the search options.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.HomeworkApi;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import com.norbelix.app.library.view.XLinearLayoutManager;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppConfig;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.homework.HomeWorkSearchInfoBean;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class JobManagementViewModelHistory extends BaseViewModel {

    private  String gradeIdCode;//年级编号
    private  String classTypeCode;//班级类型编号
    /**
     * Sent only by the after-tab request; the before tab always sends 0.
     */
    private int subPracticeTypeCode;//作业类型

    public int classFlagCode;//筛选编码
    public int practiceType;//作业类型
    public int showTypeCode;//显示类型编号（1-全部，2-具体班级）
    public int sortColumnBefore;//排序字段

    public int sortColumnAfter;//排序字段
    public int sortTypeBefore;//排序类型
    public int sortTypeAfter;//排序类型

    public String startTime;//开始时间
    public String endTime;//结束时间
    /**
     * page1 and page2 hold the next page for the before and after tabs. A response clears that
     * tab's lists only when its counter is 1.
     */
    public int page1=1;//页数
    public int page2=1;//页数
    /**
     * Filled by getSearch with the options for the filter UI.
     */
    public MutableLiveData<HomeWorkSearchInfoBean> searchData = new MutableLiveData<>();
    /**
     * Reused across requests, so keys put once stay unless overwritten; startTime and endTime are
     * put when non-empty and removed when empty.
     */
    public Map<String,String> practiceListQueryMap1=new HashMap<>();//布置作业查询
    /**
     * Unlike the before map, this one also carries subPracticeType from the current filter.
     */
    public Map<String,String> practiceListQueryMap2=new HashMap<>();//查看作业查询

    //布置作业刷新刷新
    public MutableLiveData<Boolean> beforeRefreshFinish=new MutableLiveData<>();
    //查看作业刷新刷新
    public MutableLiveData<Boolean> AfterRefreshFinish=new MutableLiveData<>();


    /**
     * Set only when a response arrives, so the shown layout mode switches together with the data
     * for that mode.
     */
    public ObservableField<Integer> IsShowTypeCode=new ObservableField<>();//根据筛选显示全部或班级

    public JobManagementViewModelHistory(Application application) {
        super(application);
        // liner is declared below the constructor, but its field initializer runs before this
        // body, so set() is called on a non-null field.
        liner.set(new LayoutManagers.LayoutManagerFactory() {
            //用来处理列表的显示类型
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new XLinearLayoutManager(recyclerView.getContext());
            }
        });
        // One placeholder instance is shared by both merged lists.
        emptyDataViewModel = new EmptyDataViewModel(JobManagementViewModelHistory.this);
        emptyDataViewModel.noDataText.set("暂时没有" + AppConfig.getPracticeName() + "历史");
    }
    // 布置作业viewModel数据
    public ObservableField<LayoutManagers.LayoutManagerFactory> liner = new ObservableField<>();
    public ObservableList<BeforeClassPracticeItemViewModel> viewModelObservableList = new ObservableArrayList<>();
    public ObservableList<PracticeListViewModel> viewModelObservableList2 = new ObservableArrayList<>();
    public ObservableField<MergeObservableList<Object>> beforeItems = new ObservableField<>();
    private final EmptyDataViewModel emptyDataViewModel;
    public MergeObservableList<Object> headFooterItems = new MergeObservableList<>();

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            int variableId = 10;
            int layerId;
            // Exact class match: subclasses and unknown objects get no layout.
            if (BeforeClassPracticeItemViewModel.class.equals(o.getClass())) {
                layerId = R.layout.jobmanagement_class_before_item;
            }
            else if (PracticeListViewModel.class.equals(o.getClass())) {
                layerId = R.layout.jobmanagement_class_before_item2;
            } else if (EmptyDataViewModel.class.equals(o.getClass())) {
                layerId = R.layout.empty_no_data2;
            } else {
                return;
            }
            itemBinding.set(variableId, layerId);
        }
    };

    //查看作业viewModel数据
    public MergeObservableList<Object> mAfterItems = new MergeObservableList<>();
    public ObservableList<AfterPracticeItemViewModel> viewModelObservableAfterList = new ObservableArrayList<>();
    public ObservableList<AfterClassItemViewModel> viewModelObservableAfterList2 = new ObservableArrayList<>();

    public final OnItemBind<Object> onAfterItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            int variableId = 10;
            int layerId;

            if (AfterPracticeItemViewModel.class.equals(o.getClass())) {
                layerId = R.layout.jobmanagement_class_after_item;
            } else if (AfterClassItemViewModel.class.equals(o.getClass())) {
                layerId = R.layout.jobmanagement_class_after_item2;
            } else if (EmptyDataViewModel.class.equals(o.getClass())) {
                layerId = R.layout.empty_no_data2;
            } else {
                return;
            }
            itemBinding.set(variableId, layerId);
        }
    };

    /**
     * Restores the filter and sort defaults. The 0 codes carry a trailing comma because
     * fillQueryMap drops the last character. Dates and page counters are left as they are.
     */
    private void resetDefaults() {
        classFlagCode=0;
        classTypeCode = codeToString(0)+",";
        gradeIdCode = codeToString(0)+",";
        practiceType=1;
        showTypeCode=1;
        sortColumnBefore=5;
        sortColumnAfter=5;
        sortTypeBefore=2;
        sortTypeAfter=2;
        subPracticeTypeCode  = 0;
    }

    /**
     * classTypeCode and gradeIdCode must be non-null and at least one character long, which
     * resetDefaults or setCodeType ensure; otherwise substring throws.
     */
    private void fillQueryMap(Map<String, String> queryMap) {
        queryMap.put("classFlag",codeToString(classFlagCode));
        String classIdListTemp = classTypeCode;
        // Drops the trailing separator, e.g. "3,5," becomes "3,5" and "0," becomes "0".
        classIdListTemp = classIdListTemp.substring(0, classIdListTemp.length() - 1);
        queryMap.put("classTypeList", classIdListTemp);

        String gradeIdTemp = gradeIdCode;
        gradeIdTemp = gradeIdTemp.substring(0, gradeIdTemp.length() - 1);
        queryMap.put("gradeIdList", gradeIdTemp);
        queryMap.put("showType", codeToString(showTypeCode));
        // Removing empty dates matters because the map is reused; a cleared date would otherwise
        // keep the value from the last request.
        if (!TextUtils.isEmpty(startTime)) queryMap.put("startTime", startTime); else queryMap.remove("startTime");
        if (!TextUtils.isEmpty(endTime)) queryMap.put("endTime", endTime); else queryMap.remove("endTime");

    }
    /**
     * Page size for both tabs here; class rows load their further pages 15 at a time.
     */
    public final static String LIMIT = "8";
    private String codeToString(int code){
        return String.valueOf(code);
    }

    /**
     * Flat items come before class rows in the merged list. Call once before loading; later
     * changes to the lists show through the merged list without inserting them again.
     */
    public void bindAfterItemData(){
        mAfterItems.insertList(viewModelObservableAfterList);
        mAfterItems.insertList(viewModelObservableAfterList2);
    }
    public void bindBeforeItemData() {
        headFooterItems.insertList(viewModelObservableList);
        headFooterItems.insertList(viewModelObservableList2);
    }

    /**
     * Fetches one page of the after tab using page2 and the after sort settings.
     */
    public void getClassAfterPracticeList(){
        fillQueryMap(practiceListQueryMap2);
        String api = "homework/practiceList";
        RetrofitClient.getInstance().getRepeatMap().put(api, true);
        practiceListQueryMap2.put("subPracticeType", codeToString(subPracticeTypeCode));
        practiceListQueryMap2.put("practiceType", codeToString(2));//查看作业
        practiceListQueryMap2.put("limit", LIMIT);
        practiceListQueryMap2.put("page", String.valueOf(page2));
        practiceListQueryMap2.put("sortColumn", codeToString(sortColumnAfter));
        practiceListQueryMap2.put("sortType", codeToString(sortTypeAfter));
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(HomeworkApi.class).getPracticeList(practiceListQueryMap2), new ApiListener<PracticeListBean>() {
            @Override
            public void onError(Object error) {
                // On error the refresh LiveData gets false, the same value it gets when there is
                // no next page.
                AfterRefreshFinish.setValue(false);
                super.onError(error);
            }

            @Override
            public void onSuccess(PracticeListBean model) {
                IsShowTypeCode.set(showTypeCode);
                AfterRefreshFinish.setValue(model.hasNextPage);
                // Only a first-page response clears both lists, so page2 must be set back to 1 for
                // a fresh result set to replace the old one.
                if (page2 == 1) {
                    viewModelObservableAfterList.clear();
                    viewModelObservableAfterList2.clear();
                }

                // Only the list for the current mode is filled; other showTypeCode values add
                // nothing.
                if(showTypeCode==1){
                    //全部显示时
                    for (PracticeListBean.PracticeItem practiceBean : model.practiceList) {
                      viewModelObservableAfterList.add(new AfterPracticeItemViewModel(JobManagementViewModelHistory.this, practiceBean, 3));
                    }
                }else if (showTypeCode==2){
                    //班级显示时（列表）
                    for(PracticeListBean.PracticeClass classBean:model.classList){
                        viewModelObservableAfterList2.add(new AfterClassItemViewModel(JobManagementViewModelHistory.this, classBean, 3));
                    }
                }
                // An empty merged list gets the placeholder, and anything other than a lone
                // placeholder removes it. E.g. an empty first page inserts it (size 1), a later
                // page with 3 items gives size 4 and removes it, and an empty page while only the
                // placeholder is shown leaves it in place.
                if (mAfterItems.size() == 0) {
                    mAfterItems.insertItem(emptyDataViewModel);
                } else if (mAfterItems.size() != 1 || !EmptyDataViewModel.class.equals(mAfterItems.get(0).getClass())) {
                    mAfterItems.removeItem(emptyDataViewModel);
                }
                // The counter advances only when the server reports another page.
                if (model.hasNextPage) {
                    page2++;
                }
            }
        });
    }

    /**
     * Same flow as the after tab, but with page1, the before sort settings, practice type 1 and a
     * fixed subPracticeType of 0.
     */
    public void getClassBeforePracticeList() {
        fillQueryMap(practiceListQueryMap1);
        String api = "homework/practiceList";
        RetrofitClient.getInstance().getRepeatMap().put(api, true);
        practiceListQueryMap1.put("practiceType", codeToString(1));
        practiceListQueryMap1.put("subPracticeType", "0");
        practiceListQueryMap1.put("limit", LIMIT);
        practiceListQueryMap1.put("page", String.valueOf(page1));
        practiceListQueryMap1.put("sortColumn", codeToString(sortColumnBefore));
        practiceListQueryMap1.put("sortType", codeToString(sortTypeBefore));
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
                if(showTypeCode==1){
                    for (PracticeListBean.PracticeItem practiceListBean : model.practiceList) {
                        viewModelObservableList.add(new BeforeClassPracticeItemViewModel(JobManagementViewModelHistory.this, practiceListBean, 3));
                    }
                }else if (showTypeCode==2){
                    //班级显示时（列表）
                    for(PracticeListBean.PracticeClass classBean:model.classList){
                        viewModelObservableList2.add(new PracticeListViewModel(JobManagementViewModelHistory.this, classBean, 3));
                    }
                }
                if (headFooterItems.size() == 0) {
                    headFooterItems.insertItem(emptyDataViewModel);
                } else if (headFooterItems.size() != 1 || !EmptyDataViewModel.class.equals(headFooterItems.get(0).getClass())) {
                    headFooterItems.removeItem(emptyDataViewModel);
                }
                if (model.hasNextPage) {
                    page1++;
                }
            }
        });

    }

    /**
     * Resets the filters and loads the search options; it does not request either tab's list.
     */
    public void getData() {
        resetDefaults();
        getSearch();
    }

    public void getSearch() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(HomeworkApi.class).getSearchInfo(), new ApiListener<HomeWorkSearchInfoBean>() {
            @Override
            public void onError(Object error) {
                // The dialog is dismissed only on the error path of this request.
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(HomeWorkSearchInfoBean model) {
                searchData.setValue(model);
            }
        });

    }

    /**
     * With show type 2 only classFlag is kept and the other codes are forced to 0. Otherwise
     * classFlag is forced to 0 and the given codes are kept. Grade and class codes must end with a
     * separator, e.g. "2,4,", because fillQueryMap drops the last character. Nothing is refetched
     * here; the next fetch applies the new values.
     */
    public void setCodeType(int showTypeCode,int subPracticeTypeCode,String gradeIdCode,String classTypeCode,int classFlagCode){
        this.showTypeCode=showTypeCode;
        if (showTypeCode==2){
            //按班级显示时，其余参数不用，用0代替
            this.classFlagCode=classFlagCode;
            this.subPracticeTypeCode=0;
            this.gradeIdCode = codeToString(0)+",";
            this.classTypeCode = codeToString(0)+",";
        }else {
            this.subPracticeTypeCode=subPracticeTypeCode;
            this.gradeIdCode = gradeIdCode;
            this.classTypeCode = classTypeCode;
            this.classFlagCode=0;
        }

    }

    /**
     * Stored only; applied by the next after-tab fetch.
     */
    public void setSortAfterCheckCode(int sortColumnAfter,int sortTypeAfter){
        this.sortColumnAfter=sortColumnAfter;
        this.sortTypeAfter=sortTypeAfter;
    }

    /**
     * Stored only; applied by the next before-tab fetch.
     */
    public void setSortBeforeCheckCode(int sortColumnBefore,int sortTypeBefore){
        this.sortColumnBefore=sortColumnBefore;
        this.sortTypeBefore=sortTypeBefore;
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * Stays null unless it is assigned from outside.
     */
    public View.OnClickListener onRightClick;

    /**
     * A null or empty value removes that bound from the next query.
     */
    public void setStartAndEndTime(String startTime,String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }



    private CalendarChooseDialog calendarChooseDialog;

}
