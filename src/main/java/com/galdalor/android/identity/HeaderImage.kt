package com.galdalor.android.identity

import com.usercentrics.sdk.SectionAlignment

/** Logo settings of a header. */
sealed class HeaderImage {

    /** Logo shown with the extended settings. */
    data class ExtendedLogoSettings(val image: InfoValue) : HeaderImage()

    /** Logo with optional alignment and height. */
    data class LogoSettings(
        val image: InfoValue,
        val alignment: SectionAlignment? = null,
        val heightInDp: Float? = null,
    ) : HeaderImage()

    /** No logo at all. */
    object NoLogoSettings : HeaderImage()
}
