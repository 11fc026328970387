/*
 * Loads a student's practice records into two lists that page on their own, both from the same
 * endpoint. onLoad fills `items` from specialPractice, and onLoad2 fills `items2` from
 * limitTimePractice. Each list has its own page counter and load-more flag. Both go through
 * getData, which builds the query. Passing isLoadMore false goes back to the first page, which
 * clears that list before filling it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassStudentInfoBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.HashMap;

public class ManageClassStudentViewModel extends BaseViewModel {
    /**
     * Next page to request for each list. A counter advances only after a non-empty page arrives.
     */
    private int page = 1;
    private int page2 = 1;
    /**
     * Page size sent for both lists.
     */
    private int limit = 10;
    public MutableLiveData<String> studentName = new MutableLiveData();
    public MutableLiveData<String> studentSex = new MutableLiveData();
    public MutableLiveData<String> studentParentName = new MutableLiveData();
    public MutableLiveData<String> phoneNum = new MutableLiveData();
    public MutableLiveData<String> grand = new MutableLiveData();
    public MutableLiveData<String> className = new MutableLiveData();
    public MutableLiveData<String> mTimeState = new MutableLiveData();
    /**
     * Posted false once a response has null or empty data for that list, and true while more pages
     * may follow.
     */
    public MutableLiveData<Boolean> onIsLoadMore = new MutableLiveData();
    public MutableLiveData<Boolean> onIsLoadMore2 = new MutableLiveData();
    /**
     * Starts at -1, the value that getData treats as no selectType filter.
     */
    public ObservableField<Integer> mSelectType = new ObservableField<>();
    public final ObservableList<SpecialPracticeItemViewModel> items = new ObservableArrayList();
    public final ItemBinding<SpecialPracticeItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_manage_class_item);
    public final ObservableList<SpecialPracticeItemViewModel> items2 = new ObservableArrayList();
    public final ItemBinding<SpecialPracticeItemViewModel> itemBinding2 = ItemBinding.of(10, R.layout.item_of_manage_class_item2);

    public ManageClassStudentViewModel(Application application) {
        super(application);
        mSelectType.set(-1);
        mTimeState.setValue("全部");
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Sends every argument as a string. A selectType of -1 leaves that key out. Example: type 1,
     * student 5, class 3, page 2, selectType -1 sends page=2, limit=10, type=1, studentId=5,
     * classId=3.
     */
    public void getData(int type, int studentId, int classId, int page, int selectType, ApiListener apiListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        map.put("type", String.valueOf(type));
        map.put("studentId", String.valueOf(studentId));
        map.put("classId", String.valueOf(classId));
        if (selectType != -1) {
            map.put("selectType", String.valueOf(selectType));
        }
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getClassStudents(map), apiListener);
    }

    /**
     * A fresh load resets page to 1 so bindSpecialPractice replaces the list. A load-more request
     * asks for the stored page instead.
     */
    public void onLoad(int type, int studentId, int classId, int selectType, boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        getData(type, studentId, classId, page, selectType, new ApiListener<ManageClassStudentInfoBean>() {
                    @Override
                    public void onError(Object data) {
                        super.onError(data);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(ManageClassStudentInfoBean data) {
                        bindSpecialPractice(data);
                        dismissDialog();
                    }
                }
        );
    }

    /**
     * Same flow as onLoad, but for the second list, using page2 and bindLimitTimePractice.
     */
    public void onLoad2(int type, int studentId, int classId, int selectType, boolean isLoadMore) {
        if (!isLoadMore) {
            page2 = 1;
        }
        getData(type, studentId, classId, page2, selectType, new ApiListener<ManageClassStudentInfoBean>() {
                    @Override
                    public void onError(Object data) {
                        super.onError(data);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(ManageClassStudentInfoBean data) {
                        bindLimitTimePractice(data);
                        dismissDialog();
                    }
                }
        );
    }

    /**
     * Page 1 replaces the list, and later pages append to it. Example: the first load returns 10
     * records, so page becomes 2; if the next load returns 0, the items stay as they are, page
     * stays 2 and the flag turns false.
     */
    private void bindSpecialPractice(ManageClassStudentInfoBean data) {
        if (data.specialPractice != null) {
            if (page == 1) {
                onIsLoadMore.postValue(true);
                items.clear();
                for (ManageClassStudentInfoBean.SpecialPracticeDTO specialPracticeDTO : data.specialPractice) {
                    SpecialPracticeItemViewModel itemViewModel = new SpecialPracticeItemViewModel(this, specialPracticeDTO);
                    items.add(itemViewModel);
                }
            } else {
                for (ManageClassStudentInfoBean.SpecialPracticeDTO specialPracticeDTO : data.specialPractice) {
                    SpecialPracticeItemViewModel itemViewModel = new SpecialPracticeItemViewModel(this, specialPracticeDTO);
                    items.add(itemViewModel);
                }
            }
            if (data.specialPractice.size() > 0) {
                page++;
                onIsLoadMore.postValue(true);
            } else {
                onIsLoadMore.postValue(false);
            }
        } else {
            onIsLoadMore.postValue(false);
        }
    }

    /**
     * Mirrors bindSpecialPractice for limitTimePractice, using page2, items2 and onIsLoadMore2.
     * Its rows use the same SpecialPracticeItemViewModel type.
     */
    private void bindLimitTimePractice(ManageClassStudentInfoBean data) {
        if (data.limitTimePractice != null) {
            if (page2 == 1) {
                onIsLoadMore2.postValue(true);
                items2.clear();
                for (ManageClassStudentInfoBean.SpecialPracticeDTO specialPracticeDTO : data.limitTimePractice) {
                    SpecialPracticeItemViewModel itemViewModel = new SpecialPracticeItemViewModel(this, specialPracticeDTO);
                    items2.add(itemViewModel);
                }
            } else {
                for (ManageClassStudentInfoBean.SpecialPracticeDTO specialPracticeDTO : data.limitTimePractice) {
                    SpecialPracticeItemViewModel itemViewModel = new SpecialPracticeItemViewModel(this, specialPracticeDTO);
                    items2.add(itemViewModel);
                }
            }
            if (data.limitTimePractice.size() > 0) {
                page2++;
                onIsLoadMore2.postValue(true);
            } else {
                onIsLoadMore2.postValue(false);
            }
        } else {
            onIsLoadMore2.postValue(false);
        }
    }
}
