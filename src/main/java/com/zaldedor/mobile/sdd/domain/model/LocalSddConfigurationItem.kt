/*
 * Holds one local direct debit configuration: the own account, the amount type and custom amount,
 * the recurrence flag, the acceptance and mandate flags, and a file reference. @Keep stops
 * shrinking tools from removing or renaming the class. defaultItem builds a blank starting value.
 */
package com.zaldedor.mobile.sdd.domain.model

import androidx.annotation.Keep
import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidation
import java.math.BigDecimal

@Keep
data class LocalSddConfigurationItem(
    val ownAccountId: String,
    val ownAccountLocalName: String,
    val ownAccountIBAN: String,
    val amountType: SddAmountType,
    val termsAndConditionAccepted: Boolean?,
    val mandateSigned: Boolean?,
    val customAmount: BigDecimal,
    val customRecurrence: Boolean,
    val fileReference: String?,
) {
    companion object {
        /**
         * The nullable flags start as false rather than null and the strings start empty. The
         * amount type starts as MIN, and the custom amount comes from
         * CustomAmountValidation.zeroAmount.
         */
        fun defaultItem(): LocalSddConfigurationItem {
            return LocalSddConfigurationItem(
                ownAccountId = "",
                ownAccountLocalName = "",
                ownAccountIBAN = "",
                amountType = SddAmountType.MIN,
                termsAndConditionAccepted = false,
                mandateSigned = false,
                customAmount = CustomAmountValidation.zeroAmount,
                customRecurrence = false,
                fileReference = "",
            )
        }
    }
}
