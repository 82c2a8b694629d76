/*
 * Describes a dialog's title, message and two button texts, each an optional deferred text. A
 * builder collects them, filled in either by a DSL block or by chained with* calls, before
 * build(). Equality, hashing and toString are written out by hand and cover all four fields.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class DialogConfiguration private constructor(
    val titleText: DeferredText?,
    val messageText: DeferredText?,
    val positiveButtonText: DeferredText?,
    val negativeButtonText: DeferredText?
) {

    /**
     * Every text defaults to null, so a field left unset stays null in the built configuration
     * instead of failing.
     */
    class DialogConfigurationBuilder {
        var titleText: DeferredText? = null
        var messageText: DeferredText? = null
        var positiveButtonText: DeferredText? = null
        var negativeButtonText: DeferredText? = null

        fun build() = DialogConfiguration(
            titleText = titleText,
            messageText = messageText,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText
        )

        /**
         * Each with* setter returns the same builder through apply, so calls chain, for example
         * withTitleText(t).withMessageText(m).build().
         */
        fun withMessageText(text: DeferredText) = apply {
            this.messageText = text
        }

        fun withNegativeButtonText(text: DeferredText) = apply {
            this.negativeButtonText = text
        }

        fun withPositiveButtonText(text: DeferredText) = apply {
            this.positiveButtonText = text
        }

        fun withTitleText(text: DeferredText) = apply {
            this.titleText = text
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogConfiguration) return false

        if (titleText != other.titleText) return false
        if (messageText != other.messageText) return false
        if (positiveButtonText != other.positiveButtonText) return false
        return negativeButtonText == other.negativeButtonText
    }

    /**
     * Folds the four fields with the multiplier 31, and a null field adds 0. A configuration with
     * every text null therefore hashes to 0, which is consistent with equals treating two nulls as
     * equal.
     */
    override fun hashCode(): Int {
        var result = titleText?.hashCode() ?: 0
        result = 31 * result + (messageText?.hashCode() ?: 0)
        result = 31 * result + (positiveButtonText?.hashCode() ?: 0)
        result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DialogConfiguration(" +
            "titleText=$titleText, " +
            "messageText=$messageText, " +
            "positiveButtonText=$positiveButtonText, " +
            "negativeButtonText=$negativeButtonText" +
            ")"
    }
}

/**
 * Shares the class's name, so callers write DialogConfiguration { titleText = t } like a
 * constructor call. The block runs on a fresh builder before build().
 */
fun DialogConfiguration(initializer: DialogConfiguration.DialogConfigurationBuilder.() -> Unit): DialogConfiguration =
    DialogConfiguration.DialogConfigurationBuilder().apply(initializer).build()
