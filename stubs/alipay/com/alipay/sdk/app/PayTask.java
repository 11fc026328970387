// Stand-in for the Alipay SDK (com.alipay.sdk), not served by Maven Central here. A plain stand-in: the
// payment service (the Alipay app and its servers) is not rebuilt, so a payment is never made: payV2
// answers "cancelled by the user" (resultStatus 6001). Only a test may set another answer, through
// setAnswerForTests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's status for a payment the user cancelled. */
    public static final String STATUS_CANCELLED = "6001";

    private static volatile Map<String, String> answerForTests;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays an order: answers resultStatus, result and memo. Without the payment service nothing is
     * paid, so the answer is a cancellation unless a test set another one.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = answerForTests;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    /** For tests only: the answer payV2 gives from now on; null gives back the cancellation. */
    public static void setAnswerForTests(Map<String, String> answer) {
        answerForTests = answer == null ? null : new HashMap<>(answer);
    }
}
