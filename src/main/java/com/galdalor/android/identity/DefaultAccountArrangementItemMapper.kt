package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType

/**
 * The journey's default AccountMapper: the account type comes from the arrangement's product kind
 * name, and the details are the product model of that type (see AccountTypes).
 */
class DefaultAccountArrangementItemMapper : AccountMapper {
    override fun toAccountType(p0: AccountArrangementItem2): AccountType = AccountTypes.toAccountType(this, p0)

    override fun toAccountDetails(p0: AccountArrangementItem2): ParcelableMarker2 = AccountTypes.createArrangementItem(this, p0)
}
