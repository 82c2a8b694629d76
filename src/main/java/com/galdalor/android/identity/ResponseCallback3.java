/*
 * Callback with one error path carrying a Response and one success path carrying a device id
 * string.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

public interface ResponseCallback3 {
    void onError(Response error);

    void onResult(String deviceId);
}
