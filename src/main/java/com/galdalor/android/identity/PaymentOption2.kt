/*
 * Holds one payment option, with its name, OperationType, allowed flag, optional error codes and
 * optional extra string pairs, and lets it cross a Parcel. writeToParcel and createFromParcel must
 * use the same field order: name, operation type name, allowed flag, error-code list, then a
 * presence flag for additions followed by its size and its key and value pairs. equals and
 * hashCode both use all five fields.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.OperationType

class PaymentOption2(
    val name: String,
    val operationType: OperationType,
    val allowed: Boolean,
    val errorCodes: List<String>? = null,
    val additions: Map<String, String>? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentOption2> {
        override fun createFromParcel(parcel: Parcel): PaymentOption2 {
            val name = parcel.readString()
            // The enum travels by its name, and valueOf throws on a name that no OperationType
            // constant has.
            val operationType = parcel.readString()?.let { OperationType.valueOf(it) }
            val allowed = parcel.readInt() != 0
            // Gives null when a null list was written, so a null errorCodes stays null after the
            // round trip.
            val stringList = parcel.createStringArrayList()
            // A leading 0 marks null additions, while 1 is followed by the entry count and then
            // alternating keys and values.
            val map = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written, which is the source
                // map's iteration order.
                val entries = LinkedHashMap<String, String>(size)
                repeat(size) { entries[parcel.readString()!!] = parcel.readString()!! }
                entries
            }

            // The !! checks throw if the name or the operation type came back null.
            return PaymentOption2(
                name = name!!,
                operationType = operationType!!,
                allowed = allowed,
                errorCodes = stringList,
                additions = map,
            )
        }

        override fun newArray(size: Int): Array<PaymentOption2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(name)
        parcel.writeString(operationType.name)
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeStringList(errorCodes)
        if (additions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additions.size)
            for (entry in additions.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
    }

    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) return true
        if (other !is PaymentOption2) return false
        if (name != other.name) return false
        if (operationType != other.operationType) return false
        if (allowed != other.allowed) return false
        if (errorCodes != other.errorCodes) return false
        if (additions != other.additions) return false

        return true
    }

    override fun hashCode(): Int {
        // Null lists and maps add 0, so two options with null in the same fields hash alike, as
        // equals requires.
        var result = name.hashCode()
        result = 31 * result + operationType.hashCode()
        result = 31 * result + allowed.hashCode()
        result = 31 * result + (errorCodes?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentOption(name=$name, operationType=$operationType, allowed=$allowed, " +
            "errorCodes=$errorCodes, additions=$additions)"
    }
}
