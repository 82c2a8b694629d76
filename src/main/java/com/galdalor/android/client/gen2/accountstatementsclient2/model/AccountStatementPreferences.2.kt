package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Applies the initializer to a new Builder, then builds the result.
 */
public fun buildAccountStatementPreferences(initializer:
    SingleArgBlock<AccountStatementPreferences.Builder>): AccountStatementPreferences  {
        return AccountStatementPreferences.Builder().apply(initializer).build() 
    }
