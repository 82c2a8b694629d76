/*
 * Four header states: hidden, collapsed, expanded and search.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.utils

enum class HeaderAnimationState {
    HIDDEN,
    COLLAPSED,
    EXPANDED,
    SEARCH
}
