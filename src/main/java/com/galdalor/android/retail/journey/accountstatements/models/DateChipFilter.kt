/*
 * A chip filter whose title is the date string unchanged.
 */
package com.galdalor.android.retail.journey.accountstatements.models

data class DateChipFilter(
    val date: String
) : ChipFilter {
    override val title: String
        get() = date
}
