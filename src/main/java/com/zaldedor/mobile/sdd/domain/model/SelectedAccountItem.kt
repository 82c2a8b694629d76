/*
 * Immutable value holding a chosen account's id, name and IBAN, compared by value.
 */
package com.zaldedor.mobile.sdd.domain.model

data class SelectedAccountItem(
    val ownAccountId: String,
    val accountName: String,
    val iban: String
)
