package com.galdalor.android.identity

import android.content.Context

/**
 * As a data class, equality compares the three function references, not the strings they produce.
 */
data class AddMoneyUiDataMapper private constructor(
    val selectedAccountTitle: (BusinessAccount.ExternalArrangementAccount) -> String,
    val selectedAccountSubtitle: (BusinessAccount.ExternalArrangementAccount, Context) -> String,
    val selectedAccountSubtitle2: (BusinessAccount.ExternalArrangementAccount) -> String
) {

    /**
     * These properties are publicly settable and have no chained setters; build() copies whatever
     * is assigned at that moment.
     */
    class Builder {
        var selectedAccountTitle: (BusinessAccount.ExternalArrangementAccount) -> String =
            PaymentConstants.SELECTED_ACCOUNT_TITLE_3

        var selectedAccountSubtitle: (BusinessAccount.ExternalArrangementAccount, Context) -> String =
            PaymentConstants.SELECTED_ACCOUNT_SUBTITLE

        var selectedAccountSubtitle2: (BusinessAccount.ExternalArrangementAccount) -> String =
            PaymentConstants.SELECTED_ACCOUNT_SUBTITLE_2

        fun build(): AddMoneyUiDataMapper {
            return AddMoneyUiDataMapper(
                selectedAccountTitle,
                selectedAccountSubtitle,
                selectedAccountSubtitle2
            )
        }
    }
}
