/*
 * Cache encoder that writes the byte buffer behind an animated GIF resource straight to a file,
 * returning true on success and false on an I/O failure.
 */
package com.galdalor.android.identity;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;

/**
 * Writes GIF drawables to cache by writing their original bytes.
 */
public final class GifDrawableEncoder implements FileEncoder {

  private static final String TAG = "GifEncoder";

  public GifDrawableEncoder() {}

  @Override
  public boolean encode(@NonNull Object data, @NonNull File file, @NonNull RequestOptions options) {
    return encodeResource((Resource) data, file, options);
  }

  @NonNull
  @Override
  public EncodeStrategy getEncodeStrategy(@NonNull RequestOptions options) {
    // SOURCE marks the cached data as the original bytes, not a transformed result.
    return EncodeStrategy.SOURCE;
  }

  public boolean encodeResource(@NonNull Resource resource, @NonNull File file,
      @NonNull RequestOptions requestOptions) {
    // Throws ClassCastException if the resource holds anything other than an AnimatedGif; only
    // IOException is caught.
    final AnimatedGif drawable = (AnimatedGif) resource.get();
    boolean success;
    try {
      ByteBufferFiles.writeTo(drawable.getBuffer(), file);
      success = true;
    } catch (IOException e) {
      // Logs only when WARN is loggable for the tag; the failure is never rethrown.
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Failed to encode GIF drawable data", e);
      }
      success = false;
    }
    return success;
  }

}
