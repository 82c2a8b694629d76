/*
 * Looks up a category's icon and icon background colour in the journey configuration's category
 * icon mapping, keyed by the lowercased category name. If the flag is off, the key is null or the
 * key has no entry, the configured default is used instead.
 */
package com.galdalor.android.retail.journey.accountstatements

import com.galdalor.android.retail.journey.accountstatements.configuration.AccountStatementsConfiguration
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable
import java.util.Locale

@Suppress("UseDataClass") // Class is not a plain data holder
internal class AccountStatementsCategoryAccessor(private val journeyConfiguration: AccountStatementsConfiguration) {

    /**
     * Copied once from showCategory when the accessor is built; while false, both getters return
     * only the defaults.
     */
    val caseInsensitive = journeyConfiguration.showCategory

    fun getDrawable(key: String?): DeferredDrawable = if (caseInsensitive) {
        // Lowercases with the default locale before the lookup, so "Food" and "FOOD" both match a
        // "food" entry; a null key falls straight to the default icon.
        key?.let { journeyConfiguration.categoryIconMapping.categoryIconMap[it.lowercase(Locale.getDefault())] } ?: journeyConfiguration.categoryIconMapping.defaultCategoryIcon
    } else {
        journeyConfiguration.categoryIconMapping.defaultCategoryIcon
    }

    fun getColor(key: String?): DeferredColor = if (caseInsensitive) {
        key?.let { journeyConfiguration.categoryIconMapping.iconBackgroundColorMap[it.lowercase(Locale.getDefault())] } ?: journeyConfiguration.categoryIconMapping.defaultIconBackgroundColor
    } else {
        journeyConfiguration.categoryIconMapping.defaultIconBackgroundColor
    }
}
