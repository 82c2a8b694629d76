/*
 * Calls PpiClient endpoints and turns each CallResult into a Kotlin Result, mapping HTTP error
 * codes to the shared exception types. Fetching returns the status DTO. Refreshing sends an
 * acceptance mail and submitting subscribes with the given DTO, and both yield Unit on success.
 * Only refreshing tells 400, 404 and 500 apart; the other two single out 401 and fold every other
 * code into GeneralServerException.
 */
package com.galdalor.android.identity

import com.galdalor.android.clients.common.CallResult
import clients.call.coroutines.result.extensions.awaitResult

import com.zaldedor.mobile.common.data.model.error.BadRequestException
import com.zaldedor.mobile.common.data.model.error.GeneralServerException
import com.zaldedor.mobile.common.data.model.error.InternalServerException
import com.zaldedor.mobile.common.data.model.error.NotFoundException
import com.zaldedor.mobile.common.data.model.error.UnauthorizedException
import com.zaldedor.mobile.ppi.data.api.PpiClient
import com.zaldedor.mobile.ppi.data.dto.PpiRequestInfoDto
import com.zaldedor.mobile.ppi.data.dto.PpiStatusDto


internal class PpiRemoteDataSource2 internal constructor(
    private val ppiClient: PpiClient
): PpiRemoteDataSource {

    override suspend fun fetchRequestInfo(): Result<PpiStatusDto> {
        val call = ppiClient.fetchDetails()
        // awaitResult enqueues the call and resumes with its Success or Error.
        val responseResult = call.awaitResult()
        // Success carries the status DTO. A 401 error gives UnauthorizedException, while a 403,
        // for example, gives GeneralServerException. Any CallResult other than Success or Error
        // also maps to GeneralServerException.
        return when(responseResult) {
            is CallResult.Success -> {
                Result.success(responseResult.data)
            }
            is CallResult.Error -> {
                if (responseResult.errorResponse.responseCode == 401) {
                    Result.failure(UnauthorizedException())
                } else {
                    Result.failure(GeneralServerException())
                }
            }
            else -> Result.failure(GeneralServerException())
        }
    }

    override suspend fun refreshRequestInfo(): Result<Unit> {
        return when(val responseResult = ppiClient.sendAcceptanceMail().awaitResult()) {
            is CallResult.Success -> {
                Result.success(Unit)
            }
            is CallResult.Error -> {
                // Example: code 404 gives NotFoundException, while 403 or 503 fall through to
                // GeneralServerException.
                when (responseResult.errorResponse.responseCode) {
                    400 -> {
                        Result.failure(BadRequestException())
                    }
                    401 -> {
                        Result.failure(UnauthorizedException())
                    }
                    404 -> {
                        Result.failure(NotFoundException())
                    }
                    500 -> {
                        Result.failure(InternalServerException())
                    }
                    else -> {
                        Result.failure(GeneralServerException())
                    }
                }
            }
            else -> Result.failure(GeneralServerException())
        }
    }

    override suspend fun submitRequestInfo(dto: PpiRequestInfoDto): Result<Unit> {
        // The DTO is sent as given, and among the error codes only 401 is told apart.
        return when(val responseResult = ppiClient.subscribe(dto).awaitResult()) {
            is CallResult.Success -> {
                Result.success(Unit)
            }
            is CallResult.Error -> {
                if (responseResult.errorResponse.responseCode == 401) {
                    Result.failure(UnauthorizedException())
                } else {
                    Result.failure(GeneralServerException())
                }
            }
            else -> Result.failure(GeneralServerException())
        }
    }
}
