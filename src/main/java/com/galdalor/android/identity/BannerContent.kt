/*
 * Describes a banner as an icon plus deferred text, built only through its Builder, which starts
 * from a constant null icon and a string resource and lets callers replace either one before
 * build.
 */
package com.galdalor.android.identity

import com.galdalor.android.benefits.R
import com.galdalor.deferredresources.DeferredText

class BannerContent private constructor(val image: IconResource, val text: DeferredText) {

    class Builder {

        var image: IconResource = IconResource.Constant(null)
            private set
        var text: DeferredText = DeferredText.Resource(R.string.dummy_text)
            private set

        fun build(): BannerContent = BannerContent(image = image, text = text)

        fun withImage(image: IconResource): Builder = apply { this.image = image }
        fun withText(text: DeferredText): Builder = apply { this.text = text }
    }
}
