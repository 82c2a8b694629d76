/*
 * Loads an object of a requested type, which may come back null, opens an input stream that can
 * fail with IOException, and reports a name.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.InputStream;

import net.bytebuddy.utility.nullability.MaybeNull;

public interface ResourceLocator2 {
    @MaybeNull
    <T> T loadResource(Class<T> cls);

    InputStream openStream() throws IOException;

    String getName();
}
