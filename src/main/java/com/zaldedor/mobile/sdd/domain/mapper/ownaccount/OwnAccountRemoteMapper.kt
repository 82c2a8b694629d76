/*
 * Converts a remote own account into the domain item, copying BIC and account id unchanged and
 * passing the IBAN through format() only when it is present.
 */
package com.zaldedor.mobile.sdd.domain.mapper.ownaccount

import com.zaldedor.mobile.common.extensions.format
import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem
import com.galdalor.android.sddclient.model.OwnAccountRemote

class OwnAccountRemoteMapper {
    fun mapToOwnAccountItem(remote: OwnAccountRemote): OwnAccountItem {
        return OwnAccountItem(
            iban = remote.iban?.format(),
            bic = remote.bic,
            ownAccountId = remote.ownAccountId
        )
    }
}
