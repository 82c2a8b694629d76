/*
 * Holds the result of posting a payment order: an id and a status that are always present, plus
 * optional details, with a Moshi adapter requested for JSON reading. It gives value equality and a
 * hash over all thirteen properties. It is Parcelable through a hand-written layout, in which
 * writeToParcel and the CREATOR's createFromParcel must handle the same fields in the same order.
 * A 1 or 0 flag comes before each nullable nested object or map. A nested Builder collects
 * properties in mutable fields and checks the two required ones only in build.
 */
package com.galdalor.android.client.paymentorderclient2.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Objects

/**
 * Payment order details
 * @param id
 * @param status
 * @param bankStatus Bank status of the payment order
 * @param reasonCode Reason code for rejected payment order
 * @param reasonText Plain text explanation for rejected payment order
 * @param errorDescription Error description of the payment order
 * @param nextExecutionDate Date of the next execution.
 * @param paymentSetupId Recurring payment setup ID.
 * @param paymentSubmissionId
 * @param approvalStatus
 * @param transferFee
 * @param exchangeRateInformation
 * @param additions Custom key and value pairs
 */
@JsonClass(generateAdapter = true)
class PaymentOrdersPostResponse(

    @Json(name = "id")
    val id: String,

    @Json(name = "status")
    val status: Status,

    @Json(name = "bankStatus")
    val bankStatus: String? = null,

    @Json(name = "reasonCode")
    val reasonCode: String? = null,

    @Json(name = "reasonText")
    val reasonText: String? = null,

    @Json(name = "errorDescription")
    val errorDescription: String? = null,

    @Json(name = "nextExecutionDate")
    val nextExecutionDate: LocalDate? = null,

    @Json(name = "paymentSetupId")
    val paymentSetupId: String? = null,

    @Json(name = "paymentSubmissionId")
    val paymentSubmissionId: String? = null,

    @Json(name = "approvalStatus")
    val approvalStatus: String? = null,

    @Json(name = "transferFee")
    val transferFee: Currency? = null,

    @Json(name = "exchangeRateInformation")
    val exchangeRateInformation: ExchangeRateInformation? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

) : Parcelable {

    /**
     * Compares all thirteen properties with ==, so nested Currency and ExchangeRateInformation
     * values count as equal only as far as their own equals allows.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PaymentOrdersPostResponse) return false
        return this.id == other.id &&
                this.status == other.status &&
                this.bankStatus == other.bankStatus &&
                this.reasonCode == other.reasonCode &&
                this.reasonText == other.reasonText &&
                this.errorDescription == other.errorDescription &&
                this.nextExecutionDate == other.nextExecutionDate &&
                this.paymentSetupId == other.paymentSetupId &&
                this.paymentSubmissionId == other.paymentSubmissionId &&
                this.approvalStatus == other.approvalStatus &&
                this.transferFee == other.transferFee &&
                this.exchangeRateInformation == other.exchangeRateInformation &&
                this.additions == other.additions
    }

    /**
     * Hashes exactly the properties equals compares, so equal objects get equal hashes;
     * Objects.hash accepts the nullable ones.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, status, bankStatus, reasonCode, reasonText, errorDescription, nextExecutionDate, paymentSetupId, paymentSubmissionId, approvalStatus, transferFee, exchangeRateInformation, additions)
    }

    override fun toString(): String {
        return "PaymentOrdersPostResponse(id=$id,status=$status,bankStatus=$bankStatus,reasonCode=$reasonCode,reasonText=$reasonText,errorDescription=$errorDescription,nextExecutionDate=$nextExecutionDate,paymentSetupId=$paymentSetupId,paymentSubmissionId=$paymentSubmissionId,approvalStatus=$approvalStatus,transferFee=$transferFee,exchangeRateInformation=$exchangeRateInformation,additions=$additions)"
    }

    /**
     * The order of these writes is the parcel format; createFromParcel reads in the same order, so
     * adding, removing or reordering a write needs the matching change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        // Stores the enum constant's name rather than its ordinal; the reader looks it up with
        // enumValueOf, which throws if that name no longer exists.
        writeString(status.name)
        writeString(bankStatus)
        writeString(reasonCode)
        writeString(reasonText)
        writeString(errorDescription)
        // writeSerializable accepts null, so an absent date round-trips as null without a separate
        // presence flag.
        writeSerializable(nextExecutionDate)
        writeString(paymentSetupId)
        writeString(paymentSubmissionId)
        writeString(approvalStatus)
        // The flag tells the reader whether a nested object follows, so that it calls the nested
        // creator only when 1 was written.
        if (transferFee != null) {
            writeInt(1)
            transferFee.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (exchangeRateInformation != null) {
            writeInt(1)
            exchangeRateInformation.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // Layout is flag 1, the entry count, then a key and a value string per entry; two entries
        // give 1, 2, k1, v1, k2, v2.
        if (additions != null) {
            writeInt(1)
            writeInt(additions.size)
            for (item in additions.entries) {
                writeString(item.key)
                writeString(item.value)
            }
        } else {
            writeInt(0)
        }
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOrdersPostResponse> = object : Parcelable.Creator<PaymentOrdersPostResponse> {
            override fun newArray(size: Int): Array<PaymentOrdersPostResponse?> {
                return arrayOfNulls(size)
            }

            // Reads fields in the order writeToParcel wrote them. A null id or status string
            // throws NullPointerException through !!, and an unknown status name makes enumValueOf
            // throw.
            override fun createFromParcel(parcel: Parcel): PaymentOrdersPostResponse = parcel.run {
                PaymentOrdersPostResponse(
                        id = readString()!!,
                        status = enumValueOf(readString()!!),
                        bankStatus = readString(),
                        reasonCode = readString(),
                        reasonText = readString(),
                        errorDescription = readString(),
                        nextExecutionDate = readSerializable() as LocalDate?,
                        paymentSetupId = readString(),
                        paymentSubmissionId = readString(),
                        approvalStatus = readString(),
                        transferFee = if (readInt() != 0) parcelableCreator<Currency>().createFromParcel(this) else null,
                        exchangeRateInformation = if (readInt() != 0) parcelableCreator<ExchangeRateInformation>().createFromParcel(this) else null,
                        additions = if (readInt() != 0) {
                            // The count written before the entries; the loop counts it down, so a
                            // count of 0 yields an empty map, not null.
                            var size = readInt()
                            // LinkedHashMap keeps entries in the order they were written; the
                            // count only sets the initial capacity.
                            val result = LinkedHashMap<String, String>(size)
                            // Each entry is stored as a key string followed by a value string
                            while (size != 0) {
                                // Kotlin evaluates the key's readString before the value's, which
                                // matches the write order; a null in either one throws.
                                result[readString()!!] = readString()!!
                                size--
                            }
                            result
                        } else null
                )
            }
        }
    }

    /**
     * Builder for PaymentOrdersPostResponse
     *
     */
    class Builder {
        /**
         * Every field starts null and is public, so it can be set directly or through a with
         * method. build asserts id and status with !!, so leaving either unset throws
         * NullPointerException there.
         */
        var id: String? = null
        var status: Status? = null
        var bankStatus: String? = null
        var reasonCode: String? = null
        var reasonText: String? = null
        var errorDescription: String? = null
        var nextExecutionDate: LocalDate? = null
        var paymentSetupId: String? = null
        var paymentSubmissionId: String? = null
        var approvalStatus: String? = null
        var transferFee: Currency? = null
        var exchangeRateInformation: ExchangeRateInformation? = null
        var additions: Map<String, String>? = null

        /**
         *
         * @see PaymentOrdersPostResponse.nextExecutionDate
         */
        fun withNextExecutionDate(nextExecutionDate: LocalDate?) = apply {
            // Each with method assigns its field and returns this builder through apply, so calls
            // chain; a later call for the same field overwrites the earlier value.
            this.nextExecutionDate = nextExecutionDate
        }

        /**
         *
         * @see PaymentOrdersPostResponse.paymentSetupId
         */
        fun withPaymentSetupId(paymentSetupId: String?) = apply {
            this.paymentSetupId = paymentSetupId
        }

        /**
         *
         * @see PaymentOrdersPostResponse.paymentSubmissionId
         */
        fun withPaymentSubmissionId(paymentSubmissionId: String?) = apply {
            this.paymentSubmissionId = paymentSubmissionId
        }

        /**
         *
         * @see PaymentOrdersPostResponse.reasonCode
         */
        fun withReasonCode(reasonCode: String?) = apply {
            this.reasonCode = reasonCode
        }

        /**
         *
         * @see PaymentOrdersPostResponse.reasonText
         */
        fun withReasonText(reasonText: String?) = apply {
            this.reasonText = reasonText
        }

        /**
         *
         * @see PaymentOrdersPostResponse.status
         */
        fun withStatus(status: Status) = apply {
            // The parameter is non-null, yet status can still be left unset, and build rejects
            // that.
            this.status = status
        }

        /**
         *
         * @see PaymentOrdersPostResponse.transferFee
         */
        fun withTransferFee(transferFee: Currency?) = apply {
            this.transferFee = transferFee
        }

        /**
         * Custom key and value pairs
         * @see PaymentOrdersPostResponse.additions
         */
        fun withAdditions(additions: Map<String, String>?) = apply {
            this.additions = additions
        }

        /**
         *
         * @see PaymentOrdersPostResponse.approvalStatus
         */
        fun withApprovalStatus(approvalStatus: String?) = apply {
            this.approvalStatus = approvalStatus
        }

        /**
         * Bank status of the payment order
         * @see PaymentOrdersPostResponse.bankStatus
         */
        fun withBankStatus(bankStatus: String?) = apply {
            this.bankStatus = bankStatus
        }

        /**
         * Error description of the payment order
         * @see PaymentOrdersPostResponse.errorDescription
         */
        fun withErrorDescription(errorDescription: String?) = apply {
            this.errorDescription = errorDescription
        }

        /**
         *
         * @see PaymentOrdersPostResponse.exchangeRateInformation
         */
        fun withExchangeRateInformation(exchangeRateInformation: ExchangeRateInformation?) = apply {
            this.exchangeRateInformation = exchangeRateInformation
        }

        /**
         *
         * @see PaymentOrdersPostResponse.id
         */
        fun withId(id: String) = apply {
            // Like withStatus, this takes a non-null value, but build still fails if it is never
            // called.
            this.id = id
        }

        /**
         * Returns a new PaymentOrdersPostResponse instance
         */
        fun build() = PaymentOrdersPostResponse(
                id = id!!,
                status = status!!,
                bankStatus = bankStatus,
                reasonCode = reasonCode,
                reasonText = reasonText,
                errorDescription = errorDescription,
                nextExecutionDate = nextExecutionDate,
                paymentSetupId = paymentSetupId,
                paymentSubmissionId = paymentSubmissionId,
                approvalStatus = approvalStatus,
                transferFee = transferFee,
                exchangeRateInformation = exchangeRateInformation,
                additions = additions,
        )
    }
}
