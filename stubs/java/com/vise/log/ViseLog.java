// Stand-in for ViseLog: configurable logger handing lines to the planted trees.
package com.vise.log;

import android.util.Log;

import com.vise.log.inner.LogcatTree;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ViseLog {
    private static final LogConfig CONFIG = new LogConfig();
    private static final List<LogcatTree> TREES = new CopyOnWriteArrayList<>();

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static void plant(LogcatTree tree) {
        TREES.add(tree);
    }

    public static void e(Object message) {
        log(Log.ERROR, message);
    }

    public static void i(Object message) {
        log(Log.INFO, message);
    }

    private static void log(int priority, Object message) {
        if (!CONFIG.allowLog) return;
        // Messages become text through String.valueOf only, while ViseLog itself formats
        // collections, maps, bundles and throwables through its parsers.
        String text = String.valueOf(message);
        if (CONFIG.showBorders) text = "┌────\n│ " + text.replace("\n", "\n│ ") + "\n└────";
        for (LogcatTree tree : TREES) tree.log(priority, CONFIG.tagPrefix, text);
    }

    public static class LogConfig {
        boolean allowLog;
        boolean showBorders;
        String tagPrefix = "ViseLog";

        public LogConfig configAllowLog(boolean allowLog) {
            this.allowLog = allowLog;
            return this;
        }

        public LogConfig configTagPrefix(String tagPrefix) {
            this.tagPrefix = tagPrefix;
            return this;
        }

        public LogConfig configShowBorders(boolean showBorders) {
            this.showBorders = showBorders;
            return this;
        }
    }
}
