package com.galdalor.android.identity

/**
 * An abstract class that encapsulates the styling properties of a Background element.
 *
 * @property background The background of the background element.
 * @property border The border of the background element.
 */
abstract class BackgroundStyle(
    open val background: IconResource,
    open val border: TextColor?,
) {
    internal companion object {
        /**
         * Shared default for every builder until withBackground is called; it wraps a null
         * drawable.
         */
        val defaultBackgroundBuilder: IconResource.Constant = IconResource.Constant(null)
    }

    /**
     * A base builder class for building [BackgroundStyle].
     *
     * @property background The background of the background element.
     * @property border The border of the background element.
     */
    abstract class Builder<out B : Builder<B>> {
        var background: IconResource = defaultBackgroundBuilder
        /**
         * Stays null unless withBorder is called.
         */
        var border: TextColor? = null

        /**
         * Sets the background of the background element.
         * @param value The background color resource to set.
         * @return The [Builder] object for chaining.
         */
        public fun withBackground(value: IconResource): B {
            return applyChange {
                background = value
            }
        }

        /**
         * Sets the border of the background element.
         * @param value The border color resource to set.
         * @return The [Builder] object for chaining.
         */
        public fun withBorder(value: TextColor?): B {
            return applyChange {
                border = value
            }
        }

        /**
         * Runs the setter, then returns self() so chained calls keep the concrete builder type B.
         */
        private fun applyChange(block: () -> Unit): B {
            block()
            return self()
        }

        /**
         * Builds a [BackgroundStyle] object with the specified properties.
         *
         * @return The [BackgroundStyle] object.
         */
        @JvmSynthetic
        internal abstract fun build(): BackgroundStyle

        /**
         * Subclasses return this builder typed as B; withBackground and withBorder return whatever
         * it gives.
         */
        @JvmSynthetic
        internal abstract fun self(): B
    }
}
