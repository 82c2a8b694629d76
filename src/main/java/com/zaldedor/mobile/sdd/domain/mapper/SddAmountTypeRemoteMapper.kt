/*
 * Translates the client library's remote amount type into the domain amount type, mapping each
 * constant to its same-named counterpart with no fallback branch.
 */
package com.zaldedor.mobile.sdd.domain.mapper

import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.galdalor.android.sddclient.model.AmountTypeRemote

class SddAmountTypeRemoteMapper {
    fun mapToAmountType(remote: AmountTypeRemote): SddAmountType = when (remote) {
        AmountTypeRemote.MIN -> SddAmountType.MIN
        AmountTypeRemote.FULL -> SddAmountType.FULL
        AmountTypeRemote.CUSTOM -> SddAmountType.CUSTOM
    }
}
