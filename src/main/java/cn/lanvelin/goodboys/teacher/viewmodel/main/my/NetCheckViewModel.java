package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.r;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.AppApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.NetCheckBean;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.FormatUtils;
import com.norbelix.app.library.util.NetworkUtils;
import com.norbelix.app.library.util.PermissionUtils;

/**
 * Runs a network check that lasts about checkCount seconds. It checks permissions, connectivity
 * and a server call, then shows an average speed and a pass or fail state.
 */
public class NetCheckViewModel extends BaseViewModel {

    public r<NetCheckBean> updateDialogEvent = new r<>();

    //1:开始核验
    //2:核验通过
    //3:核验未通过
    public ObservableField<Integer> checkState = new ObservableField(1);
    public ObservableField<String> netSpeed = new ObservableField("");
    public ObservableField<Boolean> granted = new ObservableField(false);
    public ObservableField<String> grantedText = new ObservableField("正常");
    public ObservableField<Integer> grantedTextColor = new ObservableField(Color.parseColor("#FF44D7B6"));
    public ObservableField<Boolean> netConnectState = new ObservableField(false);
    public ObservableField<String> netConnectStateText = new ObservableField("正常");
    public ObservableField<Integer> netConnectStateTextColor = new ObservableField(Color.parseColor("#FF44D7B6"));
    public ObservableField<Boolean> netServiceState = new ObservableField(false);
    public ObservableField<String> netServiceStateText = new ObservableField("正常");
    public ObservableField<Integer> netServiceStateTextColor = new ObservableField(Color.parseColor("#FF44D7B6"));

    public int checkTime = 0;
    public long checkSpeed = 0;
    /**
     * Used both as the number of one-second ticks and as the divisor for the average speed. With 7
     * ticks and checkSpeed = 7168, the average is 1024 B/s.
     */
    private static int checkCount = 7;

    int okColor = Color.parseColor("#FF44D7B6");
    int errorColor = Color.parseColor("#FFC456");

    public NetCheckViewModel(Application application) {
        super(application);

    }

    //获取全部接收的数据
    public static long getTotalRxBytes(int uid) {
        // Returns 0 when per-uid stats are unsupported. Otherwise it returns device-wide bytes
        // received in KB, for example 5,242,880 bytes gives 5120.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }

    //获取全部发送的数据
    public static long getTotalTxBytes(int uid) {
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalTxBytes() / 1024);//转为KB
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Each tick is one second. checkTime reaching checkCount ends the run, and any
                // other value schedules the next tick.
                checkTime++;
                if (checkTime >= checkCount) {//核验时间到了
                    endCheck();
                } else {
                    handlerPost();
                }
            }
        }
    };

    //核验权限和接口
    public void checkPermissionsAndApi(Context context) {
        //核验版本
        checkVersion();
        //核验权限
        String[] permissions = {
                Manifest.permission.INTERNET,//访问网络
                Manifest.permission.ACCESS_WIFI_STATE,//检测网络
                Manifest.permission.ACCESS_NETWORK_STATE,//获取网络
                Manifest.permission.CHANGE_WIFI_STATE};
        boolean isGranted = PermissionUtils.hasPermissions(context, permissions);
        granted.set(isGranted);
        //核验网络
        netConnectState.set(NetworkUtils.isNetworkAvailable(context));
    }

    //核验版本
    public void checkVersion() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(AppApi.class).getDownloadUrl(),
                new ApiListener<NetCheckBean>() {
                    @Override
                    public void onError(Object obj) {
                        netServiceState.set(false);
                        // A failed server call ends the check at once, so endCheck can also run
                        // again later when the timer finishes.
                        endCheck();
                        super.onError(obj);
                    }

                    @Override
                    public void onSuccess(NetCheckBean bean) {
                        netServiceState.set(true);
                        updateDialogEvent.m(bean);
                    }
                });
    }

    //停止核验
    public void endCheck() {
        // checkSpeed is divided by the tick count, not by the elapsed time. When checkSpeed is 0,
        // the speed text is replaced below by the problem message.
        float average = checkSpeed * 1.0f / checkCount;
        if (average > 1024 * 1024) {//大于1M
            netSpeed.set("平均网速" + FormatUtils.format(Float.valueOf(average / 1024 / 1024)) + "MB/s");
        } else if (average > 1024) {//大于1KB
            netSpeed.set("平均网速" + FormatUtils.format(Float.valueOf(average / 1024)) + "KB/s");
        } else {
            netSpeed.set("平均网速" + FormatUtils.format(average) + "B/s");
        }
        // The check passes only when all four hold: non-zero speed, a connection, a server reply
        // and all permissions granted.
        if (!(checkSpeed > 0 && netConnectState.get() && netServiceState.get() && granted.get())) {//有不通过的
            checkState.set(3);
            if (checkSpeed == 0) {
                netSpeed.set("网络出了点小问题");
            }
        } else {
            checkState.set(2);
        }
        grantedText.set(granted.get() ? "正常" : "异常");
        grantedTextColor.set(granted.get() ? okColor : errorColor);

        netConnectStateText.set(netConnectState.get() ? "正常" : "异常");
        netConnectStateTextColor.set(netConnectState.get() ? okColor : errorColor);

        netServiceStateText.set(netServiceState.get() ? "正常" : "异常");
        netServiceStateTextColor.set(netServiceState.get() ? okColor : errorColor);
    }

    //检测网络
    public void handlerPost() {
        // The delay is 1000 ms before the message. Calling this again while a run is in progress
        // adds a second tick chain.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 1000);
    }

    //开始检测
    public void startCheckNetwork() {
        checkState.set(1);
        // Only the tick counter is reset. checkSpeed and the three states keep their previous
        // values until they are set again.
        checkTime = 0;
        handlerPost();
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    public GuardedCall retryCheck;

}
