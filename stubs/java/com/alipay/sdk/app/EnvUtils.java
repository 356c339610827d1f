// Billing stand-in for the Alipay environment switch (part of the unpaid-only PayTask stand-in); keeps the chosen environment.
package com.alipay.sdk.app;

public class EnvUtils {
    public enum EnvEnum { SANDBOX }

    private static EnvEnum env;

    public static void setEnv(EnvEnum value) {
        env = value;
    }
}
