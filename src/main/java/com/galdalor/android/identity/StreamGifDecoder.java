/*
 * Glide-style decoder that takes an InputStream, checks whether it holds a GIF, and decodes it.
 * Decoding buffers the whole stream in memory and hands a ByteBuffer to a wrapped decoder. handles
 * and decode are the generic entry points; they cast their input to InputStream before calling the
 * stream methods. A read error is logged and becomes a null result instead of an exception.
 */
package com.galdalor.android.identity;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes a GIF from an InputStream by reading it into a ByteBuffer and delegating to another decoder.
 */
public final class StreamGifDecoder implements Decoder2 {
  private static final String TAG = "StreamGifDecoder";
  private final List<ImageHeaderParser> parsers;
  private final Decoder2 gifDecoder;
  private final o91 byteArrayPool;

  public StreamGifDecoder(
      List<ImageHeaderParser> parsers,
      Decoder2 gifDecoder,
      o91 byteArrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  /**
   * Copies the stream in 16384-byte chunks until read returns -1. For example, a 40000-byte stream
   * takes reads of 16384, 16384 and 7232 bytes.
   */
  private static byte[] readStream(InputStream is) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
    try {
      int nRead;
      byte[] data = new byte[16384];
      while ((nRead = is.read(data)) != -1) {
        byteArrayOutputStream.write(data, 0, nRead);
      }
      byteArrayOutputStream.flush();
    } catch (IOException ex) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Error reading data from stream", ex);
      }
      // Null tells decodeStream that reading failed, and decodeStream then returns null itself.
      return null;
    }
    return byteArrayOutputStream.toByteArray();
  }

  @Override
  public boolean handles(@NonNull Object o, @NonNull DecodeOptions options) throws IOException {
    return handlesStream((InputStream) o, options);
  }

  @Override
  public j1f decode(@NonNull Object o, int width, int height,
                         @NonNull DecodeOptions options) throws IOException {
    return decodeStream((InputStream) o, width, height, options);
  }

  public j1f decodeStream(@NonNull InputStream source, int width, int height,
                               @NonNull DecodeOptions options)
      throws IOException {
    byte[] data = readStream(source);
    if (data == null) {
      return null;
    }
    // Wrapping shares the array without copying, so the wrapped decoder sees exactly the bytes
    // read.
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  public boolean handlesStream(@NonNull InputStream source, @NonNull DecodeOptions options)
      throws IOException {
    // The disabled option is checked first, so the header is parsed only when GIF decoding is
    // enabled. The option's value must be non-null to unbox.
    return !(Boolean) options.getValue(GifDecodingOptions.disabled)
        && ImageHeaderParserUtils.getType(parsers, source, byteArrayPool) == ImageHeaderParser.ImageType.GIF;
  }
}
