/*
 * Converts OriginatorAccount to and from a JSON object with five keys. fromJson reads each key
 * through its Moshi adapter and stops at once on an explicit null for a required field. After the
 * object ends, it reports any required field that is missing. For optional fields it keeps a bit
 * mask of which keys appeared and passes the mask to the class's default-arguments constructor,
 * which it finds through reflection on the first read and caches. toJson writes all five keys in
 * declaration order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class OriginatorAccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OriginatorAccount>() {
    /**
     * The indexes 0 to 4 here are the cases in fromJson's when block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "arrangementId",
        "identification",
        "externalArrangementId",
        "name",
        "additions",
    )

    private val arrangementIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "arrangementId",
    )

    private val identificationAdapter: JsonAdapter<Identification?> = moshi.adapter(
        Identification::class.java,
        emptySet(),
        "identification",
    )

    /**
     * Shared by externalArrangementId and name, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "externalArrangementId",
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "additions",
    )

    /**
     * Set by the first fromJson call and read by every later one.
     */
    @Volatile
    private var constructorRef: Constructor<OriginatorAccount>? = null

    override fun fromJson(reader: JsonReader): OriginatorAccount {
        var arrangementId: String? = null
        var identification: Identification? = null
        var externalArrangementId: String? = null
        var name: String? = null
        var additions: Map<String, String>? = null
        // Bits 0 and 1 belong to arrangementId and identification and are never cleared. Those
        // parameters have no default, so the constructor does not read their bits. For example,
        // JSON containing arrangementId, identification and name ends with 0xfffffff7, so
        // externalArrangementId and additions take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arrangementId = arrangementIdAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here, while a missing key is
                    // only caught after endObject. A repeated key simply overwrites the earlier
                    // value.
                    if (arrangementId == null) {
                        throw Util.unexpectedNull(
                            "arrangementId",
                            "arrangementId",
                            reader,
                        )
                    }
                }
                1 -> {
                    identification = identificationAdapter.fromJson(reader)
                    if (identification == null) {
                        throw Util.unexpectedNull(
                            "identification",
                            "identification",
                            reader,
                        )
                    }
                }
                2 -> {
                    externalArrangementId = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit and passes null, which here
                    // matches the default of null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Keys outside the five names are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<OriginatorAccount>? = constructorRef
        return if (localConstructor == null) {
            // The argument list is the five fields in declaration order, then the int mask, then
            // the default-constructor marker. It has to line up with the synthetic constructor, or
            // getDeclaredConstructor throws.
            val constructor = OriginatorAccount::class.java.getDeclaredConstructor(
                String::class.java,
                Identification::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
            constructor.newInstance(
                arrangementId ?: throw Util.missingProperty(
                    "arrangementId",
                    "arrangementId",
                    reader,
                ),
                identification ?: throw Util.missingProperty(
                    "identification",
                    "identification",
                    reader,
                ),
                externalArrangementId,
                name,
                additions,
                mask0,
                null,
            )
        } else {
            localConstructor.newInstance(
                arrangementId ?: throw Util.missingProperty(
                    "arrangementId",
                    "arrangementId",
                    reader,
                ),
                identification ?: throw Util.missingProperty(
                    "identification",
                    "identification",
                    reader,
                ),
                externalArrangementId,
                name,
                additions,
                mask0,
                null,
            )
        }
    }

    /**
     * Because every key is written, optional fields that are null reach the writer as null values.
     * Whether those null pairs appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: OriginatorAccount?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("arrangementId")
            arrangementIdAdapter.toJson(writer, value.arrangementId)
            writer.name("identification")
            identificationAdapter.toJson(writer, value.identification)
            writer.name("externalArrangementId")
            stringAdapter.toJson(writer, value.externalArrangementId)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("additions")
            additionsAdapter.toJson(writer, value.additions)
            writer.endObject()
        }
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(OriginatorAccount)")
        }
}
