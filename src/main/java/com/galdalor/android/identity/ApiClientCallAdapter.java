/*
 * Builds an ApiRequest by wrapping the client and params in an ApiRequestInvoker, passing it to
 * the client's l, and returning the result.
 */
package com.galdalor.android.identity;

public final class ApiClientCallAdapter implements ClientRequestFactory {
    @Override
    public final ApiRequest createRequest(com.google.android.gms.common.api.c apiClient, RequestParams params) {
        return apiClient.l(new ApiRequestInvoker(this, apiClient, params, null));
    }
}
