/*
 * Pulls the resultStatus value out of a raw payment result string; it stays null when the key is
 * absent.
 */
package com.draretro.system.android.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果，形如 resultStatus={9000};result={...};memo={...}
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        // The lazy group stops at the first closing brace, so resultStatus={9000};memo={} yields
        // 9000.
        Matcher matcher = Pattern.compile("(?:^|;)resultStatus=\\{(.*?)\\}").matcher(rawResult);
        if (matcher.find()) {
            resultStatus = matcher.group(1);
        }
    }

    /** 9000 为支付成功 */
    public String getResultStatus() {
        return resultStatus;
    }
}
