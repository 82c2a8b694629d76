package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

/**
 * The outcome of a request run through {@link DbsRequestFactory#executeRequest}.
 */
public interface ResponseCallback {

    void onSuccess(Response response);

    void onError(Response response);
}
