package com.galdalor.android.identity

import com.galdalor.android.design.badge.Badge
import com.galdalor.deferredresources.DeferredText

/**
 * A text badge with its style, shown next to an account (e.g. "Fully repaid").
 */
data class ToolbarBadge(
    val text: DeferredText,
    val type: Badge.Type,
)
