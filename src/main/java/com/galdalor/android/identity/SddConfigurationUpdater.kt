package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem

internal suspend fun LocalSddConfigurationItem.invokeWithEvent(owner: DisplayCardFunction, actionValue: Parcel): Headers {
    // Each flag becomes true unless it is already true, in which case it is cleared to null.
    val tac = if (termsAndConditionAccepted == true) null else true
    // Same toggle as above: false or null becomes true, and true becomes null.
    val mandate = if (mandateSigned != true) true else null
    return owner.updateConfiguration(actionValue, copy(termsAndConditionAccepted = tac, mandateSigned = mandate))
}
