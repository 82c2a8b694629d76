/*
 * Converts ContextualInformation to and from JSON for Moshi. Writing emits all six properties in
 * declaration order. Reading walks the object once, matches each name against a fixed option list,
 * and records in a bit mask which optional properties appeared. The object is then built through
 * the class's reflective defaults constructor, looked up once and cached. Absent optional
 * properties get their declared defaults, while missing or null required properties raise errors
 * that name the property.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ContextualInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContextualInformation>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalUserId",
        "serviceAgreementId", "origin", "internalUserId", "legalEntityId", "additions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "externalUserId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "internalUserId")

    private val nullableMapAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads may still both
     * look it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ContextualInformation>? = null

    /**
     * Capacity 43 is the exact length of the result: GeneratedJsonAdapter( is 21 characters,
     * ContextualInformation is 21, and the closing parenthesis is 1.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ContextualInformation").append(')')
        }

    public override fun toJson(writer: JsonWriter, value: ContextualInformation?) {
        // Null input is rejected here rather than written as JSON null; wrapping the adapter with
        // nullSafe() is what handles null values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalUserId")
        stringAdapter.toJson(writer, value.externalUserId)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        // Null optional values are handed to the writer, which either writes or drops the name and
        // value depending on its serializeNulls setting.
        writer.name("internalUserId")
        nullableStringAdapter.toJson(writer, value.internalUserId)
        writer.name("legalEntityId")
        nullableStringAdapter.toJson(writer, value.legalEntityId)
        writer.name("additions")
        nullableMapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): ContextualInformation {
        var externalUserId: String? = null
        var serviceAgreementId: String? = null
        var origin: String? = null
        var internalUserId: String? = null
        var legalEntityId: String? = null
        var additions: Map<String, String>? = null
        // A set bit makes the defaults constructor use that parameter's default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required property present as JSON null fails here at once, while one that
                    // is absent fails only after the whole object has been read.
                    externalUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalUserId",
                            "externalUserId", reader)
                }
                1 -> {
                    serviceAgreementId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                }
                2 -> {
                    origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
                            "origin", reader)
                }
                3 -> {
                    internalUserId = nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches internalUserId's parameter position, and clearing it makes the
                    // constructor use the value read, even if that value is null. If only
                    // internalUserId appears, the mask ends as 0xfffffff7, and bits 4 and 5 stay
                    // set so legalEntityId and additions take their defaults.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    legalEntityId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    additions = nullableMapAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown names are consumed together with their values, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The six property types plus an Int mask and the marker type select the synthetic
        // constructor that applies default values.
        val constructorRef = this.constructorRef ?: (ContextualInformation::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Map::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })

        // The trailing null fills the marker parameter, and required values are checked only here,
        // so a property missing from the object throws with the reader's path.
        return constructorRef.newInstance(externalUserId ?: throw Util.missingProperty(
                "externalUserId", "externalUserId", reader), serviceAgreementId ?:
        throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader)
            , origin ?: throw Util.missingProperty("origin", "origin", reader),
                internalUserId, legalEntityId, additions, mask, null)
    }
}
