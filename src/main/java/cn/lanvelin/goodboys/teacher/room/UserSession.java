package cn.lanvelin.goodboys.teacher.room;

import android.content.Context;
import android.content.SharedPreferences;

import cn.lanvelin.goodboys.teacher.model.UserInfo;

import com.google.gson.Gson;
import com.norbelix.app.library.base.BaseApplication;

/**
 * The logged-in teacher, kept in memory and in the app's preferences, so that a later launch starts
 * logged in until {@link #logout()} clears it.
 */
public class UserSession {

    private static final String PREFS = "user_session";
    private static final String KEY_USER = "current_user";
    private static volatile UserSession instance;

    private final Gson gson = new Gson();
    private UserInfo currentUser;
    /** The application whose preferences currentUser was read from (a new one reads them again). */
    private Context loadedFrom;

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored user, or null when nobody is logged in. */
    public synchronized UserInfo getCurrentUser() {
        if (loadedFrom != BaseApplication.getInstance()) {
            String json = prefs().getString(KEY_USER, null);
            currentUser = json == null ? null : gson.fromJson(json, UserInfo.class);
            loadedFrom = BaseApplication.getInstance();
        }
        return currentUser;
    }

    public UserInfo getUserInfo() {
        return getCurrentUser();
    }

    public synchronized void setCurrentUser(UserInfo user) {
        currentUser = user;
        loadedFrom = BaseApplication.getInstance();
        if (user == null) {
            prefs().edit().remove(KEY_USER).commit();
        } else {
            prefs().edit().putString(KEY_USER, gson.toJson(user)).commit();
        }
    }

    public void saveUser(UserInfo user) {
        setCurrentUser(user);
    }

    public void logout() {
        setCurrentUser(null);
    }
}
