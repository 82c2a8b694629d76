/*
 * Data class pairing a category's code string with its display string.
 */
package com.zaldedor.mobile.contact_form.domain.model

data class FormCategory(
    val code: String,
    val display: String,
)
