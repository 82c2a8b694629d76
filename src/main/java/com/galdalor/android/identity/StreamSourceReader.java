/*
 * Input stream assertion that passes its own class as the self type.
 */
package com.galdalor.android.identity;

import java.io.InputStream;

public final class StreamSourceReader extends InputStreamAssert {
    public StreamSourceReader(InputStream inputStream) {
        super(inputStream, StreamSourceReader.class);
    }
}
