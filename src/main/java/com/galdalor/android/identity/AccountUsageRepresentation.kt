/*
 * Holds an immutable set of four account usage sections plus progress bar settings, and its
 * private constructor means instances come only from the nested builder. build(initializer) makes
 * a changed copy: it fills a fresh builder from the current values, applies the lambda and builds
 * the result. equals, hashCode and toString cover the same six properties.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * section2 is a non-null list, so an absent middle section is an empty list rather than null,
 * while the other three sections may be null.
 */
class AccountUsageRepresentation private constructor(
    val section1: AccountUsageRepresentationItem?,
    val section2: List<AccountUsageRepresentationItem>,
    val section3: AccountUsageNoCompletionItem?,
    val section4: AccountUsageNoCompletionItem?,
    val enableProgressBar: Boolean,
    val progressBarAccessibilityLabel: DeferredText?
) {
    /**
     * Defaults give no sections, an empty list and the progress bar enabled, and a lambda with
     * this builder as receiver can set any subset before build().
     */
    class AccountUsageRepresentationBuilder {

        var section1: AccountUsageRepresentationItem? = null
        var section2 = listOf<AccountUsageRepresentationItem>()
        var section3: AccountUsageNoCompletionItem? = null
        var section4: AccountUsageNoCompletionItem? = null
        var progressBarAccessibilityLabel: DeferredText? = null
        var enableProgressBar = true

        fun build() = AccountUsageRepresentation(
            section1 = section1,
            section2 = section2,
            section3 = section3,
            section4 = section4,
            progressBarAccessibilityLabel = progressBarAccessibilityLabel,
            enableProgressBar = enableProgressBar
        )
    }

    private lateinit var builder: AccountUsageRepresentationBuilder

    /**
     * Example: build { enableProgressBar = false } on a value with section1 and section3 set
     * returns a new value with the same sections, and its shouldShowProgressBar is false; the
     * receiver is not changed.
     */
    fun build(
        initializer: AccountUsageRepresentationBuilder.() -> Unit
    ): AccountUsageRepresentation = AccountUsageRepresentationBuilder().also {
        // Starts from this representation's values, so the initializer changes only what it sets.
        it.section1 = section1
        it.section2 = section2
        it.section3 = section3
        it.section4 = section4
        it.enableProgressBar = enableProgressBar
        it.progressBarAccessibilityLabel = progressBarAccessibilityLabel
        builder = it
    }.apply(initializer).build()

    /**
     * With enableProgressBar true but section3 null this is false, and section2 or section4 never
     * affect it.
     */
    internal val shouldShowProgressBar: Boolean
        get() = enableProgressBar && section1 != null && section3 != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountUsageRepresentation) return false

        if (section1 != other.section1) return false
        if (section2 != other.section2) return false
        if (section3 != other.section3) return false
        if (section4 != other.section4) return false
        if (enableProgressBar != other.enableProgressBar) return false
        if (progressBarAccessibilityLabel != other.progressBarAccessibilityLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = section1?.hashCode() ?: 0
        result = 31 * result + section2.hashCode()
        result = 31 * result + (section3?.hashCode() ?: 0)
        result = 31 * result + (section4?.hashCode() ?: 0)
        result = 31 * result + enableProgressBar.hashCode()
        result = 31 * result + (progressBarAccessibilityLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountUsageRepresentation(" +
            "section1=$section1, " +
            "section2=$section2, " +
            "section3=$section3, " +
            "section4=$section4, " +
            "enableProgressBar=$enableProgressBar, " +
            "progressBarAccessibilityLabel=$progressBarAccessibilityLabel)"
    }
}
