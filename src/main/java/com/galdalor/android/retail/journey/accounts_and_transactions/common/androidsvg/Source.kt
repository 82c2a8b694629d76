/*
 * Two-constant enum whose ordinals are 0 for Document and 1 for RenderOptions.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg

enum class `CSSParser$Source` {
    Document,
    RenderOptions
}
