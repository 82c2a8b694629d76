package com.galdalor.android.identity

/**
 * What a filter sheet opens with: the search filter whose chip was tapped.
 */
class FilterSheetConfig(val filter: AccountGroup)

/** Builds a [FilterSheetConfig] for the filter the block gives. */
fun filterSheetConfig(block: () -> AccountGroup): FilterSheetConfig = FilterSheetConfig(block())
