/*
 * Carries a payment card view's visibility flags, text fields and visible side through view state
 * saving, writing them into a Parcel after the superclass state and reading them back through
 * CREATOR.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.galdalor.android.design.card.PaymentCardView.PaymentCardSide

internal class PaymentCardSavedState: View.BaseSavedState {
    var frontVisible: Boolean? = null
    var backVisible: Boolean? = null
    var cardNumber: String? = null
    var cardholderName: String? = null
    var expiryDate: String? = null
    var cvv: String? = null
    var postalCode: String? = null
    var bankName: String? = null
    var nickname: String? = null
    var side: PaymentCardSide? = null

    constructor(superState: Parcelable): super(superState)
    /**
     * Fields must be read in exactly the order writeToParcel writes them, after the superclass
     * state; reordering either side shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel): super(parcel) {
        frontVisible = parcel.readSerializable() as Boolean
        backVisible = parcel.readSerializable() as Boolean
        cardNumber = parcel.readString()
        cardholderName = parcel.readString()
        expiryDate = parcel.readString()
        cvv = parcel.readString()
        postalCode = parcel.readString()
        bankName = parcel.readString()
        nickname = parcel.readString()
        // A null name, written when side was null, restores as FRONT; a name that is no
        // PaymentCardSide constant makes valueOf throw IllegalArgumentException.
        side = parcel.readString()?.let { PaymentCardSide.valueOf(it) } ?: PaymentCardSide.FRONT
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSerializable(frontVisible)
        out.writeSerializable(backVisible)
        out.writeString(cardNumber)
        out.writeString(cardholderName)
        out.writeString(expiryDate)
        out.writeString(cvv)
        out.writeString(postalCode)
        out.writeString(bankName)
        out.writeString(nickname)
        out.writeString(side?.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCardSavedState> {
            override fun createFromParcel(parcel: Parcel) = PaymentCardSavedState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PaymentCardSavedState>(size)
        }
    }


}
