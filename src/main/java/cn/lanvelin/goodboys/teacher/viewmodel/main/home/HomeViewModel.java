package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api2.HomeApi;
import cn.lanvelin.goodboys.teacher.model.main.home.AppRoleBean;
import cn.lanvelin.goodboys.teacher.model.main.home.ExperienceInfoResBean;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeBannerBean;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeManageBean;
import cn.lanvelin.goodboys.teacher.model.msg.MessageRedDotBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.TeachingManageActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.ManageClassActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactAdmissionActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.job.management.JobManagementActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.msg.MsgHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.zxing.ScanActivity;

import com.norbelix.app.library.base.ActionEvent;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The home tab: the teacher's name, the banner, the four management cards with their red dots, the
 * grid of shortcuts (HomeManageItemViewModel) and the free-experience strip, all from the server.
 */
public class HomeViewModel extends BaseViewModel {

    /** The banners' app type (the teacher app). */
    public static final int APP_TYPE = 3;

    /** Red-dot codes of teacherAppRole/index. */
    public static final int RED_DOT_TEACHING_MANAGE = 1;
    public static final int RED_DOT_HOMEWORK_MANAGE = 2;
    public static final int RED_DOT_REFUND = 3;

    /** Shortcut types, as HomeManageItemViewModel opens them. */
    public static final int TYPE_WORK_TASK = 2;
    public static final int TYPE_EXAMINE = 3;
    public static final int TYPE_WRONG_TOPIC = 4;
    public static final int TYPE_DIPLOMA = 5;
    public static final int TYPE_ONE_KEY_TEST = 6;


    private Context context;

    public ObservableField<String> teacherName = new ObservableField<>();
    public ObservableBoolean teachingManagePoint = new ObservableBoolean(false);
    public ObservableBoolean manageHomeworkPoint = new ObservableBoolean(false);
    public ObservableBoolean messageNoticePoint = new ObservableBoolean(false);
    public ObservableField<String> marqueeContent = new ObservableField<>();
    public ObservableField<Boolean> isMarqueeVisible = new ObservableField<>(false);

    public ObservableList<HomeManageItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<HomeManageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_manage);

    public MutableLiveData<List<HomeBannerBean>> bannerEvent = new MutableLiveData<>();
    public SingleLiveEvent<ExperienceInfoResBean> showExperienceDialogEvent = new SingleLiveEvent<>();

    /** The last experience info the server sent; the strip's tap shows it. */
    public ExperienceInfoResBean experienceInfo;

    public HomeViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** Loads everything the tab shows. */
    public void init() {
        apiBanners();
        apiRoleIndex();
        apiMessageRedDot();
    }

    public void apiBanners() {
        RxScheduler.doFlowableRequest(api().getBanners(APP_TYPE), new ApiListener<List<HomeBannerBean>>() {
            @Override
            public void onSuccess(List<HomeBannerBean> data) {
                bannerEvent.setValue(data);
            }

            @Override
            public void onError(Object error) {
                HomeViewModel.this.dismissDialog();
                super.onError(error);
            }
        });
    }

    /** The teacher's role: which shortcuts show, the red dots and the free experience. */
    public void apiRoleIndex() {
        RxScheduler.doFlowableRequest(api().getAppRole(), new ApiListener<AppRoleBean>() {
            @Override
            public void onSuccess(AppRoleBean data) {
                if (data == null) return;
                boolean teaching = false;
                boolean homework = false;
                boolean refund = false;
                if (data.redDotList != null) {
                    for (AppRoleBean.AppRoleRedDotBean dot : data.redDotList) {
                        if (!dot.hasNew) continue;
                        if (dot.code == RED_DOT_TEACHING_MANAGE) teaching = true;
                        if (dot.code == RED_DOT_HOMEWORK_MANAGE) homework = true;
                        if (dot.code == RED_DOT_REFUND) refund = true;
                    }
                }
                teachingManagePoint.set(teaching);
                manageHomeworkPoint.set(homework);
                setItems(data.isAuditorRole);
                setExperience(data.experienceInfoResp);
                if (refund) {
                    postAction(new ActionEvent(1));
                }
            }
        });
    }

    public void apiMessageRedDot() {
        RxScheduler.doFlowableRequest(api().getMessageRedDot(), new ApiListener<MessageRedDotBean>() {
            @Override
            public void onSuccess(MessageRedDotBean data) {
                messageNoticePoint.set(data != null && Boolean.TRUE.equals(data.hasNew));
            }
        });
    }

    public void apiGetTeacherInfo(ApiListener listener) {
        RxScheduler.doFlowableRequest(api().getUserInfo(), listener);
    }

    private void setItems(boolean auditor) {
        items.clear();
        items.add(new HomeManageItemViewModel(this, new HomeManageBean(R.drawable.home_ic_work_task, "工作任务", 0, TYPE_WORK_TASK)));
        // Examining is for the teachers the school made auditors.
        if (auditor) {
            items.add(new HomeManageItemViewModel(this, new HomeManageBean(R.drawable.home_ic_examine, "审核处理", 0, TYPE_EXAMINE)));
        }
        items.add(new HomeManageItemViewModel(this, new HomeManageBean(R.drawable.home_ic_wrong_topic, "错题本", 0, TYPE_WRONG_TOPIC)));
        items.add(new HomeManageItemViewModel(this, new HomeManageBean(R.drawable.home_ic_diploma, "奖状", 0, TYPE_DIPLOMA)));
        items.add(new HomeManageItemViewModel(this, new HomeManageBean(R.drawable.home_ic_one_key_test, "一键测", 0, TYPE_ONE_KEY_TEST)));
    }

    private void setExperience(ExperienceInfoResBean info) {
        experienceInfo = info;
        boolean free = info != null && info.freeFlag == 1;
        isMarqueeVisible.set(free);
        marqueeContent.set(free ? "免费体验中，到期时间：" + info.endTime : null);
    }

    private static HomeApi api() {
        return RetrofitClient.getInstance().getApi(HomeApi.class);
    }

    public GuardedCall onScanCodeClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(ScanActivity.class);
        }
    });

    public GuardedCall onMessageClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(MsgHomeActivity.class);
        }
    });

    public GuardedCall onClassManageClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(ManageClassActivity.class);
        }
    });

    public GuardedCall onEnrollManageClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(ContactAdmissionActivity.class);
        }
    });

    public GuardedCall onHomeworkManageClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(JobManagementActivity.class);
        }
    });

    public GuardedCall onTeachingManageClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(TeachingManageActivity.class);
        }
    });

    public GuardedCall onClickShowExperienceDialog = new GuardedCall(new Action() {
        @Override
        public void call() {
            if (experienceInfo != null) {
                showExperienceDialogEvent.setValue(experienceInfo);
            }
        }
    });
}
