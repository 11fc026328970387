/*
 * Shows a draggable 64dp overlay button while a class is running; a short tap opens
 * InClassSwitchMicActivity with the timetable and classroom user taken from the latest start
 * intent. onCreate builds the window parameters and the main-looper handler, and later start
 * commands depend on both. The first onStartCommand adds the view hidden and starts a 300 ms
 * polling loop that hides the button while InClassHomeActivity2 or InClassSwitchMicActivity is on
 * top and shows it otherwise. TouchListener moves the window by editing the shared layoutParams,
 * and onDestroy stops the loop before removing the view.
 */
package cn.lanvelin.goodboys.teacher.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassSwitchMicActivity;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.util.DensityUtils;

/**
 * 课中的浮动图标
 */
public class InClassFloatingService extends Service {
    /**
     * Static flag set in onCreate and cleared in onDestroy, so it is true only while an instance
     * of this service exists in the process.
     */
    public static boolean isStarted = false;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatingView;
    private Handler handler;

    /**
     * Touch-down time and raw position, kept so ACTION_UP can tell a tap from a drag.
     */
    private long touchDownTime;
    private int touchDownX;
    private int touchDownY;
    /**
     * Time of the last accepted tap, used to ignore taps that come within 2 seconds of it.
     */
    private long lastClickTime;

    //课堂信息
    private InClassTimeTableBean timeTable;
     //课中用户
    private ClassRoomUser classRoomUser;

    //未用
    private int unusedState = 0;


    public InClassFloatingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From API 26 an app overlay must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // NOT_FOCUSABLE leaves key focus with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the 64dp window reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = DensityUtils.dp2px(64.0F);
        layoutParams.height = DensityUtils.dp2px(64.0F);
        layoutParams.x = 0;
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner, so the button
        // starts at the left edge 250dp above the bottom; on a 2000px screen at density 3 that is
        // y = 2000 - 750 = 1250.
        layoutParams.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(250.0F);
        // The handler must exist before showFloatingView, which posts the first polling message
        // through it.
        handler = new Handler(getMainLooper(),callback);


    }

    @Override
    public void onDestroy() {
        // Stops the polling loop first, because its callback uses floatingView, which
        // removeFloatingView sets to null.
        handler.removeCallbacksAndMessages(null);
        removeFloatingView();
        isStarted = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Only the first start command inflates and adds the view; later ones just refresh the
        // extras.
        showFloatingView();
        // When the intent or its extras are missing, the previous timetable and user stay in
        // place, which is null on the first start.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                timeTable = (InClassTimeTableBean) bundle.getSerializable("InClassTimeTableBean");
                classRoomUser = (ClassRoomUser) bundle.getSerializable("ClassRoomUser");
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    //显示切换麦的悬浮窗
    private void showFloatingView() {
        if (floatingView != null) {
            return;
        }
        //这里使用自定义的 View
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating, null);
        floatingView.setOnTouchListener(new TouchListener());
        // The view is added hidden, and the first polling pass 300 ms later decides whether to
        // show it.
        floatingView.setVisibility(View.GONE);
        windowManager.addView(floatingView, layoutParams);
        // Starts the visibility polling loop, which reschedules itself from the callback.
        handler.sendEmptyMessageDelayed(0,300);
    }
    //关闭切换麦的悬浮窗
    public void removeFloatingView() {
        // Safe to call twice; the null check skips a second removeView.
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            floatingView = null;
        }
    }

    //拖动悬浮窗，短按时打开切换麦的界面
    private class TouchListener implements View.OnTouchListener {

        /**
         * Raw screen position from the previous event, so each ACTION_MOVE moves the window by the
         * change since then rather than since touch-down.
         */
        private int lastRawX;
        private int lastRawY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int rawX;
            int rawY;
            int deltaX;
            int deltaY;
            switch (event.getAction()){
                case MotionEvent.ACTION_UP:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    // Counts as a tap only when released within 300 ms and within 10px on each
                    // axis of the down point; for example, down at (100,200) and up at (105,207)
                    // after 150 ms is a tap.
                    if(System.currentTimeMillis() - touchDownTime < 300
                            && Math.abs(rawX - touchDownX) < 10
                            && Math.abs(rawY - touchDownY) < 10){
                        // Ignores taps within 2 seconds of the last accepted one, so quick
                        // repeated taps open only one activity.
                        if(System.currentTimeMillis() - lastClickTime > 2*1000){
                            lastClickTime = System.currentTimeMillis();
                            startInClassActivity();

                        }

                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    touchDownTime = System.currentTimeMillis();
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    touchDownX = lastRawX;
                    touchDownY = lastRawY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    // Raw screen coordinates are used because the view itself moves; if the last x
                    // was 100 and the new one is 112, the window shifts 12px right.
                    deltaX = rawX - lastRawX;
                    deltaY = rawY - lastRawY;
                    lastRawX = rawX;
                    lastRawY = rawY;
                    layoutParams.x = layoutParams.x + deltaX;
                    layoutParams.y = layoutParams.y + deltaY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
            }
            return false;

        }

    }

    //启动切换麦的界面
    private void startInClassActivity() {
        // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK, because there is no
        // calling activity task.
        Intent intent = new Intent(MyApplication.getInstance(), InClassSwitchMicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("InClassTimeTableBean", timeTable);
        bundle.putSerializable("ClassRoomUser", classRoomUser);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * 不在切换课类的界面显示切换课类的按钮，首先将隐藏停顿一段时间后显示。
     */
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    Activity activity = AppManager.getInstance().getTopActivity();
                    if (activity!=null){
                        if (activity instanceof InClassHomeActivity2 || activity instanceof InClassSwitchMicActivity){
                            floatingView.setVisibility(View.GONE);
                        }else {
                            floatingView.setVisibility(View.VISIBLE);
                        }

                    }

                    handler.sendEmptyMessageDelayed(0,300);
                    break;
            }
            return false;

        }

    };


}
