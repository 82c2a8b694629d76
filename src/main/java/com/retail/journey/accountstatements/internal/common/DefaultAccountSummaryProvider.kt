package com.retail.journey.accountstatements.internal.common

import com.galdalor.android.design.header.SummaryStackRow
import com.galdalor.android.design.header.SummaryStackRowAmount
import com.galdalor.android.design.header.SummaryStackRowText
import com.galdalor.android.retail.journey.accountstatements.AccountSummaryProvider
import com.galdalor.android.retail.journey.accountstatements.models.AccountSummaryProviderArgs

/**
 * The list screen's default account summary: the account's name, its number and its amount, each row left out when
 * the account has no such value.
 */
internal class DefaultAccountSummaryProvider : AccountSummaryProvider {

    override fun getSummaryRows(args: AccountSummaryProviderArgs): List<SummaryStackRow> = buildList {
        val account = args.accountModel
        account.name?.let { add(SummaryStackRowText(it)) }
        account.number?.let { add(SummaryStackRowText(it)) }
        account.amount?.let { add(SummaryStackRowAmount(it.toBigDecimal(), account.currencyCode)) }
    }
}
