package com.galdalor.android.identity

import android.graphics.Color

class BackgroundConfig private constructor(val background: TextColor) {
    /**
     * Builder class to customize the [BackgroundConfig].
     */
    class Builder {

        /**
         * Defaults to constant white, so build() with no setters still gives a background.
         */
        var backgroundColor: TextColor = TextColor.Constant(Color.WHITE)
            private set

        /**
         * The setter is private, so changes go through here. Returns the same builder for
         * chaining.
         */
        fun withBackgroundColor(backgroundColor: TextColor): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        /**
         * Builds the [BackgroundConfig] instance with the optional properties set in this builder.
         *
         * @return a [BackgroundConfig] configured with the optional properties set in this builder.
         */
        fun build(): BackgroundConfig = BackgroundConfig(
            background = backgroundColor,
        )
    }
}
