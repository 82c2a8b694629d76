package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * A class where properties of a bottom sheet item are stored.
 *
 * @see DeferredText
 */
data class BottomSheetItem(
    val icon: IconResource,
    val title: DeferredText,
    var id: Int? = null,
    val style: TextAppearance = TextAppearance.Attribute(R.attr.textAppearanceSubtitle1),
)
