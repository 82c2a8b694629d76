/*
 * A stream task whose consume step hands its input stream and charset to a store's load.
 */
package com.galdalor.android.identity;

import java.io.InputStream;
import java.nio.charset.Charset;

public final class StreamReader extends StreamTask {

    final FileStore parent;
    final InputStream stream;
    final Charset charset;

    /**
     * The first store is kept as parent; only the second goes to the superclass constructor.
     */
    public StreamReader(FileStore store, FileStore fileStore, InputStream inputStream, Charset charset) {
        super(fileStore);
        this.parent = store;
        this.stream = inputStream;
        this.charset = charset;
    }

    @Override
    public void consume() {
        store.load(this.stream, this.charset);
    }
}
