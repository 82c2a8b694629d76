/*
 * Pairs a category name with a deferred icon and icon color. isActive is mutable and starts false
 * unless given.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable

public data class AccountStatementsCategoryModel(
    val categoryIcon: DeferredDrawable,
    val categoryIconColor: DeferredColor,
    val categoryName: String,
    var isActive: Boolean = false
)
