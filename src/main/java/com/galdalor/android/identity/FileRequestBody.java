/*
 * Request body that streams a file's bytes to a sink and reports the file's size and the media
 * type given at construction.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileRequestBody extends RequestBody {
    final MediaType contentType;
    final File file;

    public FileRequestBody(MediaType mediaType, File file) {
        this.contentType = mediaType;
        this.file = file;
    }

    @Override // com.galdalor.android.identity.RequestBody
    public long a() {
        // File.length() gives 0 for a missing file, so the declared length can be 0 in that case.
        return this.file.length();
    }

    @Override // com.galdalor.android.identity.RequestBody
    @Nullable
    public MediaType b() {
        return this.contentType;
    }

    @Override // com.galdalor.android.identity.RequestBody
    public void r(@NotNull BufferedSink sink) throws IOException {
        Intrinsics.p(sink, "sink");
        Source source = Okio.t(this.file);
        try {
            sink.v4(source);
        } catch (Throwable error) {
            // Closes the source before the caught error propagates, handing that error to
            // closeFinally.
            try {
                throw error;
            } finally {
                CloseableUtilKt.closeFinally(source, error);
            }
        }
        // On the normal path the source is closed with no pending error.
        CloseableUtilKt.closeFinally(source, null);
    }
}
