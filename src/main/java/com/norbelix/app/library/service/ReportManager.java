/*
 * Throttles report attempts. tryReport acts only when more than the current interval has passed
 * since the last accepted attempt and isOtherApp is true. It then calls checkCycle and advances a
 * cycle counter that wraps to 1 at 24. reportCycle is static and shared by every instance, while
 * lastReportTime is per instance and starts at construction.
 */
package com.norbelix.app.library.service;

import android.content.Context;

/**
 * 描述:上报管理类
 */

public class ReportManager {

    public static int CHECK_REPORT_INTERVAL = 10 * 1000;
    public static int FIRST_CHECK_REPORT_INTERVAL = 10 * 1000;
    private static int reportCycle = 1;
    private final Context context;
    private long lastReportTime = System.currentTimeMillis();

    public ReportManager(Context context) {
        this.context = context;
    }

    public void tryReport(boolean isOtherApp) {
        long curTime = System.currentTimeMillis();
        // abs keeps the gap positive if the clock moves backward.
        long interval = Math.abs(curTime - lastReportTime);//查询上报距离上次的间隔
        int reportInterval = reportCycle == 1 ? FIRST_CHECK_REPORT_INTERVAL : CHECK_REPORT_INTERVAL;
        if (interval <= reportInterval) {
            return;
        }

        if (!isOtherApp) {
            return;
        }
        checkCycle(reportCycle);
        // The cycle advances by the elapsed intervals plus one. A gap of 25000 ms gives (25000 +
        // 10000) / 10000 = 3, so cycle 1 becomes 4. Rejected calls leave lastReportTime unchanged.
        reportCycle += (int) ((interval + CHECK_REPORT_INTERVAL) / CHECK_REPORT_INTERVAL);
        // For example, 22 + 3 = 25 resets the cycle to 1.
        if (reportCycle >= 24) {
            reportCycle = 1;
        }
        lastReportTime = curTime;
    }


    public void release() {
    }

    private void checkCycle(int curCycle) {
    }
}
