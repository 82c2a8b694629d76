package com.galdalor.android.retail.journey.accountstatements.configuration

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable
import dev.drewhamilton.extracare.DataApi
import java.util.Locale

/** The icon category mapping to be used by the page */
@DataApi
data class AccountStatementsCategoryIconMappingConfiguration private constructor(
    /**
     * Keys should always be lowercase e.g. accounts. If any of the keys used in
     * [iconBackgroundColorMap] is present in [categoryIconMap] they should be identical.
     */
    val categoryIconMap: Map<String, DeferredDrawable>,
    /**
     * Keys should always be lowercase e.g. accounts. If any of the keys used in [categoryIconMap]
     * is present in [iconBackgroundColorMap] they should be identical.
     */
    val iconBackgroundColorMap: Map<String, DeferredColor>,
    /** Icon used for categories that don't exist in the [categoryIconMap] map */
    val defaultCategoryIcon: DeferredDrawable,
    /** Icon BG color for categories that don't exist in the [iconBackgroundColorMap] map */
    val defaultIconBackgroundColor: DeferredColor
) {
    /** Builder for [AccountStatementsCategoryIconMappingConfiguration] */
    @Suppress("TooManyFunctions")
    class Builder {
        /** Default is [R.drawable.ic_category_file] */
        var defaultCategoryIcon: DeferredDrawable = DeferredDrawable.Resource(R.drawable.ic_category_file)
            /**
             * Outside this module the value can only change through the setters, which return the
             * builder so calls can be chained.
             */
            internal set

        /** Default is [R.color.category_monthly] */
        var defaultIconBackgroundColor: DeferredColor = DeferredColor.Resource(R.color.category_monthly)
            internal set

        /**
         *  Default - map containing:
         *  - "account statements" icon [R.drawable.ic_category_calendar]
         *  - "tax statements" icon [R.drawable.ic_category_hammer]
         *  - "notifications and letters"/"notifications"/"letters" icon [R.drawable.ic_category_envelope]
         *
         *  Uses [defaultCategoryIcon] as fallback icon
         */
        var categoryIconMap: Map<String, DeferredDrawable> = mapOf(
            "account statements" to DeferredDrawable.Resource(R.drawable.ic_category_calendar),
            "tax statements" to DeferredDrawable.Resource(R.drawable.ic_category_hammer),
            "notifications and letters" to DeferredDrawable.Resource(R.drawable.ic_category_envelope),
            "notifications" to DeferredDrawable.Resource(R.drawable.ic_category_envelope),
            "letters" to DeferredDrawable.Resource(R.drawable.ic_category_envelope),
            "other" to defaultCategoryIcon
        )
            /**
             * The "other" entry holds the value defaultCategoryIcon had when this builder was
             * created, so a later setDefaultCategoryIcon call does not change it.
             */
            internal set

        /**
         *  Default - map containing:
         *  - "account statements" color [R.color.category_monthly]
         *  - "tax statements" color [R.color.category_tax]
         *  - "notifications and letters"/"notifications"/"letters" color [R.color.category_notifications_letters]
         *
         *  Uses [defaultIconBackgroundColor] as fallback color
         */
        var iconBackgroundColorMap: Map<String, DeferredColor> = mapOf(
            "account statements" to DeferredColor.Resource(R.color.category_monthly),
            "tax statements" to DeferredColor.Resource(R.color.category_tax),
            "notifications and letters" to DeferredColor.Resource(R.color.category_notifications_letters),
            "notifications" to DeferredColor.Resource(R.color.category_notifications_letters),
            "letters" to DeferredColor.Resource(R.color.category_notifications_letters),
            "other" to defaultIconBackgroundColor
        )
            /**
             * As with categoryIconMap, "other" keeps the initial defaultIconBackgroundColor even
             * if setDefaultIconBackgroundColor is called afterwards.
             */
            internal set

        /**
         * Build [AccountStatementsCategoryIconMappingConfiguration]
         *
         * @throws [RuntimeException] if one of the map keys is not in lowercase.
         */
        fun build(): AccountStatementsCategoryIconMappingConfiguration {
            // Lowercasing follows the device's default locale, so what counts as lowercase depends
            // on that locale's rules.
            val lowercaseCategoryIconMapKeys = categoryIconMap.keys.map { it.lowercase(Locale.getDefault()) }
            // Every lowered key is lowercase, so an original key is found in the list only if it
            // already equals its lowercase form. "Tax" lowers to "tax", and "Tax" is not in the
            // list, so this throws. An empty map always passes.
            if (!lowercaseCategoryIconMapKeys.containsAll(categoryIconMap.keys)) {
                throw RuntimeException("All keys in categoryIconMap should be lowercase")
            }

            // Same locale-dependent check as for categoryIconMap. Only casing is checked: build
            // does not require the two maps to share keys.
            val lowCaseIconBackgroundColorMapKeys =
                iconBackgroundColorMap.keys.map { it.lowercase(Locale.getDefault()) }
            if (!lowCaseIconBackgroundColorMapKeys.containsAll(iconBackgroundColorMap.keys)) {
                throw RuntimeException("All keys in iconBackgroundColorMap should be lowercase")
            }

            // Only casing is validated before this point, and the private constructor makes build
            // the only way to create the configuration.
            return AccountStatementsCategoryIconMappingConfiguration(
                categoryIconMap = categoryIconMap,
                iconBackgroundColorMap = iconBackgroundColorMap,
                defaultCategoryIcon = defaultCategoryIcon,
                defaultIconBackgroundColor = defaultIconBackgroundColor
            )
        }

        /**
         * Set Map containing localized category keys (lowercase) and respective icons.
         * The "other" key's value will be used for non-existing keys in [categoryIconMap]
         */
        fun setCategoryIconMap(categoryIconMap: Map<String, DeferredDrawable>) =
            also { this.categoryIconMap = categoryIconMap }

        /** Set default icon to be used for categories that don't exist in the [categoryIconMap] map */
        fun setDefaultCategoryIcon(defaultCategoryIcon: DeferredDrawable) =
            also { this.defaultCategoryIcon = defaultCategoryIcon }

        /** Set default icon BG color for categories that don't exist in the [iconBackgroundColorMap] map */
        fun setDefaultIconBackgroundColor(defaultCategoryIconColor: DeferredColor) =
            also { this.defaultIconBackgroundColor = defaultCategoryIconColor }

        /**
         * Set Map containing localized category keys (lowercase) and respective icon background colors.
         * The "other" key's value will be used for non-existing keys in [iconBackgroundColorMap]
         */
        fun setIconBackgroundColorMap(iconBackgroundColorMap: Map<String, DeferredColor>) =
            also { this.iconBackgroundColorMap = iconBackgroundColorMap }
    }
}
