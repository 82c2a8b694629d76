/*
 * Maps each listed own account into a setup item marked inactive that carries only its id and
 * mandate status.
 */
package com.zaldedor.mobile.sdd.domain.mapper.setup

import com.zaldedor.mobile.sdd.domain.model.SetupOwnAccountItem
import com.galdalor.android.sddclient.model.response.SetupSimpleOwnAccountRemote

class SetupSimpleOwnAccountRemoteMapper(
    private val mandateStatusMapper: MandateStatusRemoteMapper
) {
    /**
     * IBAN and mandate file reference are always null here; only the active-account mapper fills
     * them.
     */
    fun mapToSetupOwnAccountItem(remote: SetupSimpleOwnAccountRemote): SetupOwnAccountItem {
        return SetupOwnAccountItem(
            active = false,
            ownAccountId = remote.ownAccountId,
            iban = null,
            mandateStatus = mandateStatusMapper.mapToMandateStatus(remote.mandateStatus.orEmpty()),
            mandateFileReference = null
        )
    }
}
