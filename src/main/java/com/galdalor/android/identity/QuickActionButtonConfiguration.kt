/*
 * Describes one quick action button: its text, icon, optional navigation and error targets, and
 * flags marking its kind. Instances come only from Builder.build, since the constructor is
 * private. configure copies the current values into a fresh builder, lets the caller change them
 * and builds a new instance, leaving the original as it was. equals, hashCode and toString cover
 * all nine constructor values and ignore the stored builder.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class QuickActionButtonConfiguration private constructor(
    val title: DeferredText,
    val icon: IconResource,
    val action: NavigationBinder?,
    val errorAction: QualifiedViewDefinition?,
    val isDetails: Boolean,
    val isStatements: Boolean,
    val isUnlink: Boolean,
    val isError: Boolean,
    val isLoanAction: Boolean
) {

    /**
     * Set by Builder.build right after construction and left out of equals, hashCode and toString.
     */
    private lateinit var builder: Builder

    /**
     * Applies [initializer] to a new builder holding this instance's values and returns the result.
     * On each update invocation, a new instance of [QuickActionButtonConfiguration] is returned.
     */
    fun configure(initializer: Builder.() -> Unit): QuickActionButtonConfiguration {
        val copy = Builder().also {
            it.title = title
            it.icon = icon
            it.action = action
            it.errorAction = errorAction
            it.isDetails = isDetails
            it.isStatements = isStatements
            it.isUnlink = isUnlink
            it.isError = isError
            it.isLoanAction = isLoanAction
        }
        // Runs after the copy so the caller's changes override the copied values; with an empty
        // initializer the result equals this instance but is a new object.
        copy.initializer()
        return copy.build()
    }

    /**
     * Compares value by value, so two configure results holding identical values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickActionButtonConfiguration) return false

        if (title != other.title) return false
        if (icon != other.icon) return false
        if (action != other.action) return false
        if (errorAction != other.errorAction) return false
        if (isDetails != other.isDetails) return false
        if (isStatements != other.isStatements) return false
        if (isUnlink != other.isUnlink) return false
        if (isError != other.isError) return false
        return isLoanAction == other.isLoanAction
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon.hashCode()
        // Null optional targets hash as 0, so two instances with both targets null still agree, as
        // equals requires.
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (errorAction?.hashCode() ?: 0)
        result = 31 * result + isDetails.hashCode()
        result = 31 * result + isStatements.hashCode()
        result = 31 * result + isUnlink.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + isLoanAction.hashCode()
        return result
    }

    override fun toString(): String = "QuickActionButtonConfiguration(" +
        "title=$title, " +
        "icon=$icon, " +
        "action=$action, " +
        "errorAction=$errorAction, " +
        "isDetails=$isDetails, " +
        "isStatements=$isStatements, " +
        "isUnlink=$isUnlink, " +
        "isError=$isError, " +
        "isLoanAction=$isLoanAction" +
        ")"

    /**
     * title and icon have no default, so build throws unless both are set; configure always sets
     * them from the source instance.
     */
    class Builder {
        lateinit var title: DeferredText
        lateinit var icon: IconResource
        var action: NavigationBinder? = null
        var errorAction: QualifiedViewDefinition? = null
        var isDetails: Boolean = false
        var isStatements: Boolean = false
        var isUnlink: Boolean = false
        var isError: Boolean = false
        var isLoanAction: Boolean = false

        fun build(): QuickActionButtonConfiguration {
            return QuickActionButtonConfiguration(
                title = title,
                icon = icon,
                action = action,
                errorAction = errorAction,
                isDetails = isDetails,
                isStatements = isStatements,
                isUnlink = isUnlink,
                isError = isError,
                isLoanAction = isLoanAction
            ).also {
                // Back-reference to the builder that created this instance.
                it.builder = this
            }
        }
    }
}
