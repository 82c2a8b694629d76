package com.galdalor.android.identity

/**
 * Instances come only from Builder.
 */
public data class ProcessingScreenConfiguration private constructor(
    val background: IconResource,
) {
    public class Builder {
        public var background: IconResource = OobSuccessScreen.defaultBackground

        public fun withBackground(
            background: IconResource,
        ): Builder = apply {
            this.background = background
        }

        public fun build(): ProcessingScreenConfiguration = ProcessingScreenConfiguration(
            background = background,
        )
    }
    public companion object {
        /**
         * This holds a null drawable, while the Builder default uses OobSuccessScreen.defaultBackground
         * instead.
         */
        public val defaultBackground: IconResource.Constant = IconResource.Constant(null)
    }
}

/**
 * Builds a [ProcessingScreenConfiguration] by applying [initializer] to a new builder.
 */
public fun ProcessingScreenConfiguration(
    initializer: ProcessingScreenConfiguration.Builder.() -> Unit,
): ProcessingScreenConfiguration = ProcessingScreenConfiguration.Builder().apply(initializer).build()
