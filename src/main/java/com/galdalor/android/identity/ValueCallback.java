/*
 * Callback that takes one untyped value and returns an untyped result.
 */
package com.galdalor.android.identity;

public interface ValueCallback {
    Object call(Object value);
}
