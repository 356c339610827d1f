/*
 * Checks an image the picker offers: anything that is not a GIF passes, and a GIF passes only if
 * its decoded size and byte length are within the limits; a returned string is the reason it is
 * turned down, and null means it is accepted.
 */
package com.draretro.system.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.IOException;

/**
 * 选图过滤：GIF 图片需不小于 minWidth×minHeight 像素，且不超过 maxSize 字节
 */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public String filter(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (!"image/gif".equals(resolver.getType(uri))) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding bounds only fills outWidth and outHeight without loading any pixels.
        options.inJustDecodeBounds = true;
        long size;
        try (AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r")) {
            size = descriptor.getLength();
            BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
        } catch (IOException e) {
            // A read failure turns the image down, using the exception's message as the reason.
            return e.getMessage();
        }
        if (options.outWidth < minWidth || options.outHeight < minHeight || size > maxSize) {
            // The limit shown is maxSize divided twice by K in integer arithmetic.
            return "GIF 图片需至少 " + minWidth + "×" + minHeight + " 像素，且不超过 " + maxSize / K / K + "M";
        }
        return null;
    }
}
