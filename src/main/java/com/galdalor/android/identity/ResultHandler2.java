/*
 * A callback that receives an EngineContext and may throw any exception.
 */
package com.galdalor.android.identity;

public interface ResultHandler2 extends Marker3 {
    void handle(EngineContext parameters) throws Exception;
}
