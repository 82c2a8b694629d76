/*
 * Copies an InputStream into a file through a 64 KiB buffer that is borrowed from a shared array
 * pool and returned in every outcome. encode casts its data to InputStream and delegates.
 */
package com.galdalor.android.identity;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 编码器
 */
public final class StreamFileEncoder implements ClassHandler {
  private static final String TAG = "StreamEncoder";
  private final ArrayPool bufferPool;

  public StreamFileEncoder(ArrayPool byteArrayPool) {
    bufferPool = byteArrayPool;
  }

  @Override
  public boolean encode(@NonNull Object data, @NonNull File file, @NonNull RequestOptions options) {
    InputStream stream = (InputStream) data;
    return writeStream(stream, file, options);
  }

  public boolean writeStream(@NonNull InputStream stream, @NonNull File file,
      @NonNull RequestOptions options) {
    // The result is true only when every write and the first close succeed. An IOException is
    // logged at debug level when that level is enabled and gives false, leaving any partly written
    // file in place. The input stream is never closed here.
    boolean success = false;
    byte[] buffer = bufferPool.get(64 * 1024, byte[].class);
    OutputStream os = null;
    try {
      os = new FileOutputStream(file);
      int read;
      while ((read = stream.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      os.close();
      success = true;
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
      bufferPool.put(buffer);
    }
    return success;
  }
}
