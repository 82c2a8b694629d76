package com.galdalor.android.identity

import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.dbs.DBSDataProviderListener
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs one request through a data provider and suspends until it answers. Error responses are
 * returned too; callers check Response.isErrorResponse.
 */
internal object DataProviderRequestExecutor {
    suspend fun execute(dataProvider: DBSDataProvider, buildRequest: () -> Request): Response =
        suspendCoroutine { continuation ->
            dataProvider.execute(buildRequest(), object : DBSDataProviderListener {
                override fun onSuccess(response: Response) = continuation.resume(response)

                override fun onError(errorResponse: Response) = continuation.resume(errorResponse)
            })
        }
}
