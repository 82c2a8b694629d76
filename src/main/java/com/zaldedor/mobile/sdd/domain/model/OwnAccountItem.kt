/*
 * An own account with nullable IBAN, BIC and id; selected is mutable and defaults to false.
 */
package com.zaldedor.mobile.sdd.domain.model

import androidx.annotation.Keep

@Keep
data class OwnAccountItem(
    val iban: String?,
    val bic: String?,
    val ownAccountId: String?,
    var selected: Boolean = false,
)
