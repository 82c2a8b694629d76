/*
 * Compresses bytes written to it with a java.util.zip.Deflater and places the compressed output
 * straight into the buffer of a downstream BufferedSink. write feeds each readable slice of the
 * source buffer to the deflater, then deflate drains compressed bytes into writable segments of
 * the downstream buffer and emits segments as they fill. flush runs a sync-flush deflate and then
 * flushes the downstream sink. finish marks the end of input and drains what remains. close runs
 * finish, ends the deflater and closes the sink, attempting each step even if an earlier one
 * failed, and then rethrows the first failure.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import org.jetbrains.annotations.NotNull;

/**
 * A sink that uses DEFLATE to compress written bytes before deflated bytes are sent to another
 * sink.
 */
public final class DeflaterSink implements ByteSink {
  @NotNull private final BufferedSink sink;
  @NotNull private final Deflater deflater;
  private boolean closed;

  /**
   * @param sink the destination to write compressed deflater output to. This argument is closed by
   *             {@link #close()}.
   * @param deflater the deflater that controls data compression.
   */
  public DeflaterSink(@NotNull BufferedSink sink, @NotNull Deflater deflater) {
    super();
    Intrinsics.checkNotNullParameter(sink, "sink");
    Intrinsics.checkNotNullParameter(deflater, "deflater");
    this.sink = sink;
    this.deflater = deflater;
  }

  /**
   * @param sink        the destination to write compressed deflater output to. This argument is
   *     closed by {@link #close()}.
   * @param deflater    the deflater that controls data compression.
   */
  public DeflaterSink(@NotNull ByteSink sink, @NotNull Deflater deflater) {
    // The ByteSink is wrapped in a buffer first so that deflate can write into buffer segments
    // directly; the null checks follow because Java requires the this(...) call to come first.
    this(Okio.buffer(sink), deflater);
    Intrinsics.checkNotNullParameter(sink, "sink");
    Intrinsics.checkNotNullParameter(deflater, "deflater");
  }

  @IgnoreJRERequirement
  private final void deflate(boolean syncFlush) {
    try {
      Segment segment;
      int deflated;
      Buffer buffer = sink.getBuffer();
      // Each pass takes a segment with at least one free byte and deflates into its free space.
      // The loop ends only when a pass yields no bytes and the deflater asks for more input; a
      // pass yielding zero bytes while input is still pending simply loops again.
      do {
        segment = buffer.writableSegment(1);
        if (syncFlush) {
          Deflater deflater = this.deflater;
          byte[] bArr = segment.data;
          deflated = segment.limit;
          // 8192 minus limit is the room left in the segment. Flush mode 2 is Deflater.SYNC_FLUSH,
          // which pushes out all pending output so that a reader can decode everything written so
          // far.
          deflated = deflater.deflate(bArr, deflated, 8192 - deflated, 2);
        } else {
          Deflater deflater = this.deflater;
          byte[] bArr = segment.data;
          deflated = segment.limit;
          // The default no-flush call lets the deflater hold data back to compress it better.
          deflated = deflater.deflate(bArr, deflated, 8192 - deflated);
        }
        if (deflated > 0) {
          // The new bytes are counted in both the segment and the buffer size, then complete
          // segments are written on so that the buffer does not keep growing.
          segment.limit += deflated;
          buffer.setSize(buffer.size() + deflated);
          sink.emitCompleteSegments();
        } else if (deflater.needsInput()) {
          // If nothing was written into the segment just obtained, it is unlinked and recycled so
          // that no empty segment stays in the buffer.
          if (segment.pos == segment.limit) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
          }
          return;
        }
      } while (true);
    } catch (Throwable e) {
      // Rethrows the original throwable, including a checked IOException from the sink, without
      // wrapping it.
      throw sneakyThrow(e);
    }
  }

  public final void finish() {
    deflater.finish();
    // After Deflater.finish, draining without a flush writes out all remaining output, including
    // the end of the compressed stream.
    deflate(false);
  }

  @Override
  public void close() throws IOException {
    // A second close does nothing.
    if (closed) {
      return;
    }
    // Only the first failure is kept, so that ending the deflater and closing the sink still run
    // after an earlier error.
    Throwable thrown = null;
    try {
      finish();
    } catch (Throwable e) {
      thrown = e;
    }
    try {
      deflater.end();
    } catch (Throwable e) {
      if (thrown == null) thrown = e;
    }
    try {
      sink.close();
    } catch (Throwable e) {
      if (thrown == null) thrown = e;
    }
    // The flag is set before rethrowing, so a close that failed is not repeated.
    closed = true;
    if (thrown != null) throw sneakyThrow(thrown);
  }

  @Override
  public void flush() throws IOException {
    deflate(true);
    sink.flush();
  }

  @Override
  public void write(@NotNull Buffer source, long byteCount) throws IOException {
    Intrinsics.checkNotNullParameter(source, "source");
    // Throws if byteCount is negative or larger than the source's size.
    Util.checkOffsetAndCount(source.size(), 0L, byteCount);
    long countRemaining = byteCount;
    while (countRemaining > 0) {
      Segment segment = source.head;
      Intrinsics.checkNotNull(segment);
      // Only the readable part of the head segment is fed at a time. For example, with byteCount
      // 10000 and a head segment holding 8192 readable bytes, the first pass feeds 8192 bytes and
      // the next feeds 1808 bytes from the following segment.
      int toDeflate = (int) Math.min(countRemaining, segment.limit - segment.pos);
      deflater.setInput(segment.data, segment.pos, toDeflate);
      // deflate returns only once the deflater needs input, meaning it has taken the whole slice,
      // so those bytes can be released from the source afterwards.
      deflate(false);
      source.setSize(source.size() - toDeflate);
      segment.pos += toDeflate;
      if (segment.pos == segment.limit) {
        source.head = segment.pop();
        SegmentPool.recycle(segment);
      }
      countRemaining -= toDeflate;
    }
  }

  @Override
  @NotNull
  public Timeout3 timeout() {
    return sink.timeout();
  }

  @NotNull
  @Override
  public String toString() {
    return "DeflaterSink(" + sink + ")";
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at run time, so the throwable leaves unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
