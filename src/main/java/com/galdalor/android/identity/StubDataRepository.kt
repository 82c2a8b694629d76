package com.galdalor.android.identity

/**
 * The default workspaces use case: logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubDataRepository : DataRepository {
    override suspend fun fetchWorkspaces(): Any = cancelled()

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubDataRepository::class.java)
}
