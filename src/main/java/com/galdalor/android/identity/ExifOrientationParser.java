/*
 * A Glide image header parser that reports only EXIF orientation. The ByteBuffer path is turned
 * into a stream and read through the same stream parser. Image type detection always answers
 * UNKNOWN.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {
    @Override
    public int a(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool arrayPool) throws IOException {
        return c(ByteBufferStreams.toInputStream(byteBuffer), arrayPool);
    }

    @Override
    @NonNull
    public ImageType b(@NonNull ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public int c(@NonNull InputStream inputStream, @NonNull ArrayPool arrayPool) throws IOException {
        // A missing Orientation tag reads as the default 1.
        int orientation = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        // A stored 0 is returned as -1. All other values pass through unchanged.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    @NonNull
    public ImageType d(@NonNull InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
