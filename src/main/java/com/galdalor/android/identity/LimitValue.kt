package com.galdalor.android.identity

import com.galdalor.android.card_management_extension.domain.change_credit_limit.model.LimitType
import java.math.BigDecimal

/**
 * One limit of a [CreditLimitChangeRequest]: its [type] and the new [amount].
 */
data class LimitValue(
    val type: LimitType,
    val amount: BigDecimal,
)
