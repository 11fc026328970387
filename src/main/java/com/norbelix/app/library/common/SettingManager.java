/*
 * Singleton that stores one BaseSettingBean as JSON under BASE_SETTING in the config file
 * base_setting_config through BaseConfigHelper. It keeps the parsed bean in memory after the first
 * successful read or any write.
 */
package com.norbelix.app.library.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseConfigHelper;
import com.norbelix.app.library.bean.BaseSettingBean;

public class SettingManager extends BaseConfigHelper {

    public static final String BASE_SETTING = "BASE_SETTING";

    private static SettingManager instance;

    private Gson gson = new Gson();

    public BaseSettingBean baseSettingBean;

    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    private SettingManager() {
        super(BaseApplication.getInstance());
    }

    @Override
    public String getConfigFileName() {
        return "base_setting_config";
    }

    @Override
    public void clear() {
        // Nulling instance makes the next getInstance call build a fresh manager with no cached
        // bean.
        super.clear();
        SettingManager.instance = null;
    }

    public BaseSettingBean getBaseSetting() {
        if (baseSettingBean != null) return baseSettingBean;
        String settingStr = getString(BASE_SETTING);
        // With nothing stored, a new default bean is returned on each call and is not cached, so
        // changes to it are lost unless passed to setBaseSetting.
        if (!TextUtils.isEmpty(settingStr))
            baseSettingBean = gson.fromJson(settingStr, BaseSettingBean.class);
        else return new BaseSettingBean();
        return baseSettingBean;
    }

    public void setBaseSetting(BaseSettingBean baseSettingBean) {
        this.baseSettingBean = baseSettingBean;
        putString(BASE_SETTING, gson.toJson(baseSettingBean));
    }
}
