/*
 * Callback contract with three outcomes: completion, an error carrying its Throwable, or a success
 * carrying a value.
 */
package com.galdalor.android.identity;

public interface ResultCallback10 {
    void onComplete();

    void onError(Throwable th);

    void onSuccess(Object obj);
}
