package com.galdalor.engagementchannels.notifications

import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TextColor

/**
 * The fields of this class are used to render the icon for a given account row.
 */
public class AccountIconConfig private constructor(
    /**
     * The icon that will be used to display the account details.
     */
    public val icon: IconResource,
    /**
     * The background color of the group icon container
     */
    public val backgroundColor: TextColor?,
) {

    /**
     * [AccountIconConfig] builder.
     */
    public class Builder {
        /**
         * Defaults to the card drawable; a null backgroundColor sets no container color.
         */
        public var icon: IconResource = IconResource.Resource(R.drawable.ic_card)
        public var backgroundColor: TextColor? = null

        public fun build(): AccountIconConfig {
            return AccountIconConfig(icon, backgroundColor)
        }
    }

    /**
     * Configs compare by content, so two builds with equal fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountIconConfig) return false

        if (icon != other.icon) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // A null backgroundColor hashes as 0, which keeps hashCode consistent with equals.
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountIconConfig(icon=$icon, backgroundColor=$backgroundColor)"
    }
}

/**
 * Builds an [AccountIconConfig] from a new builder changed by [initializer].
 */
public fun AccountIconConfig(initializer: AccountIconConfig.Builder.() -> Unit): AccountIconConfig =
    AccountIconConfig.Builder().apply(initializer).build()
