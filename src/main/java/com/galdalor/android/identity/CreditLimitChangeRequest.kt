package com.galdalor.android.identity

/**
 * A credit limit change for the card [cardId] (ChangeCreditLimitViewModel's form): the new [limits].
 */
data class CreditLimitChangeRequest(
    val cardId: String,
    val limits: List<LimitValue>,
)
