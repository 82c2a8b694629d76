package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * Toolbar of the pockets account selector (AccountSelectorScreen reads navigationIcon; null shows none) and the
 * kind labels AccountSelectorUiDataMapper shows under current and savings accounts.
 */
data class AccountSelectorScreenConfiguration private constructor(
    val navigationIcon: IconResource?,
    val currentAccountLabel: DeferredText,
    val savingsAccountLabel: DeferredText,
) {

    class Builder {
        var navigationIcon: IconResource? = DefaultIcons.navigationBackIcon()
        var currentAccountLabel: DeferredText = DeferredText.Resource(R.string.pockets_accountSelector_labels_currentAccount)
        var savingsAccountLabel: DeferredText = DeferredText.Resource(R.string.pockets_accountSelector_labels_savingsAccount)

        fun build(): AccountSelectorScreenConfiguration = AccountSelectorScreenConfiguration(navigationIcon, currentAccountLabel, savingsAccountLabel)
    }
}

/**
 * Builds an [AccountSelectorScreenConfiguration] with its Builder DSL.
 */
fun AccountSelectorScreenConfiguration(
    initializer: AccountSelectorScreenConfiguration.Builder.() -> Unit
): AccountSelectorScreenConfiguration = AccountSelectorScreenConfiguration.Builder().apply(initializer).build()
