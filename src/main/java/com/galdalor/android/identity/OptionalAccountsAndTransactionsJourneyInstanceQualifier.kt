package com.galdalor.android.identity

/**
 * The value is fixed at construction; a null instanceId is rendered as "null".
 */
data class OptionalAccountsAndTransactionsJourneyInstanceQualifier(
    val instanceId: AccountDetailsState?,
    override val value: String = "${QualifierPrefix.current()}::${instanceId}"
) : Qualifier
