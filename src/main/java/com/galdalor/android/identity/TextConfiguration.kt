package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * An immutable class that encapsulates the necessary elements for configuring and manipulating
 * a text component.
 * @property textContent The text itself to be displayed.
 * @property textColor The text color.
 * @property textAppearance The visual style, including fonts and typefaces, of the text.
 * @property accessibilityProvider Customize accessibility for the [TextConfiguration].
 */
class TextConfiguration private constructor(
    val textContent: DeferredText,
    val textColor: TextColor,
    val textAppearance: TextAppearance,
    val accessibilityProvider: AccessibleTextResolver
) {
    /**
     * Builder that creates [TextConfiguration] instances.
     */
    class Builder {

        /**
         * build() throws UninitializedPropertyAccessException unless textContent, textColor and
         * textAppearance have all been assigned first; only accessibilityProvider has a default.
         */
        lateinit var textContent: DeferredText
        lateinit var textColor: TextColor
        lateinit var textAppearance: TextAppearance
        var accessibilityProvider: AccessibleTextResolver = AccessibleTextResolver { getTextContent(it) }

        /**
         * Every instance comes from here, so the private builder field is always set before apply
         * can read it.
         */
        fun build() = TextConfiguration(textContent, textColor, textAppearance, accessibilityProvider).also { it.builder = this }

        internal companion object {

            fun getTextContent(params: AccessibilityParams): DeferredText = TextConfiguration.Builder.extractTextContent(params)

            /**
             * Throws ClassCastException when accessibleItem is not a TextConfiguration.
             */
            private fun extractTextContent(params: AccessibilityParams): DeferredText = (params.accessibleItem as TextConfiguration).textContent
        }
    }

    /**
     * The builder is not part of equals, hashCode or toString.
     */
    private lateinit var builder: Builder

    /**
     * Modifies the properties of the [TextConfiguration] instance using the provided [initializer]
     * lambda.
     *
     * The [initializer] lambda offers a custom DSL for specifying the modifications. Once defined,
     * the [TextConfiguration.Builder] is set to build a new [TextConfiguration], leaving the
     * current instance unchanged.
     *
     * @param initializer A lambda defining the modifications to the [TextConfiguration] instance.
     * @return A new [TextConfiguration] instance with applied modifications.
     */
    public fun apply(initializer: Builder.() -> Unit): TextConfiguration = Builder().also {
        it.textContent = textContent
        it.textColor = textColor
        it.textAppearance = textAppearance
        it.accessibilityProvider = accessibilityProvider
    }.apply(initializer).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextConfiguration) return false

        if (textContent != other.textContent) return false
        if (textColor != other.textColor) return false
        if (textAppearance != other.textAppearance) return false
        return accessibilityProvider == other.accessibilityProvider
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike. With hashes 1, 2, 3, 4
     * the result is ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = textContent.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + textAppearance.hashCode()
        result = 31 * result + accessibilityProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextConfiguration(textContent=$textContent, textColor=$textColor, " +
            "textAppearance=$textAppearance, accessibilityProvider=$accessibilityProvider)"
    }
}
