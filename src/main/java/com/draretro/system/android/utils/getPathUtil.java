/*
 * Turns a content URI into a file path through the media store, falling back to the URI's own
 * path.
 */
package com.draretro.system.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class getPathUtil {

    /** 选中图片的文件路径：媒体库查得到时取其 DATA 列，否则取 uri 的路径 */
    public static String getRealPathFromURI(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            // Column 0 is DATA, the only column requested; an empty result also falls back, and
            // the cursor is closed either way.
            return cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        } finally {
            cursor.close();
        }
    }
}
