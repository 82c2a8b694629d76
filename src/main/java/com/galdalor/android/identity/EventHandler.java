/*
 * Handler run with an engine context. It may throw any exception back to its caller.
 */
package com.galdalor.android.identity;

public interface EventHandler extends Marker3 {
    void handleEvent(EngineContext engineContext) throws Exception;
}
