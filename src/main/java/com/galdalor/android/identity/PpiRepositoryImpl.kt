/*
 * Adapts PpiRemoteDataSource to AsyncProfileSource. Loading turns the returned status DTO into the
 * model. Saving maps the model to a request DTO before submitting it. Clearing returns the refresh
 * result.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.ppi.data.dto.PpiRequestInfoDto
import com.zaldedor.mobile.ppi.data.dto.PpiStatusDto

// PpiRemoteDataSource is declared in Java, so its suspend functions answer with Any?: each answer is the Result that
// PpiRemoteDataSource2 gives.
@Suppress("UNCHECKED_CAST")
internal class PpiRepositoryImpl(
    private val ppiApiDataSource: PpiRemoteDataSource,
    private val ppiStatusMapper: PpiStatusMapper,
    private val ppiRequestInfoMapper: PpiRequestInfoMapper,
) : AsyncProfileSource {

    override suspend fun loadProfile(): Result<PpiStatus> {
        // Result.map transforms only a success, and a failure passes through unchanged. An
        // exception thrown by toModel is not caught here.
        return (ppiApiDataSource.fetchRequestInfo() as Result<PpiStatusDto>).map { ppiStatusDto: PpiStatusDto ->
            ppiStatusMapper.toModel(ppiStatusDto)
        }
    }

    override suspend fun clearProfile(): Result<Unit> {
        // The refresh call is what clears the profile. Its Result is returned as is.
        return ppiApiDataSource.refreshRequestInfo() as Result<Unit>
    }

    override suspend fun saveProfile(waiverInfo: PpiRequestInfo): Result<Unit> {
        // Mapping runs first, so a mapper exception propagates before the data source is called.
        val ppiRequestInfoDto: PpiRequestInfoDto = ppiRequestInfoMapper.map(from = waiverInfo)
        return ppiApiDataSource.submitRequestInfo(ppiRequestInfoDto) as Result<Unit>
    }
}
