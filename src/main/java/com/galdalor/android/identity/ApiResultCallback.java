/*
 * Handles the completion of a status call. It clears the ClientTracker entry for the call's client
 * and may run two follow-up calls on the call object. It then hands the status to a ResultSink
 * and, when disconnectAfter is set, calls i on apiClient.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class ApiResultCallback implements StatusResultListener {
    final com.google.android.gms.common.api.internal.i apiCallImpl;
    final com.google.android.gms.common.api.c apiClient;
    final boolean disconnectAfter;
    final ResultSink resultCallback;

    public ApiResultCallback(com.google.android.gms.common.api.internal.i apiCallImpl, ResultSink resultCallback, boolean disconnectAfter, com.google.android.gms.common.api.c apiClient) {
        this.apiCallImpl = apiCallImpl;
        this.resultCallback = resultCallback;
        this.disconnectAfter = disconnectAfter;
        this.apiClient = apiClient;
    }

    @Override // com.galdalor.android.identity.StatusResultListener
    public final void onResult(@NonNull StatusResult statusResult) {
        // The cast assumes every StatusResult delivered here is a Status; any other type throws
        // ClassCastException.
        Status status = (Status) statusResult;
        // The clear runs first and for every status, even when the branch below is skipped.
        ClientTracker.forClient(com.google.android.gms.common.api.internal.i.L(this.apiCallImpl)).clear();
        if (status.j0() && this.apiCallImpl.u()) {
            com.google.android.gms.common.api.internal.i apiCall = this.apiCallImpl;
            apiCall.i();
            apiCall.g();
        }
        // The sink gets the status after any follow-up calls and before the optional call on
        // apiClient.
        this.resultCallback.setResult(status);
        if (this.disconnectAfter) {
            this.apiClient.i();
        }
    }
}
