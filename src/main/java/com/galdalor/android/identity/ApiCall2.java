/*
 * The abstract base for a remote call that carries a fixed status code. Subclasses run the call
 * against a RequestContext and report through notifyListener, onError or onFailure.
 */
package com.galdalor.android.identity;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall2 {

    public final int statusCode;

    public ApiCall2(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Wraps a RemoteException in a Status with code 19. String.valueOf turns a missing message
     * into the text "null", so a DeadObjectException with no message gives "DeadObjectException:
     * null".
     */
    public static Status toStatus(RemoteException exception) {
        String valueOf = String.valueOf(exception.getClass().getSimpleName());
        String valueOf2 = String.valueOf(exception.getLocalizedMessage());
        return new Status(19, valueOf + ": " + valueOf2);
    }

    public abstract void notifyListener(@NonNull ResponseData2 responseDataMap, boolean isChanged);

    public abstract void onError(@NonNull Exception error);

    public abstract void execute(RequestContext requestContext) throws DeadObjectException;

    public abstract void onFailure(@NonNull Status status);
}
