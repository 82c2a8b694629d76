package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Texts of the edit accounts screen (EditAccountsScreen): toolbar up icon and title, the
 * description above the list and the message shown when saving the visibility changes fails.
 */
class EditAccountsScreenConfiguration private constructor(
    val icon: IconResource,
    val title: DeferredText,
    val description: DeferredText,
    val error: DeferredText,
) {
    class Builder {
        var icon: IconResource = IconResource.Attribute(android.R.attr.homeAsUpIndicator)
        var title: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_editAccounts_title)
        var description: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_editAccounts_description)
        var error: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_editAccounts_error)

        fun build(): EditAccountsScreenConfiguration = EditAccountsScreenConfiguration(icon, title, description, error)
    }
}

fun EditAccountsScreenConfiguration(initializer: EditAccountsScreenConfiguration.Builder.() -> Unit): EditAccountsScreenConfiguration =
    EditAccountsScreenConfiguration.Builder().apply(initializer).build()
