/*
 * Keeps a process-wide record of open activities in static stacks, reached through a lazily
 * created single instance. Callers push an activity when it starts and remove it when it goes
 * away; getTopActivity returns the most recent push, or null when none is recorded.
 * finishAllActivities finishes each recorded activity and empties the stack, and exitApp ends the
 * process.
 */
package com.norbelix.app.library.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Stack;

/**
 * Activity/Fragment管理类
 */
public class AppManager {
    private static AppManager instance;
    private static Stack<Activity> activityStack = new Stack<>();
    private static Stack<Fragment> fragmentStack = new Stack<>();

    private AppManager() {

    }

    /**
     * Every call after the first returns the same object; the stacks are static, so they are
     * shared regardless.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        try {
            System.exit(0);
        } catch (Exception ignored) {

        }
    }

    /**
     * 添加activity到堆栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取栈顶activity
     */
    public Activity getTopActivity() {
        if (!hasActivity()) {
            return null;
        } else {
            // lastElement is the latest push, since add appends to the end.
            return activityStack.lastElement();
        }
    }

    /**
     * 结束activity
     */
    public void finishActivity(Activity activity) {
        // Skips null and activities already finishing, so finish is never requested twice.
        if ((activity != null) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束所有activity
     */
    public void finishAllActivities() {
        int size = activityStack.size();
        for (int i = 0; i < size; ++i) {
            if (activityStack.get(i) != null) {
                this.finishActivity(activityStack.get(i));
            }
        }
        activityStack.clear();
    }

    /**
     * 堆栈是否有Activity
     */
    public boolean hasActivity() {
        if (activityStack != null) {
            return !activityStack.isEmpty();
        }
        return false;
    }

    /**
     * 移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }
}
