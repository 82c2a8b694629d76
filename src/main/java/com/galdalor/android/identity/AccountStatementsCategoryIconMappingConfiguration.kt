/*
 * Supplies the icon and icon background color for each account statements file category, keyed by
 * category name. A Builder starts with preset maps for statement, tax, notification and letter
 * categories plus a fallback icon and background color. Callers change any of these through
 * chained with* calls or through the top-level function's initializer, and build() checks that
 * every map key is lowercase before creating the configuration. The tint lambdas resolve their
 * theme attributes only when they are invoked with a Context.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.accountstatements.R
import java.util.Locale

/**
 * Configuration for Category icons and icon background colors.
 *
 * @param categoryIconMap contains a mapping between file category and [IconResource]
 * @param iconBackgroundColorMap contains a mapping between the file category and background [TextColor]
 * @param defaultCategoryIcon by default what icon to use if category is unknown
 * @param defaultIconBackgroundColor by default what icon background color to use if category is unknown
 *
 */
data class AccountStatementsCategoryIconMappingConfiguration private constructor(
    val categoryIconMap: Map<String, IconResource>,
    val iconBackgroundColorMap: Map<String, TextColor>,
    val defaultCategoryIcon: IconResource,
    val defaultIconBackgroundColor: TextColor
) {

    /**
     * Holds mutable presets that build() copies into a new configuration; each with* setter
     * returns this same builder, so calls can be chained.
     */
    class Builder {

        companion object {
            /**
             * Shared by every builder instance and reused by several tint lambdas in
             * categoryIconMap, so those entries resolve the same theme attribute.
             */
            val accentColor = TextColor.AttributeColor(R.attr.colorAccent)
            val chart3Color = TextColor.AttributeColor(R.attr.colorCharts3)
        }

        /**
         * Must stay declared above categoryIconMap, because that map reads this property while the
         * builder is being initialized.
         */
        var defaultCategoryIcon: IconResource = IconResource.Resource(
            resId = R.drawable.ic_category_file,
            transformations = { context ->
                setTint(TextColor.AttributeColor(R.attr.colorCharts2).resolveColor(context))
            }
        )

        /**
         * Must stay declared above iconBackgroundColorMap, which reads it during initialization;
         * build() passes it on as defaultIconBackgroundColor.
         */
        var defaultCategoryIconColor: TextColor = DeferredModeColorAttribute(
            TextColor.AttributeColor(R.attr.colorCharts2Lightest),
            TextColor.AttributeColor(R.attr.colorSurfaceSecondary)
        )

        /**
         * Several spellings of the notifications and letters category map to the same envelope
         * icon and tint. The "others" entry stores whatever defaultCategoryIcon holds at
         * construction, so a later withDefaultCategoryIcon call does not change it.
         */
        var categoryIconMap: Map<String, IconResource> = mapOf(
            "account statements" to IconResource.Resource(
                resId = R.drawable.ic_category_calendar,
                transformations = { context ->
                    setTint(accentColor.resolveColor(context))
                }
            ),
            "monthly statements" to IconResource.Resource(
                resId = R.drawable.ic_category_calendar,
                transformations = { context ->
                    setTint(accentColor.resolveColor(context))
                }
            ),
            "tax statements" to IconResource.Resource(
                resId = R.drawable.ic_category_hammer,
                transformations = { context ->
                    setTint(
                        DeferredModeColorAttribute(
                            TextColor.AttributeColor(R.attr.colorCharts4),
                            TextColor.AttributeColor(R.attr.colorPrimary)
                        ).resolveColor(context)
                    )
                }
            ),
            "notifications and letters" to IconResource.Resource(
                resId = R.drawable.ic_category_envelope,
                transformations = { context ->
                    setTint(chart3Color.resolveColor(context))
                }
            ),
            "notifications & letter" to IconResource.Resource(
                resId = R.drawable.ic_category_envelope,
                transformations = { context ->
                    setTint(chart3Color.resolveColor(context))
                }
            ),
            "notifications" to IconResource.Resource(
                resId = R.drawable.ic_category_envelope,
                transformations = { context ->
                    setTint(chart3Color.resolveColor(context))
                }
            ),
            "letters" to IconResource.Resource(
                resId = R.drawable.ic_category_envelope,
                transformations = { context ->
                    setTint(chart3Color.resolveColor(context))
                }
            ),
            "others" to defaultCategoryIcon
        )

        /**
         * Uses the same keys as categoryIconMap, and each entry pairs a category tint with
         * colorSurfaceSecondary. As with the icon map, "others" keeps the default background color
         * captured when the builder was created.
         */
        var iconBackgroundColorMap: Map<String, TextColor> = mapOf(
            "account statements" to DeferredModeColorAttribute(
                TextColor.AttributeColor(R.attr.colorAccentLightest),
                TextColor.AttributeColor(R.attr.colorSurfaceSecondary)
            ),
            "monthly statements" to DeferredModeColorAttribute(
                TextColor.AttributeColor(R.attr.colorAccentLightest),
                TextColor.AttributeColor(R.attr.colorSurfaceSecondary)
            ),
            "tax statements" to DeferredModeColorAttribute(
                TextColor.AttributeColor(R.attr.colorCharts4Lightest),
                TextColor.AttributeColor(R.attr.colorSurfaceSecondary)
            ),
            "notifications and letters" to DeferredModeColorAttribute(
                TextColor.AttributeColor(R.attr.colorCharts3Lightest),
                TextColor.AttributeColor(R.attr.colorSurfaceSecondary)
            ),
            "notifications & letter" to DeferredModeColorAttribute(
                TextColor.AttributeColor(R.attr.colorCharts3Lightest),
                TextColor.AttributeColor(R.attr.colorSurfaceSecondary)
            ),
            "notifications" to DeferredModeColorAttribute(
                TextColor.AttributeColor(R.attr.colorCharts3Lightest),
                TextColor.AttributeColor(R.attr.colorSurfaceSecondary)
            ),
            "letters" to DeferredModeColorAttribute(
                TextColor.AttributeColor(R.attr.colorCharts3Lightest),
                TextColor.AttributeColor(R.attr.colorSurfaceSecondary)
            ),
            "others" to defaultCategoryIconColor
        )

        /**
         * Replaces only the fallback icon; the "others" entry already in categoryIconMap keeps its
         * earlier value unless the map is replaced too.
         */
        fun withDefaultCategoryIcon(defaultCategoryIcon: IconResource) = apply {
            this.defaultCategoryIcon = defaultCategoryIcon
        }

        fun withDefaultCategoryIconColor(defaultCategoryIconColor: TextColor) = apply {
            this.defaultCategoryIconColor = defaultCategoryIconColor
        }

        /**
         * Replaces the whole preset map instead of merging with it, so any preset category left
         * out of the new map is gone.
         */
        fun withCategoryIconMap(categoryIconMap: Map<String, IconResource>) = apply {
            this.categoryIconMap = categoryIconMap
        }

        /**
         * Like withCategoryIconMap, this drops every preset background color, including "others",
         * that the new map leaves out.
         */
        fun withIconBackgroundColorMap(iconBackgroundColorMap: Map<String, TextColor>) = apply {
            this.iconBackgroundColorMap = iconBackgroundColorMap
        }

        /**
         * Throws a RuntimeException before creating anything if either map has a key that is not
         * lowercase.
         */
        fun build(): AccountStatementsCategoryIconMappingConfiguration {

            // Lowercases every key with the default locale and checks that the originals are all
            // among the results. For example, the keys "tax statements" and "Letters" lowercase to
            // "tax statements" and "letters", which do not include "Letters", so build throws. An
            // empty map passes the check.
            if (!categoryIconMap.keys.map { it.lowercase(Locale.getDefault()) }.containsAll(categoryIconMap.keys)) {
                throw RuntimeException("All keys in categoryIconMap should be lowercase")
            }

            // Repeats the same lowercase key check for the background color map, so either map
            // alone can stop the build.
            if (!iconBackgroundColorMap.keys.map { it.lowercase(Locale.getDefault()) }
                    .containsAll(iconBackgroundColorMap.keys)) {
                throw RuntimeException("All keys in iconBackgroundColorMap should be lowercase")
            }

            // The builder's defaultCategoryIconColor becomes the configuration's
            // defaultIconBackgroundColor.
            return AccountStatementsCategoryIconMappingConfiguration(
                categoryIconMap = categoryIconMap,
                iconBackgroundColorMap = iconBackgroundColorMap,
                defaultCategoryIcon = defaultCategoryIcon,
                defaultIconBackgroundColor = defaultCategoryIconColor
            )
        }
    }
}

/**
 * Builds an [AccountStatementsCategoryIconMappingConfiguration] from its builder defaults, changed by [initializer].
 */
@Suppress("FunctionName")
fun AccountStatementsCategoryMappingConfiguration(
    initializer: AccountStatementsCategoryIconMappingConfiguration.Builder.() -> Unit,
): AccountStatementsCategoryIconMappingConfiguration =
    AccountStatementsCategoryIconMappingConfiguration.Builder().apply(initializer).build()
