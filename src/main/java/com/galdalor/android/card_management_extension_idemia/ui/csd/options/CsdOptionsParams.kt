package com.galdalor.android.card_management_extension_idemia.ui.csd.options

import android.os.Parcelable
import androidx.annotation.Keep
import com.galdalor.android.identity.CardItem2
import kotlinx.parcelize.Parcelize

/**
 * Csd screen parameters class
 * @property cardItem card details used in CSD to request and display it's PIN, CVV and card number
 * */
@Keep
@Parcelize
class CsdOptionsParams(val cardItem: CardItem2) : Parcelable
