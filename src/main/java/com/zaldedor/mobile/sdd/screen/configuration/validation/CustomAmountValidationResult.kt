/*
 * Holds validation errors; an empty list means the amount passed.
 */
package com.zaldedor.mobile.sdd.screen.configuration.validation

internal data class CustomAmountValidationResult(
    val errors: List<CustomAmountValidationError>
)
