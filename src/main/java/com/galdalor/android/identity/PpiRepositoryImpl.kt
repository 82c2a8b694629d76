package com.galdalor.android.identity

import com.zaldedor.mobile.ppi.data.dto.PpiRequestInfoDto
import com.zaldedor.mobile.ppi.data.dto.PpiStatusDto

internal class PpiRepositoryImpl(
    private val ppiApiDataSource: PpiRemoteDataSource,
    private val ppiStatusMapper: PpiStatusMapper,
    private val ppiRequestInfoMapper: PpiRequestInfoMapper,
) : AsyncProfileSource {

    override suspend fun loadProfile(): Result<PpiStatus> {
        // Only a success value goes through the mapper. A failure is returned as it came.
        return ppiApiDataSource.fetchRequestInfo().map { ppiStatusDto: PpiStatusDto ->
            ppiStatusMapper.toModel(from = ppiStatusDto)
        }
    }

    override suspend fun clearProfile(): Result<Unit> {
        return ppiApiDataSource.refreshRequestInfo()
    }

    override suspend fun saveProfile(waiverInfo: TcWaiverInfo): Result<Unit> {
        // Mapping runs before the submit, so a mapper exception propagates without calling the
        // data source.
        val ppiRequestInfoDto: PpiRequestInfoDto = ppiRequestInfoMapper.map(from = waiverInfo)
        return ppiApiDataSource.submitRequestInfo(request = ppiRequestInfoDto)
    }
}
