/*
 * Immutable row model with a required title and an optional badge and accessory title, created
 * only through the nested Builder. configure copies the current values into a fresh Builder,
 * applies the caller's changes and builds a new item, leaving this one unchanged.
 */
package com.galdalor.android.identity

public class ChildLoanRowItem private constructor(
    public val title: TextConfiguration,
    public val badge: BadgeConfiguration?,
    public val accessoryTitle: TextConfiguration?
) {

    /**
     * Set by Builder.build to the builder that made this item; equals, hashCode and toString
     * ignore it.
     */
    private lateinit var builder: Builder

    /**
     * Applies the changes to a new builder holding this item's values, so the builder that
     * produced this item is left as it is.
     */
    public fun configure(initializer: Builder.() -> Unit): ChildLoanRowItem = Builder().also {
        it.title = title
        it.badge = badge
        it.accessoryTitle = accessoryTitle
    }.apply(initializer).build()

    public class Builder {
        // Must be set before build; reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        public lateinit var title: TextConfiguration
        public var badge: BadgeConfiguration? = null
        public var accessoryTitle: TextConfiguration? = null

        public fun build(): ChildLoanRowItem = ChildLoanRowItem(title, badge, accessoryTitle)
                .also { it.builder = this }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildLoanRowItem) return false

        if (title != other.title) return false
        if (badge != other.badge) return false
        if (accessoryTitle != other.accessoryTitle) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = title.hashCode()
        // Null parts count as 0, so with no badge and no accessory title the hash is 961 times the
        // title's hash.
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (accessoryTitle?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "ChildLoanRowItem(title=$title, badge=$badge, accessoryTitle=$accessoryTitle)"
    }
}
