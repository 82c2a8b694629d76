/*
 * Converts LegalEntityCreateItem to and from a JSON object with Moshi. Four names are required: an
 * explicit null for name, parentInternalId, type or activateSingleServiceAgreement throws inside
 * the read loop, and a missing key throws once the object ends. The optional additions and
 * externalId clear mask bits 4 and 5 when read, so the defaults-aware constructor uses the read
 * value instead of the class default. That constructor is found once by reflection and cached in
 * constructorRef. toJson writes all six names in fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LegalEntityCreateItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalEntityCreateItem>() {

    /**
     * The index order matches the constructor parameter order, so each name's index is also its
     * mask bit: additions is 4, giving 0x10, and externalId is 5, giving 0x20.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name", "parentInternalId", "type", "activateSingleServiceAgreement", "additions", "externalId"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType> = moshi.adapter(
        LegalEntityType::class.java,
        emptySet(), "type"
    )

    /**
     * javaPrimitiveType matches the primitive boolean parameter that the constructor lookup below
     * expects.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "activateSingleServiceAgreement"
    )

    /**
     * Reads a JSON object whose values must all be strings into a Map of String to String.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(
        MutableMap::class.java,
        kotlin.String::class.java,
        kotlin.String::class.java
    ),
        emptySet(), "additions")

    /**
     * Declared nullable because its result is stored as is, with none of the null checks applied
     * to the stringAdapter fields.
     */
    private val externalIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalId")

    @Volatile
    private var constructorRef: Constructor<LegalEntityCreateItem>? = null
    override fun fromJson(reader: JsonReader): LegalEntityCreateItem {
        reader.beginObject()
        var name: kotlin.String? = null
        var parentInternalId: kotlin.String? = null
        var type: LegalEntityType? = null
        var activateSingleServiceAgreement: Boolean? = null
        var additions: Map<String, String>? = null
        var externalId: kotlin.String? = null
        // A cleared bit marks a parameter that was read and must not take its default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required fields clear no mask bit; their values are always passed straight
                    // to the constructor after the null checks below.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    parentInternalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parentInternalId",
                        "parentInternalId", reader
                    )
                }
                2 -> {
                    type = legalEntityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type",
                        reader
                    )
                }
                3 -> {
                    activateSingleServiceAgreement =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "activateSingleServiceAgreement",
                            "activateSingleServiceAgreement",
                            reader
                        )
                }
                4 -> {
                    // A JSON null here still clears bit 4, so additions becomes null instead of
                    // the class default; e.g. a body whose only key is additions, set to null,
                    // gives mask0 = -1 and ~0x10 = -17.
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    externalId = externalIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, both name and value, so extra fields do not fail
                    // the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Six parameter types come first, then the Int mask and the marker class of the synthetic
        // defaults constructor; the map parameter is looked up as the raw Map class.
        val constructor =
            constructorRef ?: LegalEntityCreateItem::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.String::class.java,
                LegalEntityType::class.java,
                Boolean::class.javaPrimitiveType,
                Map::class.java,
                String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Missing required keys are checked in argument order, so JSON that lacks both
        // parentInternalId and type reports parentInternalId; the trailing null fills the marker
        // parameter.
        return constructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            parentInternalId ?: throw Util.missingProperty("parentInternalId", "parentInternalId", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            activateSingleServiceAgreement ?: throw Util.missingProperty(
                "activateSingleServiceAgreement",
                "activateSingleServiceAgreement",
                reader
            ),
            additions,
            externalId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalEntityCreateItem?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in fixed order; additions and externalId may be null, and the
        // writer's serializeNulls setting decides whether such pairs are emitted.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("parentInternalId")
        stringAdapter.toJson(writer, value.parentInternalId)

        writer.name("type")
        legalEntityTypeAdapter.toJson(writer, value.type)

        writer.name("activateSingleServiceAgreement")
        booleanAdapter.toJson(writer, value.activateSingleServiceAgreement)

        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)

        writer.name("externalId")
        externalIdAdapter.toJson(writer, value.externalId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalEntityCreateItem)"
}
