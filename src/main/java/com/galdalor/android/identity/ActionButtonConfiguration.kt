/*
 * Immutable pair of text configuration and background color, created only through its nested
 * builder. configure copies it with changes by seeding a fresh builder with the current values
 * before running the caller's block. Equality and hashing use both values, and build records the
 * producing builder on the result.
 */
package com.galdalor.android.identity

class ActionButtonConfiguration private constructor(
    val textConfiguration: TextConfiguration,
    val backgroundColor: TextColor,
) {
    /**
     * Set by Builder.build right after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: Builder

    /**
     * Applies changes to a new builder holding this instance's values and builds a new instance.
     * Unchanged values carry over.
     */
    fun configure(initializer: Builder.() -> Unit): ActionButtonConfiguration = Builder().also {
        // Seeding both values first lets the initializer set only what changes; without this,
        // build would throw on an unset lateinit.
        it.textConfiguration = textConfiguration
        it.backgroundColor = backgroundColor
    }.apply(initializer).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionButtonConfiguration) return false

        if (textConfiguration != other.textConfiguration) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Computed as 31 times the text hash plus the color hash, matching the two fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = textConfiguration.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionButtonConfiguration(" +
                "textConfiguration=$textConfiguration, " +
                "backgroundColor=$backgroundColor" +
                ")"
    }

    class Builder {

        lateinit var textConfiguration: TextConfiguration
        lateinit var backgroundColor: TextColor

        /**
         * Both properties must be set before this call; reading an unset one throws
         * UninitializedPropertyAccessException.
         */
        fun build() = ActionButtonConfiguration(
            textConfiguration = textConfiguration,
            backgroundColor = backgroundColor,
        ).also { it.builder = this }
    }
}
