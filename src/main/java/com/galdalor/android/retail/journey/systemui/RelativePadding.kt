package com.galdalor.android.retail.journey.systemui

/**
 * Padding expressed relative to the layout direction.
 */
internal data class RelativePadding(var start: Int, var top: Int, var end: Int, var bottom: Int)
