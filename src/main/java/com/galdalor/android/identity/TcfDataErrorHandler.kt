/*
 * Ignores the error itself and passes the callback the repository's current TCF data, or
 * TCFData.a() when none is available.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.services.tcf.interfaces.TCFData

class TcfDataErrorHandler(
    private val callback: (TCFData) -> Unit,
    private val tcfService: TcfVendorRepository,
) {
    suspend fun handleError(e: Throwable) {
        val data = tcfService.currentData() ?: TCFData.a()
        callback.invoke(data)
    }
}
