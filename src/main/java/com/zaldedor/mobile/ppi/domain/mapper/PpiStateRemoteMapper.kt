package com.zaldedor.mobile.ppi.domain.mapper

import com.zaldedor.mobile.ppi.domain.model.PpiState
import com.galdalor.android.commonclient.model.response.PpiStateRemote

class PpiStateRemoteMapper {
    /**
     * Exhaustive when: adding a remote state breaks compilation until it is mapped here.
     */
    fun map(remote: PpiStateRemote): PpiState = when (remote) {
        PpiStateRemote.ACTIVE -> PpiState.ACTIVE
        PpiStateRemote.PENDING -> PpiState.PENDING
        PpiStateRemote.CANCELLED -> PpiState.CANCELLED
    }
}
