/*
 * Holds a not-found error response, made of a message and a list of ErrorItem validations, and
 * moves it through Moshi JSON, Android Parcels and a fluent Builder. writeToParcel and
 * Creator.createFromParcel must agree on order: the list size, then each item, then the message.
 * equals and hashCode use both fields, so two instances with equal lists and equal messages match.
 */
package com.galdalor.android.client.arrangementclient2.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
public class NotFoundError public constructor(
    /**
     * Collection of error validations
     */
    @Json(name = "errors")
    public val errors: List<ErrorItem>,
    /**
     * Error message
     */
    @Json(name = "message")
    public val message: String,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many items to read back; an empty
        // list writes only 0.
        parcel.writeInt(errors.size)
        for (item in errors) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun toString(): String = StringBuilder().apply {
        append("NotFoundError(")
        append("errors=").append(errors)
        append(",message=").append(message)
        append(')')
    }.toString()

    override fun equals(other: Any?): Boolean {
        return other is NotFoundError &&
                errors == other.errors &&
                message == other.message
    }

    override fun hashCode(): Int = Objects.hash(
        errors,
        message
    )

    /**
     * Both fields start null and must be set before build, which throws NullPointerException
     * through !! if either is missing.
     */
    public class Builder public constructor() {
        public var errors: List<ErrorItem>? = null

        public var message: String? = null

        /**
         * Collection of error validations
         */
        public fun errors(errors: List<ErrorItem>): Builder = apply {
            this.errors = errors
        }

        /**
         * Error message
         */
        public fun message(message: String): Builder = apply { this.message = message }

        public fun build(): NotFoundError {
            return NotFoundError(
                errors = errors!!,
                message = message!!,
            )
        }
    }

    public class Creator : Parcelable.Creator<NotFoundError> {
        public override fun createFromParcel(parcel: Parcel): NotFoundError {
            // Reads in the order writeToParcel wrote: the count, then each item through
            // ErrorItem's parcelize creator, then the message; a null message string throws
            // NullPointerException.
            val size = parcel.readInt()
            val errors = ArrayList<ErrorItem>(size)
            repeat(size) { errors.add(parcelableCreator<ErrorItem>().createFromParcel(parcel)) }
            return NotFoundError(
                errors,
                parcel.readString()!!
            )
        }

        public override fun newArray(size: Int): Array<NotFoundError?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NotFoundError> = Creator()
    }
}
