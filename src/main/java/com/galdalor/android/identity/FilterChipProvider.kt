package com.galdalor.android.identity

/**
 * Makes the chip of the account statements date filter, or null when no chip is shown.
 */
interface FilterChipProvider {
    fun createDateFilter(params: FilterCreationParams): ViewFilterChipRepresentation?
}
