/*
 * Reads and writes ConfigureSddRequest as a JSON object through Moshi. Parsing stores each matched
 * value in a local and, only after the closing brace, checks that the three required strings
 * arrived before building the request. The required strings share one String adapter and the three
 * flags share one Boolean adapter. Writing emits all eight keys in one fixed order.
 */
package com.galdalor.android.sddclient.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.math.BigDecimal

internal class ConfigureSddRequestJsonAdapter(moshi: Moshi): JsonAdapter<ConfigureSddRequest>() {
    /**
     * The when in fromJson matches indexes into this list, so reordering names means renumbering
     * those branches.
     */
    private val options = JsonReader.Options.of(
        "internalAccountId", 
        "ownAccountId", 
        "amountType", 
        "termsAndConditionAccepted", 
        "mandateSigned", 
        "customAmount", 
        "customRecurrence", 
        "fileReference"
    )
    
    private val internalAccountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "internalAccountId")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "termsAndConditionAccepted")
    /**
     * BigDecimal has no built-in Moshi adapter, so the given Moshi must have one registered or
     * this lookup fails.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "customAmount")
    private val fileReferenceAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fileReference")

    override fun fromJson(reader: JsonReader): ConfigureSddRequest {
        var internalAccountId: String? = null
        var ownAccountId: String? = null
        var amountType: String? = null
        var termsAndConditionAccepted: Boolean? = null
        var mandateSigned: Boolean? = null
        var customAmount: BigDecimal? = null
        var customRecurrence: Boolean? = null
        var fileReference: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string throws at once, before the rest of
                // the object is read.
                0 -> internalAccountId = internalAccountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "internalAccountId", 
                    "internalAccountId", 
                    reader
                )
                1 -> ownAccountId = internalAccountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ownAccountId", 
                    "ownAccountId", 
                    reader
                )
                2 -> amountType = internalAccountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amountType", 
                    "amountType", 
                    reader
                )
                3 -> termsAndConditionAccepted = booleanAdapter.fromJson(reader)
                4 -> mandateSigned = booleanAdapter.fromJson(reader)
                5 -> customAmount = bigDecimalAdapter.fromJson(reader)
                6 -> customRecurrence = booleanAdapter.fromJson(reader)
                7 -> fileReference = fileReferenceAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name stays unconsumed after selectName, so name and value are
                    // both skipped; unknown keys never fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Only the first absent required key is reported, in declaration order: for
        // {"ownAccountId":"a"} the error names internalAccountId although amountType is also
        // missing.
        val missingProperty = when {
            internalAccountId == null -> Util.missingProperty("internalAccountId", "internalAccountId", reader)
            ownAccountId == null -> Util.missingProperty("ownAccountId", "ownAccountId", reader)
            amountType == null -> Util.missingProperty("amountType", "amountType", reader)
            else -> null
        }
        
        if (missingProperty != null) {
            throw missingProperty
        }
        
        // The assertions hold because the check above has thrown otherwise; a key repeated in the
        // input keeps its last value.
        return ConfigureSddRequest(
            internalAccountId!!,
            ownAccountId!!,
            amountType!!,
            termsAndConditionAccepted,
            mandateSigned,
            customAmount,
            customRecurrence,
            fileReference
        )
    }

    override fun toJson(writer: JsonWriter, request: ConfigureSddRequest?) {
        // Wrap the adapter in nullSafe to write a JSON null instead of throwing.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("internalAccountId")
        internalAccountIdAdapter.toJson(writer, request.internalAccountId)
        writer.name("ownAccountId")
        internalAccountIdAdapter.toJson(writer, request.ownAccountId)
        writer.name("amountType")
        internalAccountIdAdapter.toJson(writer, request.amountType)
        // A null flag is written as JSON null by the boxed Boolean adapter; whether the key then
        // appears depends on the writer's serializeNulls setting.
        writer.name("termsAndConditionAccepted")
        booleanAdapter.toJson(writer, request.termsAndConditionAccepted)
        writer.name("mandateSigned")
        booleanAdapter.toJson(writer, request.mandateSigned)
        writer.name("customAmount")
        bigDecimalAdapter.toJson(writer, request.customAmount)
        writer.name("customRecurrence")
        booleanAdapter.toJson(writer, request.customRecurrence)
        writer.name("fileReference")
        fileReferenceAdapter.toJson(writer, request.fileReference)
        writer.endObject()
    }

    /**
     * 41 is the exact text length: 21 prefix, 19 class name, 1 parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(ConfigureSddRequest)")
    }
}
