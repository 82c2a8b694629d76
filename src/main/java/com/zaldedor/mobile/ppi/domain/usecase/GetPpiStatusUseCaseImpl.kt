/*
 * Fetches the PPI status through the common client API and reduces the call result to one
 * GetPpiStatusResult. A successful body is decoded as JSON with Moshi and passed to the mapper
 * only when it carries a status. Error responses split on code 401 versus everything else.
 */
package com.zaldedor.mobile.ppi.domain.usecase

import com.zaldedor.mobile.ppi.domain.mapper.PpiStatusResponseMapper
import com.zaldedor.mobile.ppi.domain.usecase.check.GetPpiStatusUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.commonclient.api.CommonClientApi
import com.galdalor.android.commonclient.model.response.PpiStatusResponse
import com.galdalor.android.core.utils.StringUtils
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import core.network.call.coroutines.extensions.executeSync

internal class GetPpiStatusUseCaseImpl(
    private val moshi: Moshi,
    private val commonClientApi: CommonClientApi,
    private val ppiStatusResponseMapper: PpiStatusResponseMapper,
) : GetPpiStatusUseCase {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchStatus(): GetPpiStatusUseCase.GetPpiStatusResult {
        // Any CallResult subtype other than Success and Error falls to the final else and is
        // reported as ServerError.
        return when (val result = commonClientApi.getPpiDetails().executeSync()) {
            is CallResult.Success -> {
                val dataResponse = result.data.byteResponse
                // A missing body is read as an empty string
                val response = StringUtils.getString(dataResponse ?: ByteArray(0))?.let {
                    // JsonDataException and IOException are turned into null here, which then surfaces as
                    // Empty.
                    try {
                        // A null from getString or from fromJson also ends up as Empty below.
                        moshi.adapter(PpiStatusResponse::class.java).fromJson(it)
                    } catch (e: JsonDataException) {
                        null
                    } catch (e: IOException) {
                        null
                    }
                }
                // Both a failed parse and a parsed body with a null status give Empty, so the
                // mapper only sees responses whose status is set.
                if (response?.status == null) GetPpiStatusUseCase.GetPpiStatusResult.Empty
                else GetPpiStatusUseCase.GetPpiStatusResult.PpiStatusLoaded(ppiStatusResponseMapper.map(response))
            }
            is CallResult.Error -> {
                val error = result.errorResponse
                // For example, 401 yields Unauthorized, while 403 or 500 yield ServerError.
                when (error.responseCode) {
                    HTTP_UNAUTHORIZED -> GetPpiStatusUseCase.GetPpiStatusResult.Unauthorized
                    else -> GetPpiStatusUseCase.GetPpiStatusResult.ServerError
                }
            }
            else -> GetPpiStatusUseCase.GetPpiStatusResult.ServerError
        }
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
