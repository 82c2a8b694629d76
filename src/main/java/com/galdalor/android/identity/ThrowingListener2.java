/*
 * Event callback that takes an EngineContext; onEvent may throw checked exceptions to its caller.
 */
package com.galdalor.android.identity;

public interface ThrowingListener2 extends Marker3 {
   void onEvent(EngineContext eventContext) throws Exception;
}
