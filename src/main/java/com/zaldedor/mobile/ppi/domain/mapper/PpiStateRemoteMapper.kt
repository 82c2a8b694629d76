/*
 * Maps each remote PPI state to the matching domain PpiState. The when has no else branch, so a
 * new remote state must be added here before this compiles.
 */
package com.zaldedor.mobile.ppi.domain.mapper

import com.zaldedor.mobile.ppi.domain.model.PpiState
import com.galdalor.android.commonclient.model.response.PpiStateRemote

class PpiStateRemoteMapper {
    internal fun map(remote: PpiStateRemote): PpiState = when (remote) {
        PpiStateRemote.Active -> PpiState.ACTIVE
        PpiStateRemote.Pending -> PpiState.PENDING
        PpiStateRemote.Cancelled -> PpiState.CANCELLED
    }
}
