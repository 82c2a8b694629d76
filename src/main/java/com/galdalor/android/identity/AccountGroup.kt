package com.galdalor.android.identity

/**
 * One filter of the transactions search as its chip shows it: the [filter], the chip's [label] and
 * its [style] (the selected look when the filter holds a value, else the unselected one).
 */
data class AccountGroup(
    val filter: FilterOption,
    val label: FilterChipRepresentation,
    val style: FilterConfig,
)
