package com.galdalor.android.identity

/**
 * The size in pixels a card image is requested in; CardSizeInitializer fills the builder from the
 * payment card view.
 */
class CardSize(val width: Int, val height: Int) {

    class CardSizeBuilder {
        var width: Int = 0
        var height: Int = 0

        fun build(): CardSize = CardSize(width, height)
    }
}
