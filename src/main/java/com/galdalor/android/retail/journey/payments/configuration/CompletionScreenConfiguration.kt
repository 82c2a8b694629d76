package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.IconResource.Resource as ResourceIcon
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource

import dev.drewhamilton.extracare.DataApi

/**
 * Configuration options for the completion screen.
 *
 * @property image to be displayed
 * @property title to be displayed
 * @property message to be displayed
 */
@DataApi
public data class CompletionScreenConfiguration public constructor(
    public val image: IconResource,
    public val title: DeferredText,
    public val message: DeferredText
) {
    // The builder this instance was built from, used by buildUpon()
    private var builder: Builder? = null

    public fun buildUpon(): Builder {
        // A new builder is filled from this instance's values, so instances created directly
        // through the public constructor work too.
        return Builder().setImage(image).setTitle(title).setMessage(message)
    }

    public class Builder public constructor() {
        /**
         * The setter is hidden from Java, which uses setImage, setTitle and setMessage for
         * chaining instead.
         */
        @set:JvmSynthetic
        public var image: IconResource = ResourceIcon(R.drawable.ic_success_check)
        @set:JvmSynthetic
        public var title: DeferredText = Resource(R.string.retail_payments_complete_step_success_title)
        @set:JvmSynthetic
        public var message: DeferredText = Resource(R.string.retail_payments_complete_step_success_subtitle)

        public fun setImage(image: IconResource): Builder = this.apply { this.image = image }
        public fun setTitle(title: DeferredText): Builder = this.apply { this.title = title }
        public fun setMessage(message: DeferredText): Builder = this.apply { this.message = message }
        /**
         * The instance keeps this same builder; buildUpon() returns a new builder filled from the
         * instance's values, so changes made through it do not affect the original instance.
         */
        @Suppress("kotlin:S6312")
        public fun build(): CompletionScreenConfiguration = CompletionScreenConfiguration(
            image = image,
            title = title,
            message = message
        ).apply { builder = this@Builder }
    }
}

/**
 * Builds a [CompletionScreenConfiguration] by applying [block] to a new builder.
 */
public fun CompletionScreenConfiguration(
    block: CompletionScreenConfiguration.Builder.() -> Unit
): CompletionScreenConfiguration = CompletionScreenConfiguration.Builder().apply(block).build()

/**
 * Builds a copy of this [CompletionScreenConfiguration] with [block] applied to its builder.
 */
public fun CompletionScreenConfiguration.buildUpon(
    block: CompletionScreenConfiguration.Builder.() -> Unit
): CompletionScreenConfiguration = buildUpon().apply(block).build()
