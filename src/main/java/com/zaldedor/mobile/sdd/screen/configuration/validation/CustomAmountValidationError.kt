/*
 * Enumerates the singleton errors CustomAmountValidation reports, one per failing check,
 * comparable by identity.
 */
package com.zaldedor.mobile.sdd.screen.configuration.validation

internal sealed class CustomAmountValidationError {

    object EmptyAmount : CustomAmountValidationError()
    object AmountTooLow : CustomAmountValidationError()
    object AmountExceedLimit : CustomAmountValidationError()
}
