package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration class for the Accounts Tile. Use the [Builder] to create
 * an instance of this class.
 *
 * @param titleText The title text to be displayed on the accounts tile.
 * @param viewAllButton The deferred text resource used for "view all" button label.
 * @param accountsTileErrorUiDataMapper Mapping of error type to ui data mapping.
 * @param instanceQualifier The qualifier for this instance of the Accounts Tile.
 *
 * @see [AccountsTileErrorUiData]
 */
internal data class AccountsTileConfiguration private constructor(
    val titleText: DeferredText,
    val viewAllButton: DeferredText,
    val accountsTileErrorUiDataMapper: AccountsTileErrorUiData,
    val instanceQualifier: String?

) {

    /** The tile's error mappers (AccountsTileFragment). */
    val errorUiDataMapper get() = accountsTileErrorUiDataMapper

    /**
     * The public builder is the only way to create an instance, because the constructor is
     * private. Any property left unset keeps its default.
     */
    public class Builder {
        public var titleText: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_accountsTile_shimmer_headerTitle)
        public var viewAllButton: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_accountsTile_shimmer_viewAllTitle)
        /**
         * The default mapper is built with an empty block and keeps its own defaults.
         */
        public var accountsTileErrorUiDataMapper: AccountsTileErrorUiData = AccountsTileErrorUiDataMapper {}
        /**
         * Null by default, meaning no qualifier is set.
         */
        public var instanceQualifier: String? = null

        /**
         * Each call returns a new instance, so one builder can produce several configurations.
         */
        public fun build(): AccountsTileConfiguration {
            return AccountsTileConfiguration(
                titleText = titleText,
                viewAllButton = viewAllButton,
                accountsTileErrorUiDataMapper = accountsTileErrorUiDataMapper,
                instanceQualifier = instanceQualifier
            )
        }
    }
}
