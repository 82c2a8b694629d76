package com.galdalor.android.retail.journey.systemui.internal

/**
 * Edge of the screen that a system bar occupies.
 */
internal enum class SystemBarPosition {
    /**
     * Each entry maps to its own backdrop view id, giving at most one backdrop per edge.
     */
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
}
