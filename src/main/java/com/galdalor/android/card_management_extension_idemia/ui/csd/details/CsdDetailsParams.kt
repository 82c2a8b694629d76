/*
 * Parcelable arguments for the details screen, pairing the card item with the flow type that
 * selects which detail is shown.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details

import android.os.Parcelable
import androidx.annotation.Keep
import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType
import com.galdalor.android.identity.CardItem2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CsdDetailsParams(
    val cardItem: CardItem2,
    val flowType: CsdFlowType
) : Parcelable
