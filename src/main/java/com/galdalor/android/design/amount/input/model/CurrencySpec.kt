/*
 * Pairs a currency label with the side of the amount it belongs on; exactly one of prefix and
 * suffix returns the label, and the other returns null.
 */
package com.galdalor.android.design.amount.input.model

internal data class CurrencySpec(
    val displayName: String,
    val position: Position
) {

    val prefix: String?
        get() = if (position == Position.PREFIX) displayName else null

    val suffix: String?
        get() = if (position == Position.SUFFIX) displayName else null


    enum class Position {
        PREFIX, SUFFIX
    }
}
