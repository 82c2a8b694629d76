/*
 * Buffers writes in front of a downstream Sink. Each write method checks that the wrapper is still
 * open, appends to its own Buffer2, and then calls emitCompleteSegments, which passes only the
 * complete-segment part to the sink and keeps the rest. emit, flush and close pass on everything
 * that is buffered, and flush and close also forward the call to the sink. The closed flag is the
 * only state that changes; once close sets it, every method that checks it throws
 * IllegalStateException. Most write methods return this through emitCompleteSegments, so calls can
 * be chained.
 */
package com.galdalor.android.identity;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class BufferedSinkWrapper implements BufferedSink {

    /**
     * Set only by close and never reset; methods that test it throw IllegalStateException once it
     * is true.
     */
    @JvmField
    public boolean closed;

    /**
     * Holds all written bytes. S and i0 return this same instance, so bytes added to it directly
     * are also passed on by the next emit, flush or close.
     */
    @JvmField
    @NotNull
    public final Buffer2 buffer;

    /**
     * Receives bytes only from emitCompleteSegments, emit, flush and close.
     */
    @JvmField
    @NotNull
    public final Sink sink;

    /**
     * Rejects a null sink and pairs it with a new buffer owned by this wrapper.
     */
    public BufferedSinkWrapper(@NotNull Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    /**
     * Has an empty body and touches no state.
     */
    public static void noop() {
    }

    @Override
    @NotNull
    public BufferedSink F0(int i) throws IOException {
        // The check runs before anything reaches the buffer, so a closed wrapper does not collect
        // new data through the typed writes.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.F0(i);
        // Every typed write ends this way: the appended bytes go on to the sink only as complete
        // segments, and the returned this allows chaining.
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink H0(long j) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.H0(j);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink writeUtf8(@NotNull String string) throws IOException {
        Intrinsics.checkNotNullParameter(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeUtf8(string);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink I3(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.I3(i);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink write(@NotNull byte[] source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink write(@NotNull byte[] source, int i, int byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source, i, byteCount);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public Buffer2 S() {
        return this.buffer;
    }

    @Override
    @NotNull
    public BufferedSink writeUtf8(@NotNull String string, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeUtf8(string, i, i2);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink writeString(@NotNull String string, int i, int i2, @NotNull Charset charset) throws IOException {
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(charset, "charset");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeString(string, i, i2, charset);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink X3(long j) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.X3(j);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink writeString(@NotNull String string, @NotNull Charset charset) throws IOException {
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(charset, "charset");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeString(string, charset);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink a3(long j) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.a3(j);
        return emitCompleteSegments();
    }

    @Override
    public void close() {
        try {
            // A second close returns at once without touching the sink again.
            if (this.closed) {
                return;
            }
            Throwable th = null;
            // The remaining bytes are written first. A failure is only recorded here, so the sink
            // is still closed below.
            try {
                if (this.buffer.size() > 0) {
                    Sink sink = this.sink;
                    Buffer2 buffer2 = this.buffer;
                    sink.write(buffer2, buffer2.size());
                }
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                this.sink.close();
            } catch (Throwable th3) {
                // A failure from closing the sink is kept only when the write did not fail, so the
                // first error is the one thrown.
                if (th == null) {
                    th = th3;
                }
            }
            // closed is set even when either step failed, so a failed close is not attempted
            // again.
            this.closed = true;
            if (th != null) {
                throw th;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void flush() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Passes on every buffered byte, not just complete segments, before the sink flushes, so
        // the flush covers all data written so far.
        if (this.buffer.size() > 0) {
            Sink sink = this.sink;
            Buffer2 buffer2 = this.buffer;
            sink.write(buffer2, buffer2.size());
        }
        this.sink.flush();
    }

    @Override
    public void write(@NotNull Buffer2 source, long j) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source, j);
        emitCompleteSegments();
    }

    @Override
    @NotNull
    public Buffer2 i0() {
        return this.buffer;
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    @NotNull
    public BufferedSink n3(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.n3(i);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink write(@NotNull Payload2 byteString, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(byteString, i, i2);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink write(@NotNull Payload2 byteString) throws IOException {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(byteString);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink write(@NotNull Source source, long j) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Reads until j bytes have been moved; a j of zero or less returns at once without
        // checking closed. Example: j = 10000 with reads of 8192 and then 1808 ends after two
        // passes.
        while (j > 0) {
            long read = source.read(this.buffer, j);
            if (read == -1) {
                // The source ended before j bytes arrived. Bytes read before that point stay in
                // the buffer or have already been emitted.
                throw new EOFException();
            }
            j -= read;
            // This call is where a closed wrapper throws here, after that read's bytes are already
            // in the buffer.
            emitCompleteSegments();
        }
        return this;
    }

    @Override
    @NotNull
    public BufferedSink emit() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Passes on the whole buffer, including any partial tail, but unlike flush it does not
        // flush the sink.
        long size = this.buffer.size();
        if (size > 0) {
            this.sink.write(this.buffer, size);
        }
        return this;
    }

    @Override
    @NotNull
    public BufferedSink t3(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.t3(i);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public Timeout3 timeout() {
        // The timeout comes from the sink; the wrapper has none of its own.
        return this.sink.timeout();
    }

    @Override
    @NotNull
    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public long writeAll(@NotNull Source source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        long j = 0;
        while (true) {
            // Reads at most 8192 bytes per pass and returns the running total once the source
            // reports -1, so an empty source gives 0.
            long read = source.read(this.buffer, 8192L);
            if (read == -1) {
                return j;
            }
            j += read;
            emitCompleteSegments();
        }
    }

    @Override
    @NotNull
    public BufferedSink w0(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.w0(i);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink w3(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.w3(i);
        return emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink w4(long j) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.w4(j);
        return emitCompleteSegments();
    }

    @Override
    public int write(@NotNull ByteBuffer source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The count the buffer accepted is saved before emitting and returned afterwards.
        int write = this.buffer.write(source);
        emitCompleteSegments();
        return write;
    }

    @Override
    @NotNull
    public BufferedSink emitCompleteSegments() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Only the byte count the buffer reports as complete segments goes to the sink. The rest
        // waits for a later write, emit, flush or close, and a count of zero writes nothing.
        long completeSegmentByteCount = this.buffer.completeSegmentByteCount();
        if (completeSegmentByteCount > 0) {
            this.sink.write(this.buffer, completeSegmentByteCount);
        }
        return this;
    }

    @Override
    @NotNull
    public OutputStream outputStream() {
        // Each call returns a new SinkOutputStream over this wrapper.
        return new SinkOutputStream(this);
    }

    // Lets close() throw checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
