package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * @property icon stores the icon of quick action
 * @property title stores the title of quick action
 */
@ConsistentCopyVisibility
public data class QuickActionItemConfiguration private constructor (
    val icon: IconResource?,
    val title: DeferredText?
) {

    /**
     * Builder class for constructing [QuickActionItemConfiguration] objects.
     */
    public class Builder : BaseBuilder() {
        /**
         * The icon resource of quick action.
         */
        public var icon: IconResource? = null

        /**
         * The title of quick action.
         */
        public var title: DeferredText? = null

        /**
         * Builds and returns a [QuickActionItemConfiguration] object based on the values provided to this builder.
         */
        public fun build(): QuickActionItemConfiguration {
            // Neither field is checked, so both may be null. Each call creates a new instance from
            // the builder's current values, and later builder changes leave earlier results as
            // they are.
            return QuickActionItemConfiguration(
                icon = icon,
                title = title
            )
        }
    }
}
