/*
 * Holds a font family and size; omitted arguments take the companion's defaultFamily and
 * defaultSize of 14.
 */
package com.galdalor.android.identity

class FontStyle public constructor(
    val family: String = defaultFamily,
    val size: Int = defaultSize,
) {

    public companion object {

        public const val defaultSize: Int = 14
        public const val defaultFamily: String = ""
    }
}
