package com.galdalor.android.identity

/**
 * The constructor is private; build() is the only creator and always records its builder.
 */
class UiConfiguration private constructor(
    @get:JvmName("useInputErrorColorFromTheme")
    val useInputErrorColorFromTheme: BooleanValueSource,

    @get:JvmName("enableViewAdjustmentWhenSoftKeyboardAppears")
    val enableViewAdjustmentWhenSoftKeyboardAppears: BooleanValueSource,

    @get:JvmName("useColorsFromTheme")
    val useColorsFromTheme: BooleanValueSource
) {
    /**
     * Runs the initializer on a new builder holding this instance's values, then builds a new one.
     * The builder that made this instance is not changed.
     */
    fun configure(initializer: Builder.() -> Unit): UiConfiguration {
        val builder = Builder().withUseInputErrorColorFromTheme(useInputErrorColorFromTheme)
            .withEnableViewAdjustmentWhenSoftKeyboardAppears(enableViewAdjustmentWhenSoftKeyboardAppears)
            .withUseColorsFromTheme(useColorsFromTheme)
        initializer.invoke(builder)
        return builder.build()
    }

    /**
     * Left out of equals, hashCode and toString, so two configurations with equal values are equal
     * whatever builder made them.
     */
    private var builder: Builder? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiConfiguration) return false
        if (useInputErrorColorFromTheme != other.useInputErrorColorFromTheme) return false
        if (enableViewAdjustmentWhenSoftKeyboardAppears != other.enableViewAdjustmentWhenSoftKeyboardAppears) return false
        if (useColorsFromTheme != other.useColorsFromTheme) return false

        return true
    }

    override fun hashCode(): Int {
        var result = useInputErrorColorFromTheme.hashCode()
        result = result * 31 + enableViewAdjustmentWhenSoftKeyboardAppears.hashCode()
        result = result * 31 + useColorsFromTheme.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiConfiguration(useInputErrorColorFromTheme=$useInputErrorColorFromTheme, " +
                "enableViewAdjustmentWhenSoftKeyboardAppears=$enableViewAdjustmentWhenSoftKeyboardAppears, " +
                "useColorsFromTheme=$useColorsFromTheme)"
    }

    class Builder {

        /**
         * Defaults are false for input error color, true for view adjustment and false for theme
         * colors.
         */
        private var useInputErrorColorFromTheme: BooleanValueSource = defaultInputErrorColor
        private var enableViewAdjustmentWhenSoftKeyboardAppears: BooleanValueSource = defaultViewAdjustment
        private var useColorsFromTheme: BooleanValueSource = defaultThemeColors

        @JvmSynthetic
        fun getEnableViewAdjustmentWhenSoftKeyboardAppears(): BooleanValueSource =
            enableViewAdjustmentWhenSoftKeyboardAppears

        @JvmSynthetic
        fun setEnableViewAdjustmentWhenSoftKeyboardAppears(
            enableViewAdjustmentWhenSoftKeyboardAppears: BooleanValueSource
        ) {
            this.enableViewAdjustmentWhenSoftKeyboardAppears = enableViewAdjustmentWhenSoftKeyboardAppears
        }

        @JvmSynthetic
        fun getUseColorsFromTheme(): BooleanValueSource = useColorsFromTheme

        @JvmSynthetic
        fun setUseColorsFromTheme(useColorsFromTheme: BooleanValueSource) {
            this.useColorsFromTheme = useColorsFromTheme
        }

        @JvmSynthetic
        fun getUseInputErrorColorFromTheme(): BooleanValueSource = useInputErrorColorFromTheme

        @JvmSynthetic
        fun setUseInputErrorColorFromTheme(useInputErrorColorFromTheme: BooleanValueSource) {
            this.useInputErrorColorFromTheme = useInputErrorColorFromTheme
        }

        /**
         * Sets whether colors from the theme are used.
         */
        fun withUseColorsFromTheme(
            useColorsFromTheme: BooleanValueSource
        ): Builder =
            apply {
                setUseColorsFromTheme(useColorsFromTheme)
            }

        /**
         * When set to true the view will be adjusted when the soft keyboard appears. Default value is `true`.
         */
        fun withEnableViewAdjustmentWhenSoftKeyboardAppears(
            enableViewAdjustmentWhenSoftKeyboardAppears: BooleanValueSource,
        ): Builder = apply {
            setEnableViewAdjustmentWhenSoftKeyboardAppears(enableViewAdjustmentWhenSoftKeyboardAppears)
        }

        /**
         * Sets whether the input error color from the theme is used.
         */
        fun withUseInputErrorColorFromTheme(
            useInputErrorColorFromTheme: BooleanValueSource
        ): Builder =
            apply {
                setUseInputErrorColorFromTheme(useInputErrorColorFromTheme)
            }

        /**
         * Each call returns a new instance linked back to this builder; configure starts from the
         * instance's values, not from this builder.
         */
        fun build(): UiConfiguration =
            UiConfiguration(
                useInputErrorColorFromTheme,
                enableViewAdjustmentWhenSoftKeyboardAppears,
                useColorsFromTheme
            ).also {
                it.builder = this
            }
    }

    /**
     * With no setters called, build() gives input error color false, view adjustment true and
     * theme colors false.
     */
    @Suppress("VariableNaming")
    companion object {
        /**
         * Default value for enableViewAdjustmentWhenSoftKeyboardAppears attribute from [UiConfiguration].
         */
        val defaultViewAdjustment: BooleanValueSource.Constant =
            BooleanValueSource.Constant(true)

        /**
         * Default value for useColorsFromTheme attribute from [UiConfiguration].
         */
        val defaultThemeColors: BooleanValueSource.Constant =
            BooleanValueSource.Constant(false)

        /**
         * Default value for useInputErrorColorFromTheme attribute from [UiConfiguration].
         */
        val defaultInputErrorColor: BooleanValueSource.Constant =
            BooleanValueSource.Constant(false)
    }
}

/**
 * Builds a [UiConfiguration] by applying [initializer] to a new builder.
 */
fun UiConfiguration(initializer: UiConfiguration.Builder.() -> Unit): UiConfiguration = UiConfiguration.Builder().apply(initializer).build()
