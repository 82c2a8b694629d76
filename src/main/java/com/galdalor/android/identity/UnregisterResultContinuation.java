/*
 * Casts what task.r() returns to Boolean: true gives a null result, and false throws an
 * ApiException whose Status has code 13 and the message shown.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class UnregisterResultContinuation implements Continuation {
    @Override
    public final Object then(@NonNull Task task) throws Exception {
        if (((Boolean) task.r()).booleanValue()) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}
