/*
 * Result callback: success carries nothing, while an error carries the response.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

public interface ResponseCallback2 {
    void onError(Response response);

    void onSuccess();
}
