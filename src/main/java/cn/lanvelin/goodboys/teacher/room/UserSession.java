package cn.lanvelin.goodboys.teacher.room;

import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.model.UserInfo;

import com.google.gson.Gson;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseConfigHelper;

/**
 * 登录信息: the current user, kept in its own settings file so it outlives the process; null when
 * nobody is logged in.
 */
public class UserSession extends BaseConfigHelper {
    private static final String KEY_USER = "currentUser";
    private static UserSession instance;
    private final Gson gson = new Gson();
    private UserInfo currentUser;

    private UserSession() {
        super(BaseApplication.getInstance());
    }

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    @Override
    public String getConfigFileName() {
        return "teacher_user_session";
    }

    public UserInfo getCurrentUser() {
        if (currentUser == null) {
            String json = getString(KEY_USER);
            if (!TextUtils.isEmpty(json)) {
                currentUser = gson.fromJson(json, UserInfo.class);
            }
        }
        return currentUser;
    }

    public void setCurrentUser(UserInfo user) {
        currentUser = user;
        putString(KEY_USER, user == null ? "" : gson.toJson(user));
    }

    public void saveUser(UserInfo user) {
        setCurrentUser(user);
    }

    public void logout() {
        currentUser = null;
        clear();
    }
}
