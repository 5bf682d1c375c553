/*
 * Wraps a string map of payment result fields. The constructor keeps the raw map and copies three
 * known keys into fields. The getters read those fields, and toString joins them for logging.
 */
package com.norvetra.worker.lib.pay.data.ali;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

public final class PayResult {
    public Map<String, String> rawResult;

    public String resultStatus;
    public String result;
    public String memo;

    /**
     * Stores the map first and then calls the same-named method below to fill the fields; both
     * steps use the same argument.
     */
    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        PayResult(rawResult);
    }

    /**
     * A method named like the class, not a constructor, so calling it again re-parses and
     * overwrites fields for keys present in the new map. A null map returns early and leaves the
     * fields untouched.
     */
    public final void PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // Each key is compared exactly; other keys are ignored, and a missing key leaves its field
        // null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * @return the resultStatus
     */
    public final String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public final String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public final String getResult() {
        return result;
    }

    /**
     * @return the raw result
     */
    public final Map<String, String> getRawResult() {
        return rawResult;
    }

    /**
     * 设置原始数据
     */
    public final void setRawResult(Map<String, String> newRawResult) {
        this.rawResult = newRawResult;
    }
}
