package com.galdalor.android.identity

/**
 * Font sizes for title, body, small and tiny text.
 */
data class FontSizes(
    /** The fontSize used for Titles */
    val title: Float,
    /** The fontSize used for Body Text */
    val body: Float,
    /** The fontSize used for Small Text */
    val small: Float,
    /** The fontSize used for Tiny Text */
    val tiny: Float
) {
    /**
     * The printed name differs from the class name.
     */
    override fun toString(): String = "UCFontSize(title=$title, body=$body, small=$small, tiny=$tiny)"

    /**
     * For 16f this gives title 18, body 16, small 14 and tiny 12. A size below 4 gives a negative
     * tiny size.
     */
    companion object {
        /** Derives all sizes from the given body size. */
        fun fromTitle(fontSize: Float): FontSizes = FontSizes(
            title = fontSize + 2f,
            body = fontSize,
            small = fontSize - 2f,
            tiny = fontSize - 4,
        )
    }
}
