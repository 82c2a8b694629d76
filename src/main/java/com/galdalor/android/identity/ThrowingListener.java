/*
 * Event listener whose onEvent receives an EngineContext and may throw any checked exception.
 */
package com.galdalor.android.identity;

public interface ThrowingListener extends Marker3 {
  void onEvent(EngineContext context) throws Exception;
}
