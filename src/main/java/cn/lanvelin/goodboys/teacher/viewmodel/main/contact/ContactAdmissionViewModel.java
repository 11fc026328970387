package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.api2.ContactApi;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactAdmissionBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactPageBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactSearchInfoBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.UploadCallLogBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactInvalidListActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata.event.ComplexEvent;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class ContactAdmissionViewModel extends BaseViewModel {

    private Application application;

    //分页
    public int page = 1;
    /**
     * Page size sent with every list request; page counts up from 1 and advances only when a page
     * returns rows.
     */
    public final int limit = 10;
    /**
     * Codes with suffix 1 go to apiInvitationList, codes with suffix 2 to apiOutSideList; the two
     * sets are kept separately.
     */
    public int gradeCode1;
    public int levelCode1;
    public int payTypeCode1;
    //筛选数据
    public int gradeCode2;
    public int payTypeCode2;

    public ObservableBoolean isSearch = new ObservableBoolean(false);
    public ObservableBoolean permissionVisible = new ObservableBoolean(false);

    public ComplexEvent<Boolean> registerTimeSortImgEvent = new ComplexEvent<Boolean>();

    public int admissionType = 1;
    public ObservableField<String> keyWords = new ObservableField<String>("");
    public int sortType = 2;

    public final ObservableList<ContactAdmissionItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ContactAdmissionItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_contact_admission);
    public ComplexEvent<CommonPhoneNameBean> callEvent = new ComplexEvent<CommonPhoneNameBean>(); //拨打
    public ComplexEvent<Boolean> openPermissionEvent = new ComplexEvent<Boolean>();//权限

    public ComplexEvent<Boolean> loadedEvent = new ComplexEvent<Boolean>();
    public MutableLiveData<ContactSearchInfoBean> filterData = new MutableLiveData<>();
    public GuardedCall onClickBack;
    public GuardedCall onFilterClick;

    public ObservableField<String> peopleCount = new ObservableField<>();
    public ObservableField<Boolean> isShowPeopleCount = new ObservableField<>();

    public ContactAdmissionViewModel(Application application) {
        super(application);
        this.application = application;
    }

    private void updatePeopleCountVisibility() {
        isShowPeopleCount.set(!TextUtils.isEmpty(peopleCount.get()));
    }

    /**
     * A fresh load clears the list and the count text first, so an empty first page shows no count
     * and no rows.
     */
    private void appendAdmissionItems(boolean loadMore, List<ContactAdmissionBean> list, int total) {
        if (!loadMore) {
            items.clear();
            peopleCount.set("");
        }

        if (list != null && list.size() > 0) {
            // Page advances only on a non-empty result, so an empty load-more request asks for the
            // same page again next time.
            page++;

            for (int i = 0; i < list.size(); i++) {
                ContactAdmissionBean contactAdmissionBean = list.get(i);
                // Hides the divider under the last row of this page only; the last row of an
                // earlier page keeps the line it was given when added.
                if (i == list.size() - 1) {
                    contactAdmissionBean.lineVisible = false;
                } else {
                    contactAdmissionBean.lineVisible = true;
                }
                ContactAdmissionItemViewModel viewModel = new ContactAdmissionItemViewModel(this, contactAdmissionBean);
                viewModel.admissionType = admissionType;
                items.add(viewModel);
                // Set inside the loop, but the text is the same on every pass, e.g. total 37 gives
                // "37位联系人".
                peopleCount.set(total + "位联系人");
            }
            // Runs only after rows were added; on an empty fresh load the cleared count keeps its
            // previous visibility flag.
            updatePeopleCountVisibility();
        } else {
            // The no-more toast appears only when paging past rows already shown, not for an empty
            // first page.
            if (loadMore && items.size() > 0) {
                ToastUtils.showToast("没有更多了");
            }
        }
    }

    public GuardedCall onSearchClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            boolean searching = isSearch.get();
            isSearch.set(!searching);
        }
    });

    public GuardedCall onInvalidClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(ContactInvalidListActivity.class);
        }
    });

    public GuardedCall registerTimeSort = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Missing value counts as false, so the first tap posts true and each tap after flips
            // it.
            boolean asc = registerTimeSortImgEvent.getValue() == null ? false : registerTimeSortImgEvent.getValue();
            registerTimeSortImgEvent.setValue(!asc);
        }
    });

    public GuardedCall openPermission = new GuardedCall(new Action() {
        @Override
        public void call() {
            openPermissionEvent.setValue(true);
        }
    });

    /**
     * 上报拨打记录
     */
    public void apiCallLog(String name, String phone, long studentId) {
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(Object result) {
                dismissDialog();
            }
        }, name, phone, studentId, 1);
    }

    /**
     * A fresh load resets to page 1 before the request captures page; load-more uses the page left
     * by the last non-empty result.
     */
    public void apiInvitationList(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        CourseRequests.searchCourses(new ApiListener<ContactPageBean<ContactAdmissionBean>>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                // loadedEvent fires on both success and error so the refresh or load-more
                // indicator can stop either way.
                loadedEvent.setValue(true);
                super.onError(error);
            }

            @Override
            public void onSuccess(ContactPageBean<ContactAdmissionBean> response) {
                dismissDialog();
                loadedEvent.setValue(true);
                appendAdmissionItems(isLoadMore, response.list, response.total);
            }
        }, keyWords.get(), sortType, page, limit, levelCode1, payTypeCode1, gradeCode1);
    }

    /**
     * Same paging as apiInvitationList, but sends only the suffix-2 pay type and grade codes, with
     * no level code.
     */
    public void apiOutSideList(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        CourseRequests.listCoursesByDate(new ApiListener<ContactPageBean<ContactAdmissionBean>>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                loadedEvent.setValue(true);
                super.onError(error);
            }

            @Override
            public void onSuccess(ContactPageBean<ContactAdmissionBean> response) {
                dismissDialog();
                loadedEvent.setValue(true);
                appendAdmissionItems(isLoadMore, response.list, response.total);
            }
        }, keyWords.get(), sortType, page, limit, payTypeCode2, gradeCode2);
    }


    public void getFilterData() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ContactApi.class).fetchSearchInfo(), new ApiListener<ContactSearchInfoBean>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(ContactSearchInfoBean response) {
                // Posted through LiveData so the filter options can be observed from the view.
                filterData.setValue(response);
            }
        });

    }



    //上传通话记录
    public void phoneRecord(List<UploadCallLogBean> logs) {
        // Nothing is sent for a null or empty list or when no user is signed in.
        if (logs != null && logs.size() > 0) {
            UserInfo userInfo = UserSession.getInstance().getCurrentUser();
            if (userInfo != null) {
                long userId = userInfo.getUserId();
                // The whole log list is serialised to one JSON string and sent with the user id.
                String callLogJson = ToastUtils.toJson(logs);
                CourseRequests.updateCourse(new ApiListener() {
                    @Override
                    public void onError(Object error) {
                        dismissDialog();
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        dismissDialog();
                    }
                }, userId, callLogJson);
            }
        }
    }

    //改变角色
    public void updateCallRole(int role) {

        CourseRequests.getCourseStatus(new ApiListener() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(Object response) {
                dismissDialog();
            }
        }, role);
    }

}
