/*
 * Builds an AccountStatementsCategoryModel for a category name by asking the category accessor for
 * that name's icon and color.
 */
package com.galdalor.android.retail.journey.accountstatements.filter

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsCategoryAccessor
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsCategoryModel

internal class AccountStatementFilterMapper(
    private val categoryAccessor: AccountStatementsCategoryAccessor,
) {

    fun toCategoryModel(categoryName: String): AccountStatementsCategoryModel {
        // Both lookups use the same name, which is also kept unchanged as the model's category
        // name.
        val color = categoryAccessor.getColor(categoryName)
        val drawable = categoryAccessor.getDrawable(categoryName)
        return AccountStatementsCategoryModel(
            categoryIcon = drawable,
            categoryIconColor = color,
            categoryName = categoryName
        )
    }
}
