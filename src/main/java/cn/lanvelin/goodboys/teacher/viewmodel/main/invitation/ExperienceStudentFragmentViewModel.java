/*
 * Loads and pages the experience student list. apiExperienceStudentInfo sends the current filters,
 * page and search key to queryStudentPage. On success it publishes the raw page through a
 * StateLiveData, and appendPage merges it into items. itemBinding maps each entry of items to a
 * row layout or to the empty-state layout. apiGetExperienceClassList fetches the class list on its
 * own and keeps the returned list.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.StudentRequests;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceClassBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata.StateLiveData;
import com.norbelix.app.library.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * 体验单列表VM
 */
public class ExperienceStudentFragmentViewModel extends BaseViewModel {

    /**
     * The page to request next. It starts at 1 and only appendPage moves it forward, so a fresh
     * load must set it back to 1 before calling.
     */
    public ObservableField<Integer> curPage = new ObservableField<>(1);
    public ObservableField<Integer> sort = new ObservableField<>(0);
    public ObservableField<Integer> sortImg = new ObservableField<>(R.mipmap.paixu_xia);
    /**
     * Sent as it is with sort in each request. The image fields next to these only hold their
     * starting icons here.
     */
    public ObservableField<Integer> experienceOrder = new ObservableField<>(2);
    public ObservableField<Integer> experienceOrderImg = new ObservableField<>(R.mipmap.paixu_shan2);
    public ObservableField<Integer> courseId = new ObservableField<>(0);
    public ObservableField<String> mTimeState = new ObservableField<>("全部状态");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> showSearchTime = new ObservableField<>("日历");
    public ObservableField<String> searchKey = new ObservableField<>("");
    public StateLiveData<PageBaseBean<ExperienceStudentInfoBean>> apiExperienceStudentInfoListData = new StateLiveData<>();
    public StateLiveData<List<ExperienceClassBean>> experienceClassBeanListData = new StateLiveData<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public List<ExperienceClassBean> experienceClassBeanList = new ArrayList<>();
    /**
     * Matches on the exact runtime class, so subclasses get no match. Any other type returns
     * without setting a layout.
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, Object item) {
            int layoutId;
            if (ExperienceStudentItemViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.fragment_experience_item;
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.empty_no_data2;
            } else {
                return;
            }
            binding.set(BR.viewModel, layoutId);
        }
    };
    /**
     * A single instance is reused across loads, so contains and removeItem can find it again.
     */
    public EmptyDataViewModel emptyDataViewModel;



    public ExperienceStudentFragmentViewModel(@NonNull Application application) {
        super(application);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    public void apiExperienceStudentInfo(){
        StudentRequests.queryStudentPage(new ApiListener<PageBaseBean<ExperienceStudentInfoBean>>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
                // The error object is cast to Throwable before it is posted.
                apiExperienceStudentInfoListData.postError((Throwable) error);
            }

            @Override
            public void onSuccess(PageBaseBean<ExperienceStudentInfoBean> data) {
                // Observers get the page before appendPage changes items.
                apiExperienceStudentInfoListData.postSuccess(data);
                appendPage(data);
            }

        }, courseId.get(), startTime.get(), endTime.get(), sort.get(), experienceOrder.get(), curPage.get(), searchKey.get());

    }

    private void appendPage(PageBaseBean<ExperienceStudentInfoBean> data){
        // On an empty first page the list shows only the placeholder. On a later page nothing
        // changes, curPage included, so further calls ask for the same page again.
        if (CollectionUtils.isEmpty(data.list)) {
            if (curPage.get() == 1) {
                items.removeAll();
                items.insertItem(emptyDataViewModel);
            }
            return;
        }
        // For example, a first load with 10 entries clears items, adds 10 rows and sets curPage to
        // 2. The next call asks for page 2 and adds its rows after them.
        if (curPage.get() == 1) {
            items.removeAll();
        }
        // Drops the placeholder when data arrives on a later page without a reset.
        if (items.contains(emptyDataViewModel))
            items.removeItem(emptyDataViewModel);
        for (ExperienceStudentInfoBean experienceStudentInfoBean : data.list) {
            items.insertItem(new ExperienceStudentItemViewModel(this, experienceStudentInfoBean));
        }
        curPage.set(curPage.get() + 1);
    }


    public void apiGetExperienceClassList(){
        StudentRequests.getDashboardData(new ApiListener<List<ExperienceClassBean>>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
                experienceClassBeanListData.postError((Throwable) error);
            }

            @Override
            public void onSuccess(List<ExperienceClassBean> data) {
                // Keeps the returned list itself as the cache and makes no copy.
                experienceClassBeanList = data;
                experienceClassBeanListData.postSuccess(data);
            }

        });
    }
    /**
     * Starts null and is not assigned in this class.
     */
    public GuardedCall onClickCalendar;
}
