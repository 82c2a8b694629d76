package com.galdalor.android.identity;

/**
 * A single-method callback that receives its result as a plain Object, without checking its type.
 */
public interface SuccessCallback {
    void onSuccess(Object obj);
}
