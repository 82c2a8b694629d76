/*
 * Routing carries optional routing information for a notification: a where-to target, arbitrary
 * data and string additions, any of which may be null. It serializes with Moshi under the JSON
 * names given in the @Json annotations. It implements Parcelable by hand, writing fields in a
 * fixed order that Creator reads back in the same order. equals and hashCode use the same three
 * properties, and Builder, together with the inline buildRouting helper, offers mutable
 * construction that never fails, since no property is required.
 */
package com.galdalor.android.client.notificationclient2.model

/**
 * Routing
 *
 * @property whereMinusTo This property defines where to route the notification. This property is not mandatory.
 * @property data Custom routing and validity data that comes with the notification
 * @property additions Notification provider specific additional properties
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
public class Routing (
    /**
     * This property defines where to route the notification. This property is not mandatory.
     */

    @com.squareup.moshi.Json(name = "where-to")
    public val whereMinusTo: kotlin.String? = null,
    /**
     * Custom routing and validity data that comes with the notification
     */

    @com.squareup.moshi.Json(name = "data")
    public val `data`: kotlin.Any? = null,
    /**
     * Notification provider specific additional properties
     */

    @com.squareup.moshi.Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
) : android.os.Parcelable {



    override fun equals(other: Any?): kotlin.Boolean {
        if (other is Routing) {
            // data is Any?, so equality depends on the runtime value's own equals; the maps and
            // lists Moshi produces for arbitrary JSON compare by content.
            return this.whereMinusTo == other.whereMinusTo &&
            this.`data` == other.`data` &&
            this.additions == other.additions
        }
        return false
    }

    override fun hashCode(): kotlin.Int {
        // Hashes exactly the properties that equals compares, which keeps the two consistent.
        return java.util.Objects.hash(
            whereMinusTo,
            `data`,
            additions
        )
    }

    override fun toString(): kotlin.String {
        return com.galdalor.android.identity.HashCombiner.appendMapWithChar(
            StringBuilder("Routing(whereMinusTo=").append(whereMinusTo)
                .append(",data=").append(`data`)
                .append(",additions="),
            additions,
            ')'
        )
    }

    public override fun writeToParcel(
        dest: android.os.Parcel,
        flags: kotlin.Int,
    ) {
        // The order whereMinusTo, data, additions must match createFromParcel exactly, because the
        // parcel carries no field names.
        dest.writeString(whereMinusTo)
        // writeValue stores a type tag ahead of data so that readValue can rebuild it without a
        // declared type; a value of a type Parcel cannot write makes this call throw.
        dest.writeValue(`data`)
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
            // A zero marks a null additions map, matching the readInt() != 0 test in
            // createFromParcel.
            dest.writeInt(0)
        }
    }

    public override fun describeContents(): kotlin.Int = 0


    public class Creator : android.os.Parcelable.Creator<Routing> {
        override fun createFromParcel(parcel: android.os.Parcel) = com.galdalor.android.client.notificationclient2.model.Routing(
            whereMinusTo = parcel.readString(),
            `data` = parcel.readValue(kotlin.Any::class.java.classLoader),
            additions = 
        run {
            // A nonzero first int means a map follows as a count and key/value strings, which go
            // into a LinkedHashMap so that parcel order is kept.
            if (parcel.readInt() != 0) {
                var length = parcel.readInt()
                val destination = kotlin.collections.LinkedHashMap<kotlin.String, kotlin.String>(length)
                // The loop ends only once readStringEntry returns zero; a stored count of zero
                // leaves the map empty but non-null.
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

        override fun newArray(size: kotlin.Int) = kotlin.arrayOfNulls<Routing>(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<Routing> = Routing.Creator()
    }


    /**
     * Every field defaults to null and build() passes them straight through, so an untouched
     * Builder yields a Routing with all properties null.
     */
    public class Builder {
        public var whereMinusTo: kotlin.String? = null
        public var `data`: kotlin.Any? = null
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * setWhereminusto
         *
         * @param whereMinusTo
         */
        public fun whereMinusTo(whereMinusTo: kotlin.String?): Builder {
            this.whereMinusTo = whereMinusTo
            return this
        }
        /**
         * setData
         *
         * @param `data`
         */
        public fun `data`(`data`: kotlin.Any?): Builder {
            this.`data` = `data`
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
        public fun build(): Routing = com.galdalor.android.client.notificationclient2.model.Routing(
            whereMinusTo = whereMinusTo,
            `data` = `data`,
            additions = additions
        )


    }
}

/**
 * Does the same as Routing.Builder().apply(init).build(); being inline, init is expanded at the
 * call site rather than allocated as a lambda object.
 */
public inline fun buildRouting(init: Routing.Builder.() -> Unit): Routing {
  val builder = Routing.Builder()
  builder.init()
  return builder.build()
}
