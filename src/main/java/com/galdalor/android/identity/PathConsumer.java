/*
 * Callback that takes a Path and may throw IOException, with a shared DEFAULT instance.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.nio.file.Path;

public interface PathConsumer {
    public final static PathConsumer DEFAULT = new DefaultPathConsumer();

    void accept(Path path) throws IOException;
}
