/*
 * Request body whose length and bytes both come from one payload, with a fixed media type that may
 * be null.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreamRequestBody extends RequestBody {

    final MediaType contentType;
    final Payload2 payload;

    public StreamRequestBody(final MediaType contentType, final Payload2 payload) {
        this.contentType = contentType;
        this.payload = payload;
    }

    @Override
    public long contentLength() {
        return payload.size();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // The whole payload is written in one call; any IOException from the sink reaches the
        // caller.
        sink.write(payload);
    }

}
