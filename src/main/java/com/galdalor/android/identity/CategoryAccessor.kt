package com.galdalor.android.identity

import java.util.Locale

/**
 * Looks up a statement category's icon and icon background in the journey's category mapping.
 * With categories switched off (showCategory false), or for a null or unmapped category, the
 * mapping's defaults are returned. Keys are matched in lower case.
 */
class CategoryAccessor(private val configuration: AccountStatementsConfiguration) {

    /** Whether statement categories are shown at all. */
    val isEnabled: Boolean
        get() = configuration.showCategory

    fun getIcon(category: String?): IconResource = with(configuration.categoryIconMapping) {
        category?.takeIf { isEnabled }?.let { categoryIconMap[it.lowercase(Locale.getDefault())] } ?: defaultCategoryIcon
    }

    fun getColor(category: String?): TextColor = with(configuration.categoryIconMapping) {
        category?.takeIf { isEnabled }?.let { iconBackgroundColorMap[it.lowercase(Locale.getDefault())] }
            ?: defaultIconBackgroundColor
    }
}
