package com.galdalor.android.design.amount.input.render

import java.util.Locale

/**
 * The locale and fraction digits that the number format watcher parses and formats with.
 */
internal interface NumberConfigProvider {
    val digitFractions: Int
    val locale: Locale
}
