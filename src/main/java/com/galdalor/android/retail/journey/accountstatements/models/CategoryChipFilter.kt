/*
 * A chip filter whose title is the category name.
 */
package com.galdalor.android.retail.journey.accountstatements.models

data class CategoryChipFilter(
    val categoryName: String
) : ChipFilter {
    override val title: String
        get() = categoryName
}
