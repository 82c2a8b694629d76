package com.galdalor.android.identity

/**
 * Instances come only from Builder.
 */
public data class ProcessingScreenConfiguration private constructor(
    val background: DrawableProvider,
) {
    public class Builder {
        public var background: DrawableProvider = DefaultDrawables.background()

        public fun withBackground(
            background: DrawableProvider,
        ): Builder = apply {
            this.background = background
        }

        public fun build(): ProcessingScreenConfiguration = ProcessingScreenConfiguration(
            background = background,
        )
    }
    public companion object {
        /**
         * This holds a null drawable, while the Builder default uses DefaultDrawables.background()
         * instead.
         */
        public val defaultBackground: DrawableProvider.ConstantDrawable = DrawableProvider.ConstantDrawable(null)
    }
}
