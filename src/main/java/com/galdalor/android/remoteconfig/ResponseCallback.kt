package com.galdalor.android.remoteconfig

import com.galdalor.android.utils.net.response.Response

/**
 * Told whether a remote config load succeeded; on success the fetched config is already cached.
 */
public interface ResponseCallback {
    public fun onSuccess()

    public fun onError(errorResponse: Response)
}
