/*
 * Finds which of the given permissions are not yet granted and either runs the callback at once or
 * asks the system for just those.
 */
package com.draretro.system.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    public interface PermissionRequestSuccessCallBack {
        /** 所有权限都已授予 */
        void onHasPermission();
    }

    /** 申请尚未授予的权限；都已授予时回调 */
    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode, PermissionRequestSuccessCallBack callBack) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Also taken for an empty array; the callback runs synchronously on the caller's
            // thread.
            callBack.onHasPermission();
        } else {
            // context must be an Activity; the outcome arrives in its permission-result handler
            // under requestCode, and the callback is not called on this path.
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
    }
}
