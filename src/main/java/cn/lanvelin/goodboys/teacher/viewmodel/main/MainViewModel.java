package cn.lanvelin.goodboys.teacher.viewmodel.main;

import android.app.Application;
import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.api.ReportRequests;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.login.TeacherBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.BaseSettingBean;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.RetrofitClient;

/**
 * The main frame's model: renews the session token (teacher/user/refreshToken) when the splash asks for it.
 */
public class MainViewModel extends BaseViewModel {

    public MainViewModel(Application application) {
        super(application);
    }

    /** Puts the new token in the request header, the session user and the saved settings. */
    public void refreshToken() {
        ReportRequests.getAllCategories(new ApiListener<TeacherBean>() {
            @Override
            public void onSuccess(TeacherBean data) {
                if (data == null || TextUtils.isEmpty(data.token)) {
                    return;
                }
                RetrofitClient.getInstance().updateHeader("token", data.token);
                UserInfo user = UserSession.getInstance().getCurrentUser();
                if (user != null) {
                    user.setToken(data.token);
                    UserSession.getInstance().setCurrentUser(user);
                }
                BaseSettingBean setting = SettingManager.getInstance().getBaseSetting();
                setting.token = data.token;
                SettingManager.getInstance().setBaseSetting(setting);
            }
        });
    }
}
