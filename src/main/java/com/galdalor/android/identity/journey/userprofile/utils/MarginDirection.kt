package com.galdalor.android.identity.journey.userprofile.utils

/**
 * Enum class for margin direction.
 */
enum class MarginDirection {
    /**
     * Left direction.
     */
    MARGIN_LEFT,
    /**
     * Right direction.
     */
    MARGIN_RIGHT,
    /**
     * Top direction.
     */
    MARGIN_TOP,
    /**
     * Bottom direction.
     */
    MARGIN_BOTTOM
}
