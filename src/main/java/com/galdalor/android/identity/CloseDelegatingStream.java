/*
 * Source wrapper that ties closing a cache entry's snapshot to closing the file source read from
 * it.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class CloseDelegatingStream extends ForwardingSource {
    final ByteSource $fileSource;
    final ResponseCache.Entry this$0;

    public CloseDelegatingStream(ByteSource source, ResponseCache.Entry entry) {
        this.$fileSource = source;
        this.this$0 = entry;
        super(source);
    }

    @Override
    public void close() throws IOException {
        // The snapshot is closed first, so it is released even if closing the source then throws.
        this.this$0.getSnapshot().close();
        super.close();
    }
}
