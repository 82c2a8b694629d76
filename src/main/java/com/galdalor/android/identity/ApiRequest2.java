/*
 * Immutable holder that bundles a call, an integer request code and a client object; the
 * constructor sets all three public final fields once and never checks them for null.
 */
package com.galdalor.android.identity;

public final class ApiRequest2 {
    public final ApiCall2 request;
    public final int requestCode;
    public final com.google.android.gms.common.api.b client;

    public ApiRequest2(ApiCall2 request, int requestCode, com.google.android.gms.common.api.b client) {
        this.request = request;
        this.requestCode = requestCode;
        this.client = client;
    }
}
