/*
 * Holds a card plus the entered CVV and PIN as char arrays so they can travel in a Parcel, with a
 * Builder whose nullable fields are filled one by one. Equality and hashing go by array content,
 * and the string form masks both secrets.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangePinParams(

    val card: CardItem2,

    val enteredCvv: CharArray,

    val enteredPin: CharArray

) : Parcelable {

    class Builder {

        var card: CardItem2? = null

        var enteredCvv: CharArray? = null

        var enteredPin: CharArray? = null

        fun build(): ChangePinParams {
            // checkNotNull throws IllegalStateException for any field still null, so card, CVV and
            // PIN must all be set before build.
            return ChangePinParams(
                card = checkNotNull(card),
                enteredCvv = checkNotNull(enteredCvv),
                enteredPin = checkNotNull(enteredPin)
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChangePinParams

        if (card != other.card) return false
        // contentEquals compares the characters; plain != on arrays would compare references, so
        // two equal PINs would differ.
        if (!enteredCvv.contentEquals(other.enteredCvv)) return false
        if (!enteredPin.contentEquals(other.enteredPin)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = card.hashCode()
        result = 31 * result + enteredCvv.contentHashCode()
        result = 31 * result + enteredPin.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ChangePinScreenExitParams(card=$card, enteredCvv=***, enteredPin=***)"
    }
}
