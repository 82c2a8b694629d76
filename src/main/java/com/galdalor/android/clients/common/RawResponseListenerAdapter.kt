/*
 * Passes provider callbacks on to a RawResponseListener.
 */
package com.galdalor.android.clients.common

import com.galdalor.android.dbs.DBSDataProviderListener
import com.galdalor.android.utils.net.response.Response

internal class RawResponseListenerAdapter(private val listener: RawResponseListener) :
    DBSDataProviderListener {
    override fun onSuccess(response: Response) {
        // A Response delivered through onSuccess can still be an error, so isErrorResponse decides
        // which listener method runs.
        if (response.isErrorResponse) {
            listener.onError(response)
        } else {
            listener.onSuccess(response)
        }
    }

    override fun onError(errorResponse: Response) {
        listener.onError(errorResponse)
    }

}
