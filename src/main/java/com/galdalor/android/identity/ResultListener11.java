/*
 * Callback interface with a single method that receives an Event2 result.
 */
package com.galdalor.android.identity;

public interface ResultListener11 {
    void onResult(Event2 event2);
}
