package cn.lanvelin.goodboys.teacher.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseConfigHelper;
import com.norbelix.app.library.bean.NewVersionBean;

/**
 * The teacher app's own settings (class mode, room, reminders, the last version prompt).
 */
public class TeacherConfigHelper extends BaseConfigHelper {
    private static final String KEY_VERSION = "versionBean";
    private static TeacherConfigHelper instance;
    private final Gson gson = new Gson();

    private TeacherConfigHelper() {
        super(BaseApplication.getInstance());
    }

    public static synchronized TeacherConfigHelper getInstance() {
        if (instance == null) {
            instance = new TeacherConfigHelper();
        }
        return instance;
    }

    @Override
    public String getConfigFileName() {
        return "teacher_config";
    }

    /**
     * The version answer saved with the last update prompt; null before the first one.
     */
    public NewVersionBean getVersionBean() {
        String json = getString(KEY_VERSION);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, NewVersionBean.class);
    }

    public void setVersionBean(NewVersionBean bean) {
        putString(KEY_VERSION, gson.toJson(bean));
    }
}
