/*
 * Runs the initializer on a new InvestmentAccount.Builder and returns its build() result.
 */
@file:JvmName("InvestmentAccountKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildInvestmentAccount(initializer: InvestmentAccount.Builder.() ->
        Unit): InvestmentAccount = InvestmentAccount.Builder().apply(initializer).build()
