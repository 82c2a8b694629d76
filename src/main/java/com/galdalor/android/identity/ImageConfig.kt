package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.poko.Poko

@Poko
class ImageConfig private constructor(
    val image: IconResource,
    val imageTint: TextColor,
    val imageBackground: TextColor,
    val accessibilityText: DeferredText?,
) {
    // The builder that produced this config, reused when deriving a modified copy
    private lateinit var builder: Builder

    /**
     * The initializer edits a new builder holding this config's values, so other configs are left
     * as they are.
     */
    fun configure(initializer: Builder.() -> Unit): ImageConfig {
        val builder = Builder().also {
            it.image = image
            it.imageTint = imageTint
            it.imageBackground = imageBackground
            it.accessibilityText = accessibilityText
        }
        initializer(builder)
        return builder.build()
    }

    class Builder {
        lateinit var image: IconResource
        lateinit var imageTint: TextColor
        lateinit var imageBackground: TextColor
        var accessibilityText: DeferredText? = null

        /**
         * Linking the builder here is what lets configure derive copies.
         */
        fun build() = ImageConfig(image, imageTint, imageBackground, accessibilityText).also { it.builder = this }
    }
}
