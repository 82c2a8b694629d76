/*
 * Holds an external account selection as an immutable data class, created only through its Builder
 * because the constructor is private.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.FlowFeature

data class SelectedExternalAccount private constructor(
    val providerId: String?,

    val providerAccountId: String,

    val accountId: String?,

    val flowFeature: FlowFeature?
) {

    class Builder {

        var providerId: String? = null

        lateinit var providerAccountId: String

        var accountId: String? = null

        var flowFeature: FlowFeature? = null

        /**
         * providerAccountId is lateinit, so build() throws UninitializedPropertyAccessException if
         * it was never set. The other fields may stay null.
         */
        fun build() = SelectedExternalAccount(
            providerId = providerId,
            providerAccountId = providerAccountId,
            accountId = accountId,
            flowFeature = flowFeature
        )
    }
}
