/*
 * Callback interface whose handler takes an object and an engine context and may throw any checked
 * exception.
 */
package com.galdalor.android.identity;

public interface ThrowingVisitor
        extends Marker3
{
    void handle(
            Object o,
            EngineContext context) throws Exception;
}
