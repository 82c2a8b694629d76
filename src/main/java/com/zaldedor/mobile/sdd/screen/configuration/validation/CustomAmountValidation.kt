/*
 * Validates a custom amount against a fixed threshold of 30 and an optional upper limit, yielding
 * at most one error.
 */
package com.zaldedor.mobile.sdd.screen.configuration.validation

import java.math.BigDecimal

internal class CustomAmountValidation(
    private val customAmount: BigDecimal,
    private val maxLimit: BigDecimal = defaultMaxLimit
) {

    fun validate(): CustomAmountValidationResult {
        val result = mutableListOf<CustomAmountValidationError>()

        // The default limit doubles as the minimum accepted amount.
        if (customAmount == zeroAmount) {
            // Equality here is scale-sensitive, so 0.00 skips this branch and reports
            // AmountTooLow.
            result.add(CustomAmountValidationError.EmptyAmount)
        } else if (customAmount < defaultMaxLimit) {
            result.add(CustomAmountValidationError.AmountTooLow)
        } else if (maxLimit > defaultMaxLimit && customAmount > maxLimit) {
            // Applies only when maxLimit exceeds 30; e.g. maxLimit 100 flags 150.
            result.add(CustomAmountValidationError.AmountExceedLimit)
        }

        return CustomAmountValidationResult(result.toList())
    }

    companion object {
        val zeroAmount: BigDecimal = BigDecimal.ZERO
        private val defaultMaxLimit = BigDecimal("30")
    }
}
