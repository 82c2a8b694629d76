package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds and provides a {@link ByteBuffer} to be read. Does not require any cleanup.
 */
public final class ByteBufferRewinder implements RewindableData {
  private final ByteBuffer buffer;

  /**
   * The buffer is held, not copied. Every caller gets the same instance and shares its position.
   */
  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * The cast to Buffer avoids the covariant ByteBuffer.position(int) from Java 9, so the call
   * links on older runtimes. Only the position is reset; the limit is left as it was.
   */
  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    // Rewind so the buffer is read from its start.
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Nothing to clean up.
  }
}
