/*
 * Adapts an in-memory encoded image to the image-data source interface: decoding runs
 * BitmapFactory over the whole array, and type and orientation detection wrap the same bytes in a
 * ByteBuffer for the Glide header parsers.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/** Reads image data provided as a byte array. */
@SuppressWarnings({"UnnecessaryTemporaryOnConversionFromString", "FieldCanBeLocal"})
public final class ByteArrayImageData implements ImageDataSource {

  private final byte[] data;
  private final List<ImageHeaderParser> parsers;
  private final ByteArrayPool pool;

  public ByteArrayImageData(byte[] data, List<ImageHeaderParser> parsers, ByteArrayPool pool) {
    this.data = data;
    this.parsers = parsers;
    this.pool = pool;
  }

  // Nothing is freed: the array stays referenced by this object and is not handed back to the pool
  // here.
  @Override
  public void release() {
    // do nothing
  }

  @Nullable
  @Override
  public Bitmap decodeBitmap(BitmapFactory.Options options) {
    // Decodes the entire array from offset zero. Like BitmapFactory, it returns null when the
    // bytes can't be decoded.
    return BitmapFactory.decodeByteArray(data, 0 /*offset*/, data.length, options);
  }

  @Override
  public ImageHeaderParser.ImageType getImageType() throws IOException {
    return com.bumptech.glide.load.f.g(parsers, ByteBuffer.wrap(data));
  }

  @Override
  public int getImageOrientation() throws IOException {
    return com.bumptech.glide.load.f.c(parsers, ByteBuffer.wrap(data), pool);
  }
}
