package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
data class ErrorDetails (

    @Json(name="message")
    val message: String,

    @Json(name="errorFields")
    val errorFields: List<ErrorField>
) : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean = this === other || (other is ErrorDetails &&
        message == other.message &&
        errorFields == other.errorFields)

    override fun hashCode(): Int = Objects.hash(message, errorFields)

    override fun toString(): String = StringBuilder("ErrorDetails(").apply {
        append("message=").append(message).append(',')
        append("errorFields=").append(errorFields)
    }.append(')').toString()

    class Builder {
        private var _message: String? = null
        fun withMessage(message: String) = apply { this._message = message }
        fun setMessage(message: String?) { this._message = message }
        val message: String?
            get() = _message

        private var _errorFields: List<ErrorField>? = null
        fun withErrorFields(errorFields: List<ErrorField>) = apply { this._errorFields = errorFields }
        fun setErrorFields(errorFields: List<ErrorField>?) { this._errorFields = errorFields }
        val errorFields: List<ErrorField>?
            get() = _errorFields

        fun build() = ErrorDetails(
            message = this.message!!,
            errorFields = this.errorFields!!
        )
    }

}
