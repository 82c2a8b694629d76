/*
 * Runs a wrapped API call held in apiCall and turns its failures into a Status. execute runs the
 * call against the client taken from a RequestContext. Both onFailure and onError end by passing a
 * Status to the call's b method. A RuntimeException thrown while running becomes, through onError,
 * a Status with code 10 whose message joins the exception's class name and message. An
 * IllegalStateException raised while reporting is logged instead of rethrown.
 */
package com.galdalor.android.identity;

import android.os.DeadObjectException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class ApiCallRunner extends ApiCall2 {
    protected final com.google.android.gms.common.api.internal.a apiCall;

    public ApiCallRunner(int i, com.google.android.gms.common.api.internal.a aVar) {
        super(i);
        // A null call is rejected here, so every later method can use apiCall without checking.
        this.apiCall = NullChecks.requireNonNull(aVar, "Null methods are not runnable.");
    }

    @Override // com.galdalor.android.identity.ApiCall2
    public final void onFailure(@NonNull Status status) {
        try {
            this.apiCall.b(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // com.galdalor.android.identity.ApiCall2
    public final void onError(@NonNull Exception exc) {
        String simpleName = exc.getClass().getSimpleName();
        String localizedMessage = exc.getLocalizedMessage();
        // The capacity is the message length plus the class name length plus two for ": ". For an
        // IOException with message "timeout" that is 7 + 11 + 2 = 20, giving "IOException:
        // timeout". A null message counts and prints as "null".
        StringBuilder sb = new StringBuilder(String.valueOf(localizedMessage).length() + simpleName.length() + 2);
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        try {
            this.apiCall.b(new Status(10, sb.toString()));
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // com.galdalor.android.identity.ApiCall2
    public final void execute(RequestContext requestContext) throws DeadObjectException {
        try {
            this.apiCall.A(requestContext.getClient());
        } catch (RuntimeException e) {
            onError(e);
        }
    }

    @Override // com.galdalor.android.identity.ApiCall2
    public final void notifyListener(@NonNull ResponseData2 responseData2, boolean z) {
        // ResponseData2 decides how the response reaches the call; the flag is passed through
        // unchanged.
        responseData2.deliver(this.apiCall, z);
    }
}
