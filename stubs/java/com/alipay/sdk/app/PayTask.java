/**
 * Stand-in for Alipay's PayTask, as a billing stand-in: no payment can be made here, so payV2 answers the order as
 * not paid (resultStatus "6001", the user cancelled). Only a test's own call to setNextAnswer gives the next payV2
 * another answer (one call, then back to not paid). The answer is the map of "resultStatus", "result" and "memo".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    public static synchronized void setNextAnswer(String resultStatus, String result, String memo) {
        nextAnswer = answer(resultStatus, result, memo);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> answer = nextAnswer != null ? nextAnswer : answer("6001", "", "用户取消");
            nextAnswer = null;
            return answer;
        }
    }

    private static Map<String, String> answer(String resultStatus, String result, String memo) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("result", result);
        map.put("memo", memo);
        return map;
    }
}
