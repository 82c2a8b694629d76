package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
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

    override fun describeContents(): Int = 0

    /**
     * This write order is the parcel format. PaymentOrderViewDataCreator must read the same fields
     * in the same order, or every later value shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(fromAccountName)
        out.writeString(iconText)
        out.writeSerializable(requestedExecutionDate)
        // amount is non-null, so it is written with no presence flag.
        amount.writeToParcel(out, flags)
        out.writeString(recipientAccountName)
        out.writeString(recipientAccountNumber)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        if (mode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written by name rather than ordinal, so reordering the enum constants does not
            // change what is stored.
            out.writeString(mode.name)
        }
        if (schedule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            schedule.writeToParcel(out, flags)
        }
        out.writeString(description)
        // The Boolean is stored as an int, 1 for true and 0 for false.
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
            p2pTransferData.writeToParcel(out, flags)
        }
        if (externalA2ATransferData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            externalA2ATransferData.writeToParcel(out, flags)
        }
        // writeString accepts null, so nullable strings need no presence flag.
        out.writeString(paymentType)
        if (additions == null) {
            out.writeInt(0)
        } else {
            // Presence flag, then the entry count, then each key/value pair.
            out.writeInt(1)
            // The count tells the reader how many pairs follow. An empty map writes flag 1 and
            // count 0, which keeps it distinct from null.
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
