package com.galdalor.android.identity

class AccountSummaryMapper {

    /**
     * Returns a read-only list with an item for each product kind of [summary], skipping the "all" group.
     */
    private fun buildAccountItems(
        summary: ArrangementView,
        query: String
    ): List<AccountListItem> {
        // Without metadata there are no items at all.
        val metadata = summary.metadata ?: return emptyList()
        return mutableListOf<AccountListItem>().apply {
            // Items follow the map's key order. "all" is skipped case-insensitively, and every
            // item gets the whole summary and query.
            metadata.groups?.keys?.forEach { kind ->
                if (kind.equals(PRODUCT_KIND_ALL, true)) return@forEach
                add(
                    accountListItem {
                        productKind = kind
                        title = kind.toDisplayName()
                        arrangements = summary
                        searchQuery = query
                    }
                )
            }
        }.toList()
    }

    /**
     * Returns a tile for each entry of the "all" group of [data].
     */
    fun buildSummaryItems(
        data: ArrangementView
    ): List<AccountTileModel> {
        // Missing metadata, groups or an "all" group yields an empty list. For example, all =
        // {loans, savings} gives tiles "Loan" and "Savings Account".
        return mutableListOf<AccountTileModel>().apply {
            data.metadata?.groups?.get(PRODUCT_KIND_ALL)?.entries
                ?.forEach { entry ->
                    add(
                        accountTile {
                            title = entry.key.toDisplayName()
                            balance = entry.value
                            // The raw kind key, not its display name, is passed as the search
                            // query for that tile's items.
                            items = buildAccountItems(data, entry.key)
                        }
                    )
                }
        }
    }

    /**
     * Returns the displayable string for a product kind, or the kind itself when it is not known.
     */
    private fun String.toDisplayName(): String {
        // Unknown kinds pass through unchanged, so "mortgages" stays "mortgages".
        return when (this) {
            "loans" -> "Loan"
            "savings" -> "Savings Account"
            "current-accounts" -> "Current Account"
            "credit-cards" -> "Credit Card"
            "term-deposits" -> "Term Deposit"
            "investments" -> "Investment Account"
            else -> this
        }
    }

    companion object {
        private const val PRODUCT_KIND_ALL = "all"
        private const val numberOfAccounts = "numberOfAccounts"
    }
}
