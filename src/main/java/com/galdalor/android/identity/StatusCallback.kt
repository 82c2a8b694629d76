package com.galdalor.android.identity

import com.galdalor.android.remoteconfig.Status
import com.galdalor.android.utils.net.response.Response

/**
 * Receives the release status fetched by AnalyticsClient.fetchFlags.
 */
public interface StatusCallback {
    public fun onSuccess(status: Status)

    public fun onError(response: Response)
}
