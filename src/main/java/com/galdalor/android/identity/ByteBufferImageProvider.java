/*
 * Serves bitmap decoding and header inspection from one in-memory ByteBuffer, using Glide's header
 * parsers to read orientation and image type. Each read works on a rewound view of the same
 * buffer, so decodeBitmap, getImageOrientation and getImageType can be called in any order and
 * more than once.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ByteBufferImageProvider implements ImageSourceReader {
    private final ArrayPool arrayPool;
    private final ByteBuffer buffer;
    private final List<ImageHeaderParser> parsers;

    public ByteBufferImageProvider(ByteBuffer byteBuffer, List<ImageHeaderParser> list, ArrayPool arrayPool) {
        this.buffer = byteBuffer;
        this.parsers = list;
        this.arrayPool = arrayPool;
    }

    /**
     * Rewinds before wrapping so a decode starts from the first byte even after an earlier read
     * has moved the buffer's position.
     */
    private InputStream openStream() {
        return ByteBufferUtils.toStream(ByteBufferUtils.rewind(this.buffer));
    }

    @Override
    @Nullable
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        return BitmapFactory.decodeStream(openStream(), null, options);
    }

    @Override
    public void release() {
    }

    @Override
    public int getImageOrientation() throws IOException {
        // The array pool is handed through for the parsers' temporary byte arrays; the type lookup
        // below is called without it.
        return ImageHeaderParserUtils.getOrientation(this.parsers, ByteBufferUtils.rewind(this.buffer), this.arrayPool);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        return ImageHeaderParserUtils.getType(this.parsers, ByteBufferUtils.rewind(this.buffer));
    }
}
