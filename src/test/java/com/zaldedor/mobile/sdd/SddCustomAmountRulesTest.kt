/*
 * Checks CustomAmountValidation around its bounds with a maximum of 500: 0 counts as empty, 29.99
 * is too low, 30 passes and 500.01 exceeds the limit, each failing case giving exactly one error.
 */
package com.zaldedor.mobile.sdd

import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidation
import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidationError
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The custom amount a direct debit mandate may be set up with. */
class SddCustomAmountRulesTest {

    /**
     * The strings become BigDecimal, so 29.99 and 500.01 are compared as exact decimals.
     */
    private fun errors(amount: String, max: String) = CustomAmountValidation(BigDecimal(amount), BigDecimal(max)).validate().errors

    @Test
    fun amountMustBeSetAtLeastThirtyAndWithinTheLimit() {
        assertEquals(listOf(CustomAmountValidationError.EmptyAmount), errors("0", "500"))
        assertEquals(listOf(CustomAmountValidationError.AmountTooLow), errors("29.99", "500"))
        assertEquals(emptyList<CustomAmountValidationError>(), errors("30", "500"))
        assertEquals(listOf(CustomAmountValidationError.AmountExceedLimit), errors("500.01", "500"))
    }
}
