/*
 * Recipient is a Moshi-serialized model naming the user, and optionally the service agreement,
 * that a notification is addressed to, plus free-form string additions. It also implements
 * Parcelable by hand: writeToParcel and Creator.createFromParcel must write and read fields in the
 * same order, with the additions map framed by a header that the reader checks before reading
 * entries. equals and hashCode cover the same three properties, and Builder offers mutable
 * assembly that checks only userId when building.
 */
package com.galdalor.android.client.notificationclient2.model

@com.squareup.moshi.JsonClass(generateAdapter = true)
public class Recipient (
    /**
     * The user id to which the notification is addressed
     */

    @com.squareup.moshi.Json(name = "userId")
    public val userId: kotlin.String,
    /**
     * The service agreement id for which the notification is addressed. This property is not mandatory.
     */

    @com.squareup.moshi.Json(name = "serviceAgreementId")
    public val serviceAgreementId: kotlin.String? = null,
    /**
     * Notification provider specific additional properties
     */

    @com.squareup.moshi.Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
) : android.os.Parcelable {



    override fun equals(other: Any?): kotlin.Boolean {
        // Recipient is final, so the is check matches only Recipient instances; the additions maps
        // are compared by entry content.
        if (other is Recipient) {
            return this.userId == other.userId &&
            this.serviceAgreementId == other.serviceAgreementId &&
            this.additions == other.additions
        }
        return false
    }

    override fun hashCode(): kotlin.Int {
        // Hashes exactly the three properties that equals compares, so equal recipients hash
        // alike.
        return java.util.Objects.hash(
            userId,
            serviceAgreementId,
            additions
        )
    }

    override fun toString(): kotlin.String {
        // The StringBuilder prefix holds userId and serviceAgreementId; the additions map and the
        // closing ')' are appended by the helper.
        return com.galdalor.android.identity.HashCombiner.appendMapWithChar(
            StringBuilder("Recipient(userId=").append(userId)
                .append(",serviceAgreementId=").append(serviceAgreementId)
                .append(",additions="),
            additions,
            ')'
        )
    }

    public override fun writeToParcel(
        dest: android.os.Parcel,
        flags: kotlin.Int,
    ) {
        // The parcel order is userId, serviceAgreementId, then the additions block;
        // createFromParcel reads them back in exactly this order, so any reordering here must be
        // mirrored there.
        dest.writeString(userId)
        dest.writeString(serviceAgreementId)
        if (additions != null) {
            // The helper writes the map header and returns an iterator over its entries
            val iterator = com.galdalor.android.identity.ParcelMapWriter.writeMapIterator(
                dest,
                1,
                additions
            )
            while (iterator.hasNext()) {
                val entry = iterator.next()
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        } else {
            // A single zero stands for a null map, and the reader treats any nonzero first int as
            // the start of a header followed by an entry count.
            dest.writeInt(0)
        }
    }

    public override fun describeContents(): kotlin.Int = 0


    public class Creator : android.os.Parcelable.Creator<Recipient> {
        /**
         * readString()!! throws if the parcel holds null at this position, which writeToParcel
         * does not produce because userId is non-null.
         */
        override fun createFromParcel(parcel: android.os.Parcel) = com.galdalor.android.client.notificationclient2.model.Recipient(
            userId = parcel.readString()!!,
            serviceAgreementId = parcel.readString(),
            additions = 
        run {
            if (parcel.readInt() != 0) {
                var length = parcel.readInt()
                // Preallocates using the count read from the parcel; LinkedHashMap keeps the
                // entries in parcel order.
                val destination = kotlin.collections.LinkedHashMap<kotlin.String, kotlin.String>(length)
                // The loop ends only when the length returned by readStringEntry reaches zero, so
                // that helper decides how many entries are consumed; a stored count of zero yields
                // an empty map rather than null.
                while (length != 0) {
                    val key = parcel.readString()
                    length = com.galdalor.android.identity.HashCombiner.readStringEntry(parcel, destination, key, length, -1)
                }
                destination
            } else {
                null
            }
        }
        )

        override fun newArray(size: kotlin.Int) = kotlin.arrayOfNulls<Recipient>(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<Recipient> = Recipient.Creator()
    }


    /**
     * All fields start null; build() throws NullPointerException through userId!! if userId was
     * never set, while the two optional fields may stay null.
     */
    public class Builder {
        public var userId: kotlin.String? = null
        public var serviceAgreementId: kotlin.String? = null
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * setUserid
         *
         * @param userId
         */
        public fun userId(userId: kotlin.String): Builder {
            this.userId = userId
            return this
        }
        /**
         * setServiceagreementid
         *
         * @param serviceAgreementId
         */
        public fun serviceAgreementId(serviceAgreementId: kotlin.String?): Builder {
            this.serviceAgreementId = serviceAgreementId
            return this
        }
        /**
         * setAdditions
         *
         * @param additions
         */
        public fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder {
            this.additions = additions
            return this
        }

        /**
         * build
         *
         * @return instance based on builder properties
         */
        public fun build(): Recipient = com.galdalor.android.client.notificationclient2.model.Recipient(
            userId = userId!!,
            serviceAgreementId = serviceAgreementId,
            additions = additions
        )


    }
}
