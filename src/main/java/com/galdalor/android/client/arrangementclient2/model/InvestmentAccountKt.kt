package com.galdalor.android.client.arrangementclient2.model

/**
 * DSL factory method for [InvestmentAccount].
 */
public fun investmentAccount(initializer: InvestmentAccount.Builder.() -> kotlin.Unit): InvestmentAccount =
    InvestmentAccount.Builder().apply(initializer).build()
