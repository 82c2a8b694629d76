package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * The default workspaces use case: logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubDataRepository : DataRepository {
    override suspend fun fetchWorkspaces(): NetworkResult = cancelled()

    override suspend fun getWorkspaces(page: Int, size: Int): NetworkResult = cancelled()

    override suspend fun execute(request: DataRequest): NetworkResult = cancelled()

    private fun cancelled(): NetworkResult {
        val result = UseCaseRegistry.cancelledResult(StubDataRepository::class.java) as ApiResult2.ApiResponseResult
        return NetworkResult.NetworkResultError(result.response ?: Response())
    }
}
