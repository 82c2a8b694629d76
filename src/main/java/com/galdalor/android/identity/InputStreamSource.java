/*
 * Adapts a blocking InputStream to the Source interface by filling the tail segment of a Buffer2
 * directly. Each read checks the timeout first and copies at most what fits in one 8192-byte
 * segment. It also keeps the buffer's size and segment list in step with the data.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link Source} that reads from an {@link InputStream}, checking the timeout before each read.
 */
final public class InputStreamSource implements Source {
	@NotNull
	final private InputStream input;

	@NotNull
	final private Timeout3 timeout;

	public InputStreamSource(@NotNull InputStream input, @NotNull Timeout3 timeout) {
		Intrinsics.checkNotNullParameter(input, "input");
		Intrinsics.checkNotNullParameter(timeout, "timeout");
		this.input = input;
		this.timeout = timeout;
	}

	@Override
	public void close() throws IOException {
		this.input.close();
	}

	@Override
	public long read(@NotNull Buffer2 sink, long byteCount) throws IOException {
		Intrinsics.checkNotNullParameter(sink, "sink");
		// A zero request returns at once without touching the timeout or the stream; a negative
		// count throws.
		if (byteCount == 0L) {
			return 0L;
		} else if (!(byteCount >= 0L)) {
			String message = Intrinsics.stringPlus("byteCount < 0: ", byteCount);
			throw new IllegalArgumentException(message.toString());
		} else {
			try {
				this.timeout.throwIfReached();
				Segment2 it = sink.writableSegment(1);
				// Caps the read at the space left in the segment. For example, limit 8000 and
				// byteCount 1000 give 192 bytes.
				int maxToCopy = (int)Math.min(byteCount, (long)(8192 - it.limit));
				int readResult = this.input.read(it.data, it.limit, maxToCopy);
				if (readResult == -1) {
					// At end of stream, a segment that was taken but got no data is unlinked from
					// the buffer head and returned to the pool, so no empty segment stays behind.
					if (it.pos == it.limit) {
						sink.head = it.pop();
						SegmentPool.recycle(it);
					}

					return -1L;
				} else {
					// Both the segment limit and the buffer size must grow by the bytes read, or
					// later reads would see wrong data counts.
					it.limit += readResult;
					sink.setSize(sink.size() + (long)readResult);
					return (long)readResult;
				}
			} catch (AssertionError e) {
				// AssertionErrors that Okio classes as I/O failures are rethrown as IOException;
				// others pass through unchanged.
				if (Okio.isIoFailure(e)) {
					throw new IOException(e);
				} else {
					throw e;
				}
			}
		}
	}

	@Override
	@NotNull
	public Timeout3 timeout() {
		return this.timeout;
	}

	@Override
	@NotNull
	public String toString() {
		return "source(" + this.input + ')';
	}
}
