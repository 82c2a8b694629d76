/*
 * Koin qualifier whose value joins QualifierPrefix.current() and instanceId with "::"; a null
 * instanceId prints as "null".
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

data class OptionalAccountsAndTransactionsJourneyInstanceQualifier(
    val instanceId: AccountDetailsState?,
    override val value: String = "${QualifierPrefix.current()}::${instanceId}"
) : Qualifier
