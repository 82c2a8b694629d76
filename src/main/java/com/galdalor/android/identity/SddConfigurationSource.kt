/*
 * A contract for suspending save and remove operations on a local Sdd configuration item, with a
 * nested confirmed-or-declined outcome type.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem

interface SddConfigurationSource {

    sealed class SddOutcome() {
        object Confirmed : SddOutcome()
        object Declined : SddOutcome()
    }

    suspend fun saveConfigurationItem(sddConfigurationItem: LocalSddConfigurationItem)

    suspend fun removeConfigurationItem(sddConfigurationItem: LocalSddConfigurationItem)
}
