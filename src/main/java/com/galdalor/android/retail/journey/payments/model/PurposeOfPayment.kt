package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable

/**
 * The purpose of a loan payment, such as [InterestOnly] or [PrincipalOnly]; [freeText] is the text sent with the
 * payment order.
 */
interface PurposeOfPayment : Parcelable {
    val freeText: String
}
