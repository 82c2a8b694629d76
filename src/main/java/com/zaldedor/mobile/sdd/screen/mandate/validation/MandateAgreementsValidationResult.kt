/*
 * Holds the agreement errors gathered by one validation pass.
 */
package com.zaldedor.mobile.sdd.screen.mandate.validation

internal data class MandateAgreementsValidationResult(
    val errors: List<MandateAgreementsValidationError>,
)
