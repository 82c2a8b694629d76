/*
 * Holds SDD setup state: most fields are nullable, deleteActive is required, and
 * downloadInProgress is a mutable var defaulting to false.
 */
package com.zaldedor.mobile.sdd.domain.model

import androidx.annotation.Keep

@Keep
data class SddSetupItem(
    val isActive: Boolean?,
    val termsAndConditionsAccepted: Boolean?,
    val activeSetupOwnAccount: SetupOwnAccountItem?,
    val configurationItem: SddConfigurationItem?,
    val setupOwnAccounts: List<SetupOwnAccountItem>?,
    val deleteActive: Boolean,
    var downloadInProgress: Boolean = false
)
