package cn.lanvelin.goodboys.teacher.base;

import cn.jpush.android.api.JPushInterface;

import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.RetrofitClient;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

/**
 * The teacher app: at start it loads the saved settings and builds the Retrofit client (which reads
 * the saved login for its headers). Push and the X5 web core are set up later, once a teacher is
 * logged in and has granted the phone permission (HomeFragment), and only once per process.
 */
public class MyApplication extends BaseApplication {
    private static MyApplication instance;

    /**
     * Set by HomeFragment after push and X5 are set up.
     */
    public boolean isInitUmengPushAndX5;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SettingManager.getInstance().getBaseSetting();
        RetrofitClient.getInstance();
    }

    public static void initJPsh() {
        JPushInterface.init(instance);
    }

    public static void initUMengMessage() {
        UMConfigure.init(instance, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void checkX5() {
        QbSdk.initX5Environment(instance, null);
    }
}
