/*
 * Plain value holder for an insurer's name, two address lines, phone and email.
 */
package com.zaldedor.mobile.ppi.domain.model

data class InsurerInfo(
    val name: String,
    val address1: String,
    val address2: String,
    val phone: String,
    val email: String,
)
