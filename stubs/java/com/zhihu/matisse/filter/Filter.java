// Stand-in for the Matisse selection filter that the app's GifSizeFilter extends.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {
    public static final int K = 1024;

    /** Returns why the picked item can't be used, or null when it passes. */
    public abstract String filter(Context context, Uri uri);
}
