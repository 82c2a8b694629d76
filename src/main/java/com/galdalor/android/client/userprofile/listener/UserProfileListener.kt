/*
 * Callback over ResponseCallback5 whose onSuccess receives an untyped Any, so implementers must
 * cast it.
 */
package com.galdalor.android.client.userprofile.listener

import com.galdalor.android.identity.ResponseCallback5
import com.galdalor.android.utils.net.response.Response

interface UserProfileListener : ResponseCallback5 {
    override fun onSuccess(data: Any)
    override fun onError(response: Response)
}
