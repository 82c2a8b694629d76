/*
 * Builds a domain PpiStatus from a PpiStatusResponse and hands state conversion to
 * PpiStateRemoteMapper.
 */
package com.zaldedor.mobile.ppi.domain.mapper

import com.zaldedor.mobile.ppi.domain.model.PpiStatus
import com.galdalor.android.commonclient.model.response.PpiStatusResponse

class PpiStatusResponseMapper(
    private val ppiStateRemoteMapper: PpiStateRemoteMapper
) {
    /**
     * A null remote status stays null instead of getting a default, and the date is passed
     * straight through.
     */
    internal fun map(remote: PpiStatusResponse): PpiStatus {
        return PpiStatus(
            status = remote.status?.let { ppiStateRemoteMapper.map(it) },
            date = remote.date
        )
    }
}
