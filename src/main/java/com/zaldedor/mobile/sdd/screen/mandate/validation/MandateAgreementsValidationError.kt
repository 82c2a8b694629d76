/*
 * Lists the ways a mandate's agreement checks can fail: terms not accepted, or mandate not
 * accepted.
 */
package com.zaldedor.mobile.sdd.screen.mandate.validation

sealed class MandateAgreementsValidationError {
    object TermsAndConditionsNotAgreed : MandateAgreementsValidationError()
    object MandateNotAgreed : MandateAgreementsValidationError()
}
