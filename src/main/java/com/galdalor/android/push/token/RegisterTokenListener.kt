package com.galdalor.android.push.token

import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.utils.net.response.Response

/**
 * Implemented by callers of PushTokenClient.register and passed in wrapped in a
 * RegisterTokenCallback.
 */
@DoNotObfuscate
public interface RegisterTokenListener {

    /**
     * Successfully registered push token
     *
     */
    public fun onRegistered()

    /**
     * The register push token operation failed
     *
     * @param response {@link Response}
     */
    public fun onError(response: Response)
}
