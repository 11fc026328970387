/*
 * Runs the launch screen. On creation it restores request headers from the stored user and asks
 * the server for version info. It then waits on a timer, a tap or a guide-page timer before
 * routing to the main or login screen. Every route into goNextPage checks the shared canJump flag,
 * and only the version result clears it. Agreement taps and update prompts reach the view through
 * single-shot live events. enterSplash must run before layoutClick, because the click reads that
 * timer's subscription.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.api.VersionRequests;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.constant.TeacherBase;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.RefreshTokenBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.MainActivity;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.BaseSettingBean;
import com.norbelix.app.library.bean.NewVersionBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.CrashHandler;
import com.norbelix.app.library.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel<TeacherBase> {

    private UserInfo user;

    private int registerState = 0;

    /**
     * 配置文件名
     */
    private final String appConfigName = "teacher_app_config";

    public final String isFirst = "isFirst";

    public final static String isNotAgreemnet = "isNotAgreemnet";


    /**
     * 是否可以跳页
     */
    private boolean canJump = true;

    /**
     * Fires with the server's version data when isNewOrOldTag is false; the view observes it to
     * show an update dialog.
     */
    public SingleLiveEvent<NewVersionBean> updateDialogEvent = new SingleLiveEvent<NewVersionBean>();

    public Application application;//上下文的环境
    /**
     * Timer from enterSplash; it stays null until that method runs, and it is disposed by
     * whichever of the timer, a tap or the version check acts first.
     */
    public Disposable subscribe;
    /**
     * Guide-page timer from initViewPager; the version check null-checks it because the guide page
     * may never be started.
     */
    public Disposable viewPagerDisposable;

    //控制引导页滑动界面
    public ObservableBoolean viewPagerVisible = new ObservableBoolean();
    //控制Splash跟目录界面
    public ObservableBoolean rootVisible = new ObservableBoolean();

    public SplashViewModel(Application application) {
        super(application);
        this.application = application;
        init();
    }

    public SplashViewModel(Application application, TeacherBase model) {
        super(application, model);
        this.application = application;
        init();
    }

    /**
     * Each header is set only when its value is present: an empty token, or an id that is null or
     * not above zero, leaves that header untouched. The version check starts last as an async
     * request, and its result may arrive before or after the splash timer fires.
     */
    private void init() {
        // 初始化
        user = UserSession.getInstance().getCurrentUser();
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            RetrofitClient.getInstance().updateHeader("token", user.getToken());
        }
        if (user != null && user.getSchoolId() != null && user.getSchoolId() > 0) {
            RetrofitClient.getInstance().updateHeader("schoolId", user.getSchoolId() + "");
        }
        if (user != null && user.getTeacherId() != null && user.getTeacherId() > 0) {
            RetrofitClient.getInstance().updateHeader("teacherId", user.getTeacherId() + "");
        }
        checkAppVersion();
    }

    /**
     * Writes the new token to three places: the live HTTP header, the session user and the saved
     * base settings, so later requests and the next launch agree. This needs a current user in the
     * session.
     */
    public void doRefreshTokenBean(RefreshTokenBean tokenBean) {
        RetrofitClient.getInstance().updateHeader("token", tokenBean.token);
        UserInfo currentUser = UserSession.getInstance().getCurrentUser();
        currentUser.setToken(tokenBean.token);
        UserSession.getInstance().setCurrentUser(currentUser);
        // ***************** 存储token到设置中
        BaseSettingBean setting = SettingManager.getInstance().getBaseSetting();
        setting.token = tokenBean.token;
        SettingManager.getInstance().setBaseSetting(setting);
    }

    /**
     * Waits one tick of a 3000 ms interval. take(1) limits it to the single value 0, emitted on
     * the main thread about three seconds after the call.
     */
    public void enterSplash() {
        subscribe = Observable
                .interval(3000, TimeUnit.MILLISECONDS)
                .take(1)//计数计算次数
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (number <= 0) {
                            if (!subscribe.isDisposed()) {
                                subscribe.dispose();
                            }
                            if (!canJump) {
                                return;
                            }
                            goNextPage();
                        }
                    }
                });
    }

    /**
     * Lets a tap skip the wait. canJump is checked before disposing, so a blocked tap leaves the
     * timer running, and the timer's own canJump check then stops navigation.
     */
    public GuardedCall layoutClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            if (!canJump) {
                return;
            }
            if (!subscribe.isDisposed()) {
                subscribe.dispose();
            }
            goNextPage();
        }
    });

    /**
     * Missing keys read as true, so on a fresh install isFirst is true until goNextPage first
     * writes false.
     */
    public boolean getBooleanValue(String name) {
        SharedPreferences settings = application.getSharedPreferences(appConfigName, Context.MODE_PRIVATE);
        boolean config = settings.getBoolean(name, true);
        return config;
    }

    public void setBooleanValue(String name, boolean value) {
        SharedPreferences settings = application.getSharedPreferences(appConfigName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    /**
     * Marks the first launch done, then routes. A user with a non-empty account goes to the main
     * screen. A user whose account is empty has headers, config, settings, session and crash files
     * cleared before login. With no user at all, it goes straight to login.
     */
    public void goNextPage() {
        setBooleanValue(isFirst, false);
        if (user != null) {
            if (!TextUtils.isEmpty(user.getAccount())) {
                goMainPage();
            } else {
                RetrofitClient.getInstance().clearHeader();// 先重置header
                TeacherConfigHelper.getInstance().clear();// 重置配置信息
                SettingManager.getInstance().clear();// 重置配置信息
                UserSession.getInstance().logout();// 清空登录信息
                CrashHandler.clearCrashDir();
                goLoginPage();
            }
        } else {
            goLoginPage();
        }
    }

    ///是否 同意 政策
    public ObservableBoolean isVisibleAgreement = new ObservableBoolean();

    /**
     * These raw single-shot events carry a new Object only as a signal; observers should ignore
     * the payload.
     */
    public SingleLiveEvent showAgreementDialogEvent = new SingleLiveEvent();

    public SingleLiveEvent agreementEvent = new SingleLiveEvent();

    public GuardedCall onClickAgreement = new GuardedCall(new Action() {
        @Override
        public void call() {
            agreementEvent.setValue(new Object());
        }
    });

    public GuardedCall onClickNotAgreement = new GuardedCall(new Action() {
        @Override
        public void call() {
            showAgreementDialogEvent.setValue(new Object());
        }
    });


    private void goLoginPage() {
        startActivity(LoginActivity2.class);
        finish();
    }

    /**
     * Passes refreshToken true and asks for FLAG_ACTIVITY_CLEAR_TASK, so the splash is not left
     * beneath the main screen.
     */
    private void goMainPage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("refreshToken", true);
        startActivity(MainActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    /**
     * 初始化viewPager
     *
     * @param mViewPage
     * @param viewCount
     */
    public void initViewPager(final ViewPager mViewPage, final int viewCount) {
        // Emits 0 to viewCount-1, one value every 3000 ms. For viewCount 3: at 3 s, value 0 moves
        // to page 1; at 6 s, value 1 moves to page 2; at 9 s, value 2 disposes and calls
        // goNextPage. With viewCount 1 the first value is already the last, so it navigates at 3
        // s. With 0, nothing is emitted.
        viewPagerDisposable = Observable
                .interval(3000, TimeUnit.MILLISECONDS)
                .take(viewCount)//计数计算次数
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        //发射数值小于最大值
                        if (number < viewCount - 1) {
                            int current = mViewPage.getCurrentItem() + 1;
                            if (current < viewCount) {
                                mViewPage.setCurrentItem(current);
                            }
                            //发射数值最大值
                        } else if (number == viewCount - 1) {
                            if (!viewPagerDisposable.isDisposed()) {
                                viewPagerDisposable.dispose();
                            }
                            if (!canJump) {
                                return;
                            }
                            goNextPage();
                        }
                    }
                });
    }

    /**
     * Only success is handled, and only when isNewOrOldTag is false. Status 1 blocks navigation,
     * shows a toast and closes the screen without posting the dialog. Upgrade 0 stops both timers
     * and blocks navigation before posting the dialog. Any other upgrade value posts the dialog
     * while the timers keep running.
     */
    private void checkAppVersion() {
        //检查更新
        VersionRequests.loadVersionInfo(new ApiListener<NewVersionBean>() {

            @Override
            public void onSuccess(NewVersionBean model) {
                if (!model.isNewOrOldTag) {
                    if (model.version.status == 1) {
                        canJump = false;
                        ToastUtils.showToast(ToastUtils.getString(R.string.app_name) + "APP暂停使用，请稍后再试！");
                        finish();
                        return;
                    }
                    if (model.version.upgrade == 0) {
                        if (subscribe != null && !subscribe.isDisposed()) {
                            subscribe.dispose();
                        }
                        if (viewPagerDisposable != null && !viewPagerDisposable.isDisposed()) {
                            viewPagerDisposable.dispose();
                        }
                        canJump = false;
                    }
                    updateDialogEvent.setValue(model);
                }
            }
        }, 2, 0, AppUtils.getVersion(BaseApplication.getInstance()));
    }
}
