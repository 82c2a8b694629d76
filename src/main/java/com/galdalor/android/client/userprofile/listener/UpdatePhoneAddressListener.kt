/*
 * Callback interface built on ResponseCallback2, with a data-less onSuccess and an onError
 * receiving a Response.
 */
package com.galdalor.android.client.userprofile.listener

import com.galdalor.android.identity.ResponseCallback2
import com.galdalor.android.utils.net.response.Response

interface UpdatePhoneAddressListener: ResponseCallback2 {
    override fun onSuccess()
    override fun onError(response: Response)
}
