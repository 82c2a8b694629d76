/*
 * Maps the response's active own account into a setup item marked active. It keeps the account's
 * IBAN, formatted when present, and its mandate file reference.
 */
package com.zaldedor.mobile.sdd.domain.mapper.setup

import com.zaldedor.mobile.common.extensions.format
import com.zaldedor.mobile.sdd.domain.model.SetupOwnAccountItem
import com.galdalor.android.sddclient.model.response.SetupActiveOwnAccountRemote

class SetupActiveOwnAccountRemoteMapper(
    private val mandateStatusMapper: MandateStatusRemoteMapper
) {
    /**
     * A null mandate status becomes an empty string, which matches no known status and therefore
     * maps to UNKNOWN.
     */
    fun mapToSetupOwnAccountItem(remote: SetupActiveOwnAccountRemote): SetupOwnAccountItem {
        return SetupOwnAccountItem(
            active = true,
            ownAccountId = remote.ownAccountId,
            iban = remote.iban?.format(),
            mandateStatus = mandateStatusMapper.mapToMandateStatus(remote.mandateStatus.orEmpty()),
            mandateFileReference = remote.mandateFileReference
        )
    }
}
