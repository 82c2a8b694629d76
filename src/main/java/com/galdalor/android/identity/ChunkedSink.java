/*
 * Writes an HTTP chunked body onto the request body's underlying sink. Each write emits the byte
 * count in hex, CRLF, the bytes, then CRLF, and close writes the zero-length terminating chunk.
 * After close, writes throw and flushes do nothing. Close also detaches this sink's timeout and
 * sets the body's state to 3.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ChunkedSink implements DataSink {
    private boolean closed;
    final ChunkedRequestBody this$0;
    @NotNull
    private final DelegateTimeout timeout;

    public ChunkedSink(ChunkedRequestBody this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this.this$0 = this$0;
        // Wraps the underlying sink's timeout; this same instance is passed back to detachTimeout
        // on close.
        this.timeout = new DelegateTimeout(ChunkedRequestBody.getSink(this$0).timeout());
    }

    @Override // com.galdalor.android.identity.DataSink
    public void write(@NotNull Buffer2 source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!this.closed) {
            // A zero-length chunk would be read as the end of the body, so empty writes are
            // skipped instead of framed.
            if (byteCount == 0) {
                return;
            }
            // For example, a 26-byte write is framed as the hex count 1a, CRLF, the 26 bytes, then
            // CRLF.
            ChunkedRequestBody.getSink(this.this$0).writeHex(byteCount);
            ChunkedRequestBody.getSink(this.this$0).writeUtf8("\r\n");
            ChunkedRequestBody.getSink(this.this$0).write(source, byteCount);
            ChunkedRequestBody.getSink(this.this$0).writeUtf8("\r\n");
            return;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override // com.galdalor.android.identity.DataSink
    @NotNull
    public Timeout3 timeout() {
        return this.timeout;
    }

    @Override // com.galdalor.android.identity.DataSink
    public synchronized void flush() throws IOException {
        if (!this.closed) {
            ChunkedRequestBody.getSink(this.this$0).flush();
        }
    }

    @Override // com.galdalor.android.identity.DataSink
    public synchronized void close() throws IOException {
        // The closed flag makes close idempotent, so the terminator, the detach and the state
        // change each happen only once.
        if (!this.closed) {
            this.closed = true;
            ChunkedRequestBody.getSink(this.this$0).writeUtf8("0\r\n\r\n");
            ChunkedRequestBody.detachTimeout(this.this$0, this.timeout);
            ChunkedRequestBody.setState(this.this$0, 3);
        }
    }
}
