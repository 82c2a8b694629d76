package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredDimension

/**
 * The look of a transactions search filter chip.
 */
data class FilterConfig(
    val strokeWidth: DeferredDimension,
    val strokeColor: TextColor,
    val backgroundColor: TextColor,
    val textAppearance: TextAppearance,
    val textColor: TextColor,
)
