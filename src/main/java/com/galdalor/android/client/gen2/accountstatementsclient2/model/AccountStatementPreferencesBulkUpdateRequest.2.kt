package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Each call configures a fresh Builder, so no state carries over.
 */
public fun buildAccountStatementPreferencesBulkUpdateRequest(initializer:
    SingleArgBlock<AccountStatementPreferencesBulkUpdateRequest.Builder>):
    AccountStatementPreferencesBulkUpdateRequest  {
        return AccountStatementPreferencesBulkUpdateRequest.Builder().apply(initializer).build() 
    }
