package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * An amount of money of the pockets journey: the amount as the decimal text the server sends (scale kept, so
 * "12.50" stays "12.50") and the ISO 4217 code of its currency. Created through [Builder].
 */
data class CurrencyAmount internal constructor(
    val amount: String,
    val currencyCode: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes amount, then currencyCode; [CREATOR] reads them back in that order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currencyCode)
    }

    class Builder {
        var amount: String? = null
        var currencyCode: String? = null

        fun build(): CurrencyAmount = CurrencyAmount(
            amount = requireNotNull(amount) { "CurrencyAmount.amount is required, but null was found!" },
            currencyCode = requireNotNull(currencyCode) { "CurrencyAmount.currencyCode is required, but null was found!" },
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyAmount> = object : Parcelable.Creator<CurrencyAmount> {
            override fun createFromParcel(parcel: Parcel): CurrencyAmount =
                CurrencyAmount(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<CurrencyAmount?> = arrayOfNulls(size)
        }
    }
}
