/*
 * Single-method interface that opens an InputStream for a given EngineContext.
 */
package com.galdalor.android.identity;

import java.io.InputStream;

public interface StreamOpener {
    InputStream open(EngineContext context);
}
