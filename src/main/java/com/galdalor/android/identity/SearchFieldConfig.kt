package com.galdalor.android.identity

import com.galdalor.android.design.R
import com.galdalor.deferredresources.DeferredText

/**
 * The configuration for the search field which can be built using [SearchFieldConfig.Builder].
 *
 * ```
 *  SearchFieldConfig.Builder()
 *      .withVisible(true)
 *      .withText(DeferredText.Resource(string.search_hint))
 *      .withIcon(IconResource.Resource(resId = drawable.ic_search))
 *      .build()
 * ```
 *
 * @param isVisible True if the search field should be visible, false otherwise.
 * @param text The deferred text of the search field.
 * @param icon The icon of the search field.
 */
public class SearchFieldConfig private constructor(
    @get:JvmName(name = "isVisible")
    public val isVisible: Boolean,
    public val text: DeferredText,
    public val icon: IconResource
) {

    public companion object {

        /**
         * These are shared defaults for every Builder. They are internal, so callers outside the
         * module can only replace them through the builder.
         */
        internal val searchHint: DeferredText.Resource =
            DeferredText.Resource(resId = R.string.bds_search_field_hint)

        internal val searchIcon: IconResource.Resource =
            IconResource.Resource(resId = R.drawable.backbase_ic_search)
    }

    /**
     * A new builder starts visible, with the design-system hint and search icon. Each with* call
     * returns the same builder so calls chain, and build() may be called more than once.
     */
    public class Builder {
        /**
         * These fields are public and mutable, so they can also be set directly instead of through
         * the with* methods.
         */
        public var isVisible: Boolean = true
        public var text: DeferredText = searchHint
        public var icon: IconResource = searchIcon

        /**
         * @param isVisible True if the search field should be visible, false otherwise.
         */
        public fun withVisible(isVisible: Boolean): Builder {
            this.isVisible = isVisible
            return this
        }

        /**
         * @param value The text of the search field.
         */
        public fun withText(value: DeferredText): Builder {
            this.text = value
            return this
        }

        /**
         * @param value The icon of the search field.
         */
        public fun withIcon(value: IconResource): Builder {
            this.icon = value
            return this
        }

        public fun build(): SearchFieldConfig = SearchFieldConfig(
            isVisible = isVisible,
            text = text,
            icon = icon
        )
    }
}
