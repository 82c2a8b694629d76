/*
 * Request body that writes a slice of a byte array: byteCount bytes starting at offset, with an
 * optional media type.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteArrayRequestBody extends RequestBody {
    final int byteCount;
    final byte[] content;
    final MediaType mediaType;
    final int offset;

    public ByteArrayRequestBody(MediaType mediaType, int byteCount, byte[] content, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        // Reports the slice length, not the array length. For example, offset 4 and byteCount 10
        // on a 20-byte array report 10 and send bytes 4 to 13.
        return (long) this.byteCount;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public void writeTo(@NotNull BufferedSink bufferedSink) throws IOException {
        Intrinsics.p(bufferedSink, "sink");
        // offset + byteCount must not exceed content.length, because the sink reads exactly that
        // range.
        bufferedSink.write(this.content, this.offset, this.byteCount);
    }
}
