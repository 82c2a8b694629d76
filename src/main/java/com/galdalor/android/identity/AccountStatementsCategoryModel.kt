/*
 * Holds one statement category's icon, colour and name, plus a mutable localized name and an
 * active flag defaulting to false.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

public data class AccountStatementsCategoryModel(
    val categoryIcon: IconResource,
    val categoryIconColor: TextColor,
    val categoryName: String,
    var localizedCategoryName: DeferredText?,
    var isActive: Boolean = false
)
