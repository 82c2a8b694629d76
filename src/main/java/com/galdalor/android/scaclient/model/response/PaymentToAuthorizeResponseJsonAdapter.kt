/*
 * Converts PaymentToAuthorizeResponse to and from a JSON object keyed by its ten property names.
 * fromJson maps each key to an index through one options table and reads its value with a String
 * or Long adapter taken from the Moshi instance at construction. It builds the object only after
 * the whole JSON object has been consumed. Seven properties must be present and non-null. toJson
 * writes all ten keys in a fixed order.
 */
package com.galdalor.android.scaclient.model.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class PaymentToAuthorizeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentToAuthorizeResponse>() {
    /**
     * The index order here must match the when branches in fromJson: "amount" is 0, "merchant" is
     * 6 and "callbackUrl" is 9. Inserting or reordering a name without renumbering those branches
     * would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "currency", "description", "expiry", "id", "maskedAccount",
        "merchant", "transactionTimeStamp", "cardType", "callbackUrl"
    )
    /**
     * Shared by all five required String properties; the nullable adapter below resolves the same
     * String type, and only the Kotlin type and the null checks in fromJson tell them apart.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "amount"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )
    /**
     * Reads and writes the primitive long type for both expiry and transactionTimeStamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "expiry"
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PaymentToAuthorizeResponse").append(')')
    }

    /**
     * Each local starts as null, so after the loop null means the key never appeared; a repeated
     * key is read again and the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): PaymentToAuthorizeResponse {
        var amount: String? = null
        var currency: String? = null
        var description: String? = null
        var expiry: Long? = null
        var id: String? = null
        var maskedAccount: String? = null
        var merchant: String? = null
        var transactionTimeStamp: Long? = null
        var cardType: String? = null
        var callbackUrl: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1   -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0    -> {
                    amount = stringAdapter.fromJson(reader)
                    // A required key given an explicit JSON null fails here with unexpectedNull,
                    // before the rest of the object is read.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                
                1    -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                
                2    -> {
                    // Optional: a JSON null and a missing key both leave this null without an
                    // error.
                    description = nullableStringAdapter.fromJson(reader)
                }
                
                3    -> {
                    expiry = longAdapter.fromJson(reader)
                    if (expiry == null) {
                        throw Util.unexpectedNull("expiry", "expiry", reader)
                    }
                }
                
                4    -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                
                5    -> {
                    maskedAccount = stringAdapter.fromJson(reader)
                    if (maskedAccount == null) {
                        throw Util.unexpectedNull(
                            "maskedAccount", "maskedAccount",
                            reader
                        )
                    }
                }
                
                6    -> {
                    merchant = stringAdapter.fromJson(reader)
                    if (merchant == null) {
                        throw Util.unexpectedNull("merchant", "merchant", reader)
                    }
                }
                
                7    -> {
                    transactionTimeStamp = longAdapter.fromJson(reader)
                    if (transactionTimeStamp == null) {
                        throw Util.unexpectedNull(
                            "transactionTimeStamp",
                            "transactionTimeStamp", reader
                        )
                    }
                }
                
                8    -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                }
                
                9    -> {
                    callbackUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Missing required keys are only reported after the object is closed. The checks run in
        // constructor order, so if currency and id are both absent, the exception names currency.
        reader.endObject()
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (expiry == null) {
            throw Util.missingProperty("expiry", "expiry", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (maskedAccount == null) {
            throw Util.missingProperty("maskedAccount", "maskedAccount", reader)
        }
        if (merchant == null) {
            throw Util.missingProperty("merchant", "merchant", reader)
        }
        if (transactionTimeStamp == null) {
            throw Util.missingProperty("transactionTimeStamp", "transactionTimeStamp", reader)
        }
        // Smart casts have narrowed the required locals to non-null here, which matches the
        // constructor's non-null parameters.
        return PaymentToAuthorizeResponse(
            amount, currency, description, expiry, id, maskedAccount, merchant,
            transactionTimeStamp, cardType, callbackUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentToAuthorizeResponse?) {
        // A null value is rejected instead of being written as JSON null; callers that need null
        // output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and each value uses the same
        // adapter that fromJson reads it with.
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("expiry")
        longAdapter.toJson(writer, value.expiry)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("maskedAccount")
        stringAdapter.toJson(writer, value.maskedAccount)
        writer.name("merchant")
        stringAdapter.toJson(writer, value.merchant)
        writer.name("transactionTimeStamp")
        longAdapter.toJson(writer, value.transactionTimeStamp)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("callbackUrl")
        nullableStringAdapter.toJson(writer, value.callbackUrl)
        writer.endObject()
    }
}
