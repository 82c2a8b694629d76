package com.galdalor.android.identity

data class Color2(
    val red: Int,
    val green: Int,
    val blue: Int
) {
    /**
     * Converts color to a hex string starting with "#", with the components in red, green, blue order.
     */
    fun toHex() = "#${red.toHexPair()}${green.toHexPair()}${blue.toHexPair()}"


    companion object {
        /**
         * Lowercase and zero-padded, so 10 becomes "0a". Values above 255 give more than two
         * digits.
         */
        private fun Int.toHexPair() =
            this.toString(16).padStart(2, '0')

        /**
         * Creates [Color2] from hex string. In hex string leading # can be present or omitted.
         * Short hex like "FFF" are not supported.
         */
        fun parseHex(hex: String): Color2 {
            val cleanedHex = hex.removePrefix("#")
            // Positions 0-2 are red, 2-4 green and 4-6 blue, matching toHex. For example,
            // "#102030" gives red 16, green 32, blue 48. Input shorter than 6 throws, and extra
            // characters are ignored.
            val redHex = cleanedHex.substring(0, 2)
            val greenHex = cleanedHex.substring(2, 4)
            val blueHex = cleanedHex.substring(4, 6)
            return Color2(
                red = redHex.toInt(16),
                green = greenHex.toInt(16),
                blue = blueHex.toInt(16)
            )
        }

        /**
         * Checks the string given is not empty and has a length of 6 characters.
         */
        fun isValidHex(hex: String): Boolean {
            val cleanedHex = hex.removePrefix("#")
            if (cleanedHex.isEmpty()) return false
            // Only the length is checked, not whether the characters are hex digits.
            return cleanedHex.length == 6
        }
    }
}
