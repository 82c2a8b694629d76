package com.galdalor.android.retail.journey.accountstatements

import com.galdalor.android.design.header.SummaryStackRow
import com.galdalor.android.retail.journey.accountstatements.models.AccountSummaryProviderArgs

/**
 * Builds the stack rows for the "Account Summary" header component.
 */
fun interface AccountSummaryProvider {

    /**
     * Generates the "Account Summary" section dynamically.
     *
     * @param args the data from which the summary is built.
     * @return the generated [SummaryStackRow], that will be displayed in the header.
     */
    fun getSummaryRows(args: AccountSummaryProviderArgs): List<SummaryStackRow>
}
