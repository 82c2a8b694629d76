package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Purpose of payment.
 * @param `code` Code that specifies the reason for the payment.
 * @param freeText Free text describing the reason for the payment.
 * @param additions Additional key-value pairs.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PurposeOfPayment(
    /**
     * Code that specifies the reason for the payment.
     */
    @field:Json(name = "code")
    val `code`: String? = null,
    /**
     * Free text describing the reason for the payment.
     */
    @field:Json(name = "freeText")
    val freeText: String? = null,
    /**
     * Additional key-value pairs.
     */
    @field:Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Every field starts null and none is required, so build always succeeds, even when nothing
     * was set.
     */
    class Builder {
        private var `code`: String? = null
        private var freeText: String? = null
        private var additions: Map<String, String>? = null

        fun `build`(): PurposeOfPayment =
                PurposeOfPayment(
                        `code` = `code`,
                        freeText = freeText,
                        additions = additions
                        )

        fun getCode(): String? = `code`

        fun getFreeText(): String? = freeText

        fun getAdditions(): Map<String, String>? = additions

        /**
         * The set methods accept null and return the builder for chaining.
         */
        fun setCode(value: String?): PurposeOfPayment.Builder {
            `code` = value
            return this
        }

        fun setFreeText(value: String?): PurposeOfPayment.Builder {
            freeText = value
            return this
        }

        fun setAdditions(value: Map<String, String>?): PurposeOfPayment.Builder {
            additions = value
            return this
        }

        /**
         * Unlike setCode, this takes a non-null value, so use setCode to clear code.
         */
        fun `withCode`(`code`: String): PurposeOfPayment.Builder {
            this.`code` = `code`
            return this
        }

        /**
         * Takes a non-null value like withCode; setFreeText can clear the field.
         */
        fun withFreeText(freeText: String): PurposeOfPayment.Builder {
            this.freeText = freeText
            return this
        }

        /**
         * Unlike withCode and withFreeText, this accepts null.
         */
        fun withAdditions(additions: Map<String, String>?): PurposeOfPayment.Builder {
            this.additions = additions
            return this
        }
    }
}
/**
 * Runs initializer on a new builder and builds it. For example, buildPurposeOfPayment {
 * setCode("X") } gives code "X" with freeText and additions null.
 */
public inline fun buildPurposeOfPayment(initializer: PurposeOfPayment.Builder.() -> Unit): PurposeOfPayment {
  val builder = PurposeOfPayment.Builder()
  initializer(builder)
  return builder.build()
}
