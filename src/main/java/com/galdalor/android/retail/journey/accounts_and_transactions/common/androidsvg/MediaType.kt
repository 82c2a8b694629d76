/*
 * Enumerates eleven media types with lowercase constant names, so each name() returns the
 * lowercase word.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg

@Suppress("EnumNaming")
enum class `CSSParser$MediaType` {
    all,
    aural,
    braille,
    embossed,
    handheld,
    print,
    projection,
    screen,
    speech,
    tty,
    tv
}
