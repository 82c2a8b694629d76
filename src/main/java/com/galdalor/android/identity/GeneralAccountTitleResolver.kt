package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType

/**
 * Supplies the account number type the general account row shows (its subtitle): the builder's
 * preferredAccountNumberType, read on each call.
 */
class GeneralAccountTitleResolver(
    private val builder: AccountsScreenConfiguration.Builder
) : () -> AccountNumberType {
    override fun invoke(): AccountNumberType = builder.preferredAccountNumberType
}
