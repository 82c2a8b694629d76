package com.galdalor.android.identity

import java.text.Normalizer

/**
 * Text clean-up for formatted numbers.
 */
object StringNormalizer {

    /**
     * Removes combining accent marks, e.g. from the digits or signs some locales format with.
     */
    @JvmStatic
    fun stripAccents(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
}
