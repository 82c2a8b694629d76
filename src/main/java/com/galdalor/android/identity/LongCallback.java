/*
 * Callback that receives a single long timestamp value.
 */
package com.galdalor.android.identity;

public interface LongCallback {
  void onTimestamp(long timestamp);
}
