package com.zaldedor.mobile.sdd.screen.mandate.validation

/**
 * Both the terms and conditions and the mandate must be accepted; each one not accepted gives its
 * own error, in that order.
 */
internal class MandateAgreementsValidator(
    private val isAgreementsAccepted: Boolean,
    private val isMandateAccepted: Boolean,
) {

    fun validate(): MandateAgreementsValidationResult = MandateAgreementsValidationResult(
        listOfNotNull(
            MandateAgreementsValidationError.TermsAndConditionsNotAgreed.takeIf { !isAgreementsAccepted },
            MandateAgreementsValidationError.MandateNotAgreed.takeIf { !isMandateAccepted },
        )
    )
}
