/*
 * Holds one payment order's display data and flattens it into an Android Parcel. writeToParcel
 * writes the fields in declaration order, and PaymentOrderViewDataCreator reads them back in that
 * same order, so both sides must change together: a field added, dropped or moved on one side
 * shifts every later read. Nullable enums, nested objects and the map carry an int presence flag,
 * while nullable strings rely on Parcel's own null handling.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentMode
import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus
import com.galdalor.android.retail.journey.payments.upcoming.model.ExternalA2ATransferData
import com.galdalor.android.retail.journey.payments.upcoming.model.P2PTransferData
import java.util.Date

data class PaymentOrderViewData(
    val id: String,
    val fromAccountName: String,
    val iconText: String,
    val requestedExecutionDate: Date?,
    val amount: Amount,
    val recipientAccountName: String,
    val recipientAccountNumber: String?,
    val mode: PaymentMode?,
    val schedule: ScheduleViewData?,
    val description: String?,
    val isAccepted: Boolean,
    val version: Int,
    val status: PaymentOrderStatus? = null,
    val p2pTransferData: P2PTransferData? = null,
    val externalA2ATransferData: ExternalA2ATransferData? = null,
    val paymentType: String? = null,
    val additions: Map<String, String>? = null,
    val fromAccountId: String? = null,
    val fromAccountNumber: String? = null,
    val recipientAccountId: String? = null,
    val originatorCurrency: String? = null,
    val amountType: String? = null
) : Parcelable {

    /**
     * No field holds a file descriptor, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(fromAccountName)
        out.writeString(iconText)
        // Date is Serializable, so it travels as a serialized object, and null is read back as
        // null.
        out.writeSerializable(requestedExecutionDate)
        out.writeParcelable(amount, flags)
        out.writeString(recipientAccountName)
        out.writeString(recipientAccountNumber)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        if (mode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums are stored by constant name, so a name that no longer matches a PaymentMode
            // constant makes valueOf throw when it is read.
            out.writeString(mode.name)
        }
        if (schedule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline rather than through writeParcelable, so no class name comes before it
            // and the reader has to call ScheduleViewData.CREATOR directly.
            schedule.writeToParcel(out, flags)
        }
        out.writeString(description)
        // Booleans become 1 or 0, and the reader treats only 1 as true.
        out.writeInt(if (isAccepted) 1 else 0)
        out.writeInt(version)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        if (p2pTransferData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeParcelable(p2pTransferData, flags)
        }
        if (externalA2ATransferData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeParcelable(externalA2ATransferData, flags)
        }
        out.writeString(paymentType)
        if (additions == null) {
            out.writeInt(0)
        } else {
            // Presence flag, then the entry count, then each key/value pair.
            out.writeInt(1)
            // Example: additions of a→1 and b→2 write 1, 2, "a", "1", "b", "2". An empty map
            // writes 1, 0 and reads back as an empty map, not null.
            out.writeInt(additions.size)
            for ((key, value) in additions) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeString(fromAccountId)
        out.writeString(fromAccountNumber)
        out.writeString(recipientAccountId)
        out.writeString(originatorCurrency)
        out.writeString(amountType)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PaymentOrderViewData> = PaymentOrderViewDataCreator()
    }
}

/** Reads a [PaymentOrderViewData] back in the order [PaymentOrderViewData.writeToParcel] wrote it. */
internal class PaymentOrderViewDataCreator : Parcelable.Creator<PaymentOrderViewData> {
    /**
     * Kotlin evaluates the named arguments below in the order they are written, which keeps each
     * read, including every presence flag, aligned with the matching write.
     */
    override fun createFromParcel(parcel: Parcel): PaymentOrderViewData {
        val loader = PaymentOrderViewData::class.java.classLoader
        // Non-null String fields turn a null read into an empty string. A missing Amount makes
        // checkNotNull throw IllegalStateException.
        return PaymentOrderViewData(
            id = parcel.readString().orEmpty(),
            fromAccountName = parcel.readString().orEmpty(),
            iconText = parcel.readString().orEmpty(),
            requestedExecutionDate = parcel.readSerializable() as Date?,
            amount = checkNotNull(parcel.readParcelable<Amount>(loader)),
            recipientAccountName = parcel.readString().orEmpty(),
            recipientAccountNumber = parcel.readString(),
            mode = if (parcel.readInt() == 1) PaymentMode.valueOf(parcel.readString().orEmpty()) else null,
            schedule = if (parcel.readInt() == 1) ScheduleViewData.CREATOR.createFromParcel(parcel) else null,
            description = parcel.readString(),
            isAccepted = parcel.readInt() == 1,
            version = parcel.readInt(),
            status = if (parcel.readInt() == 1) PaymentOrderStatus.valueOf(parcel.readString().orEmpty()) else null,
            p2pTransferData = if (parcel.readInt() == 1) parcel.readParcelable<P2PTransferData>(loader) else null,
            externalA2ATransferData =
                if (parcel.readInt() == 1) parcel.readParcelable<ExternalA2ATransferData>(loader) else null,
            paymentType = parcel.readString(),
            additions = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Sized to the entry count. LinkedHashMap keeps the entries in the order they were
                // written, and each key is read before its value.
                LinkedHashMap<String, String>(size).apply {
                    repeat(size) { put(parcel.readString().orEmpty(), parcel.readString().orEmpty()) }
                }
            },
            fromAccountId = parcel.readString(),
            fromAccountNumber = parcel.readString(),
            recipientAccountId = parcel.readString(),
            originatorCurrency = parcel.readString(),
            amountType = parcel.readString(),
        )
    }

    /**
     * Parcel uses this for arrays of this type; every slot starts as null.
     */
    override fun newArray(size: Int): Array<PaymentOrderViewData?> = arrayOfNulls(size)
}
