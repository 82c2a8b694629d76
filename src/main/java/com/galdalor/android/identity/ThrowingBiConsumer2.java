/*
 * Callback that takes an EngineContext and an EntityQuery and may throw any Throwable.
 */
package com.galdalor.android.identity;

public interface ThrowingBiConsumer2 extends Marker3 {
    void accept(EngineContext context, EntityQuery collector) throws Throwable;
}
