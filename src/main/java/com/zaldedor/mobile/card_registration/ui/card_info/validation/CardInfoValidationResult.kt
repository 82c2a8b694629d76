/*
 * Holds every error that one validation pass found; an empty list means the input passed.
 */
package com.zaldedor.mobile.card_registration.ui.card_info.validation

internal data class CardInfoValidationResult(
    val errors: List<CardInfoValidationError>
)
