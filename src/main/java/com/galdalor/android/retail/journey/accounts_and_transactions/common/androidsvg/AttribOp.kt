package com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg

/**
 * Operators for attribute selectors; EXISTS matches on presence alone, ignoring the value.
 */
@Suppress("PropertyName")
enum class `CSSParser$AttribOp` {
    EXISTS,
    EQUALS,
    INCLUDES, // Item in list
    DASHMATCH // Item in hyphen-separated list
}
