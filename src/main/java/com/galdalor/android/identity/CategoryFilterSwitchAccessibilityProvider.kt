package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Gives the accessibility text of a statement category's filter switch, by category and state.
 */
interface CategoryFilterSwitchAccessibilityProvider {
    fun map(params: StatementsCategoryFilterSwitchAccessibilityParams): DeferredText
}
