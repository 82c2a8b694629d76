package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
data class ErrorField (

    @Json(name="fieldName")
    val fieldName: String,

    @Json(name="message")
    val message: String
) : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean = this === other || (other is ErrorField &&
        fieldName == other.fieldName &&
        message == other.message)

    override fun hashCode(): Int = Objects.hash(fieldName, message)

    override fun toString(): String = StringBuilder("ErrorField(").apply {
        append("fieldName=").append(fieldName).append(',')
        append("message=").append(message)
    }.append(')').toString()

    class Builder {
        private var _fieldName: String? = null
        fun withFieldName(fieldName: String) = apply { this._fieldName = fieldName }
        fun setFieldName(fieldName: String?) { this._fieldName = fieldName }
        val fieldName: String?
            get() = _fieldName

        private var _message: String? = null
        fun withMessage(message: String) = apply { this._message = message }
        fun setMessage(message: String?) { this._message = message }
        val message: String?
            get() = _message

        fun build() = ErrorField(
            fieldName = this.fieldName!!,
            message = this.message!!
        )
    }

}
