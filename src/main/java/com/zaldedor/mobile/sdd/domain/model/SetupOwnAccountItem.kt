/*
 * Own-account setup entry; only active is non-null, every other field may be null.
 */
package com.zaldedor.mobile.sdd.domain.model

import androidx.annotation.Keep

@Keep
data class SetupOwnAccountItem(
    val active: Boolean,
    val ownAccountId: String?,
    val iban: String?,
    val mandateStatus: MandateStatusItem?,
    val mandateFileReference: String?
)
