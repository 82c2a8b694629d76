/*
 * Groups optional banner style settings: colour ints for text, layer backgrounds, links, tabs and
 * borders, plus toggle style, font, logo and legal links, each defaulting to null so callers set
 * only what they need.
 */
package com.galdalor.android.identity

import androidx.annotation.ColorInt
import com.usercentrics.sdk.LegalLinksSettings

data class GeneralStyleSettings(
    @ColorInt val textColor: Int? = null,
    @ColorInt val layerBackgroundColor: Int? = null,
    @ColorInt val layerBackgroundSecondaryColor: Int? = null,
    @ColorInt val linkColor: Int? = null,
    @ColorInt val tabColor: Int? = null,
    @ColorInt val bordersColor: Int? = null,
    val toggleStyleSettings: ToggleStyleSettings? = null,
    val font: BannerFont? = null,
    val logo: ImageSource? = null,
    val links: LegalLinksSettings? = null
)
