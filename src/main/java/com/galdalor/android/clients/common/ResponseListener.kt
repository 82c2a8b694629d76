/*
 * Receives either the parsed payload of a call or its error Response.
 */
package com.galdalor.android.clients.common

import com.galdalor.android.utils.net.response.Response

public interface ResponseListener<SuccessPayload> {
    public fun onSuccess(payload: SuccessPayload)
    public fun onError(errorResponse: Response)
}
