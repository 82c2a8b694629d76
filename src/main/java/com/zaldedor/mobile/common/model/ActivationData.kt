/*
 * Immutable user name and IBAN pair carried by the activation Success result.
 */
package com.zaldedor.mobile.common.model

data class ActivationData(
    val userName: String,
    val iban: String
)
