/*
 * Receives a raw Response, sorted into success or error without the body being parsed.
 */
package com.galdalor.android.clients.common

import com.galdalor.android.utils.net.response.Response

public interface RawResponseListener {
    public fun onSuccess(response: Response)
    public fun onError(errorResponse: Response)
}
