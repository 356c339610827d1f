/*
 * Wraps an AlertDialog with a message and two buttons that report through one listener whether the
 * user confirmed.
 */
package com.draretro.system.android.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * 确认对话框：确定、取消都会关闭它，并以 true、false 回调 listener
 */
public class CommomDialog extends AlertDialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public CommomDialog(Context context, int theme, String content, OnCloseListener listener) {
        super(context, theme);
        setMessage(content);
        // The listener receives this dialog rather than the click's DialogInterface argument, so
        // callers get it typed as a Dialog.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onClick(this, true));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onClick(this, false));
    }

    /**
     * Returns this so the title can be chained after construction.
     */
    public CommomDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }
}
