/*
 * A progress dialog that the back key and outside taps cannot close, so callers must dismiss it
 * themselves.
 */
package com.draretro.system.android.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public LoadingDialog setHintText(String text) {
        setMessage(text);
        return this;
    }
}
