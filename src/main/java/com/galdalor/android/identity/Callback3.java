/*
 * Single-method listener that gets one untyped event value per call.
 */
package com.galdalor.android.identity;

public interface Callback3 {
    void onEvent(Object value);
}
