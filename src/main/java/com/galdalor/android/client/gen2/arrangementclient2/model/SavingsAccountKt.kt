package com.galdalor.android.client.gen2.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

public fun savingsAccount(initializer: SingleArgBlock<SavingsAccount.Builder>): SavingsAccount {
    val builder = SavingsAccount.Builder()
    // Fills a new Builder, then returns the result of build().
    initializer(builder)
    return builder.build()
}
