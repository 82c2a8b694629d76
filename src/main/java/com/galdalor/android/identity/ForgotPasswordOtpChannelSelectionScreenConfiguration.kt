package com.galdalor.android.identity

/**
 * @property background the background.
 * @property textColor the text color, if any.
 */
class ForgotPasswordOtpChannelSelectionScreenConfiguration private constructor(
    override val background: IconResource,
    val textColor: TextColor?
) : BackgroundStyle(background, textColor) {

    /**
     * Only Builder.build creates instances, and it always sets this.
     */
    private var builder: Builder? = null

    class Builder : BackgroundStyle.Builder<Builder>() {

        /**
         * Returning the concrete type lets chained setters from BackgroundStyle.Builder keep
         * yielding this Builder.
         */
        override fun self(): Builder = this

        override fun build(): ForgotPasswordOtpChannelSelectionScreenConfiguration =
            ForgotPasswordOtpChannelSelectionScreenConfiguration(
                background,
                border
            ).also { it.builder = this }
    }

    /**
     * Creates a new [ForgotPasswordOtpChannelSelectionScreenConfiguration] instance from a new
     * builder holding this configuration's values, updated by [initializer].
     */
    fun build(
        initializer: Builder.() -> Unit
    ): ForgotPasswordOtpChannelSelectionScreenConfiguration = Builder().withBackground(background).withBorder(textColor).also(initializer).build()

    /**
     * The stored builder is left out, so configurations built from different builders with equal
     * values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotPasswordOtpChannelSelectionScreenConfiguration) return false

        if (background != other.background) return false
        if (textColor != other.textColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = background.hashCode()
        // A null textColor adds 0, matching equals, where two nulls are equal.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append("ForgotPasswordOtpChannelSelectionScreenConfiguration(")
            .append("background=")
            .append(background)
            .append(", textColor=")
            .append(textColor)
            .append(")")
            .toString()
    }
}

/**
 * Builds a [ForgotPasswordOtpChannelSelectionScreenConfiguration] by applying [initializer] to a new builder.
 */
fun ForgotPasswordOtpChannelSelectionScreenConfiguration(initializer: ForgotPasswordOtpChannelSelectionScreenConfiguration.Builder.() -> Unit): ForgotPasswordOtpChannelSelectionScreenConfiguration = ForgotPasswordOtpChannelSelectionScreenConfiguration.Builder().apply(initializer).build()
