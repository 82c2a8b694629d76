/*
 * Combines success, error and cancellation callbacks, so one object can receive any of the three
 * outcomes.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface ResultCallback6 extends SuccessListener, ExceptionCallback, CancelListener {
    @Override
    void onError(@NonNull Exception exc);

    @Override
    void onCanceled();

    @Override
    void onSuccess(Object obj);
}
