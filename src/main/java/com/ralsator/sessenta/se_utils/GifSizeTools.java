/*
 * Matisse album filter where true means the picture is refused. filter checks the MIME type first,
 * then reads only the GIF's dimensions. It counts the bytes only when the dimensions pass.
 */
package com.ralsator.sessenta.se_utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Album filter that refuses a GIF smaller than minWidth x minHeight or larger than maxSize bytes;
 * other images pass.
 */
public class GifSizeTools extends Filter {

    private int minWidth;
    private int minHeight;
    private int maxSize;

    public GifSizeTools(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public boolean filter(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (!"image/gif".equals(resolver.getType(uri))) {
            return false;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating a bitmap; on a
            // decode error both are -1, so the GIF fails the dimension test.
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth < minWidth || options.outHeight < minHeight) {
                return true;
            }
            long size = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = resolver.openInputStream(uri)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    size += n;
                }
            }
            // With maxSize 1000, a GIF of 1000 bytes passes and one of 1001 bytes is refused.
            return size > maxSize;
        } catch (IOException e) {
            // A GIF that cannot be read is refused.
            return true;
        }
    }
}
