package com.zaldedor.mobile.sdd.domain.model

import androidx.annotation.Keep
import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidation
import java.math.BigDecimal

/**
 * Configuration details for SDDS, including the amount type and custom recurrence.
 *
 * @property amountType The type of amount to pay.
 * @property customAmount The custom amount willing to pay.
 * @property customRecurrence Indicates if the amount is a custom recurrence.
 */
@Keep
data class SddConfigurationItem(
    val amountType: SddAmountType,
    val customAmount: BigDecimal,
    val customRecurrence: Boolean
) {
    /**
     * customAmount cannot be null, so the default takes CustomAmountValidation.zeroAmount as a
     * placeholder amount alongside amountType MIN and customRecurrence false.
     */
    companion object {
        // Minimum amount type with the default amount and no custom recurrence
        fun createDefault() = SddConfigurationItem(
            SddAmountType.MIN,
            CustomAmountValidation.zeroAmount,
            false
        )
    }
}
