/*
 * A Marker3 that runs against an EngineContext and may throw any Exception.
 */
package com.galdalor.android.identity;

public interface Executable2 extends Marker3 {
    void execute(EngineContext context) throws Exception;
}
