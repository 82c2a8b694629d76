/*
 * Converts PresentationServiceAgreement objects to and from JSON objects with Moshi, using one
 * child adapter per value type taken from the Moshi instance at construction. fromJson matches
 * each key against the options table by index and keeps each value in a local. It then builds the
 * object through a reflective constructor that takes every property plus a bit mask marking which
 * optional ones were seen; that constructor is looked up once and cached in constructorRef. Eight
 * properties are required and the six from additions onward are optional. toJson writes all
 * fourteen keys in the options order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class PresentationServiceAgreementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PresentationServiceAgreement>() {
    /**
     * Positions in this list are the indexes selectName returns, so reordering it means
     * renumbering the when branches in fromJson and the mask bits that go with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creatorLegalEntity",
            "status",
            "numberOfParticipants",
            "creatorLegalEntityName",
            "id",
            "name",
            "description",
            "isMaster",
            "additions",
            "externalId",
            "validFromDate",
            "validFromTime",
            "validUntilDate",
            "validUntilTime")

    /**
     * Reused for all five required string properties; the null check after each read is what makes
     * them required, not the adapter itself.
     */
    private val creatorLegalEntityAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "creatorLegalEntity")

    private val statusAdapter: JsonAdapter<Status> =
            moshi.adapter(Status::class.java, emptySet(), "status")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "numberOfParticipants")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isMaster")

    /**
     * Reads additions as a string-to-string map; a JSON null is accepted here because additions is
     * optional.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * Same String type as creatorLegalEntityAdapter but used only for the optional strings, where
     * a JSON null is kept rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "externalId")

    @Volatile
    private var constructorRef: Constructor<PresentationServiceAgreement>? = null

    override fun fromJson(reader: JsonReader): PresentationServiceAgreement {
        var creatorLegalEntity: String? = null
        var status: Status? = null
        var numberOfParticipants: BigDecimal? = null
        var creatorLegalEntityName: String? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var isMaster: Boolean? = null
        var additions: Map<String, String>? = null
        var externalId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        // All bits start set; each optional property present in the input clears the bit at its
        // constructor position (8 through 13), and a set bit leaves that parameter to its declared
        // default. Example: input with only externalId and validFromDate clears bits 9 and 10,
        // giving 0xfffff9ff.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A JSON null here fails at once with unexpectedNull, while an absent key is only
                // caught after the loop by missingProperty.
                creatorLegalEntity = creatorLegalEntityAdapter.fromJson(reader)
                if (creatorLegalEntity == null) {
                    throw Util.unexpectedNull("creatorLegalEntity", "creatorLegalEntity", reader)
                }
            }
            1 -> {
                status = statusAdapter.fromJson(reader)
                if (status == null) {
                    throw Util.unexpectedNull("status", "status", reader)
                }
            }
            2 -> {
                numberOfParticipants = bigDecimalAdapter.fromJson(reader)
                if (numberOfParticipants == null) {
                    throw Util.unexpectedNull("numberOfParticipants", "numberOfParticipants", reader)
                }
            }
            3 -> {
                creatorLegalEntityName = creatorLegalEntityAdapter.fromJson(reader)
                if (creatorLegalEntityName == null) {
                    throw Util.unexpectedNull("creatorLegalEntityName", "creatorLegalEntityName", reader)
                }
            }
            4 -> {
                id = creatorLegalEntityAdapter.fromJson(reader)
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
            }
            5 -> {
                name = creatorLegalEntityAdapter.fromJson(reader)
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader)
                }
            }
            6 -> {
                description = creatorLegalEntityAdapter.fromJson(reader)
                if (description == null) {
                    throw Util.unexpectedNull("description", "description", reader)
                }
            }
            7 -> {
                isMaster = booleanAdapter.fromJson(reader)
                if (isMaster == null) {
                    throw Util.unexpectedNull("isMaster", "isMaster", reader)
                }
            }
            8 -> {
                additions = additionsAdapter.fromJson(reader)
                // The bit is cleared even when the value read is null, so an explicit JSON null
                // replaces the parameter's default instead of falling back to it.
                mask0 = mask0 and 0xfffffeff.toInt()
            }
            9 -> {
                externalId = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffdff.toInt()
            }
            10 -> {
                validFromDate = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffbff.toInt()
            }
            11 -> {
                validFromTime = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffff7ff.toInt()
            }
            12 -> {
                validUntilDate = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffefff.toInt()
            }
            13 -> {
                validUntilTime = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffdfff.toInt()
            }
            else -> {
            }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<PresentationServiceAgreement> =
                this.constructorRef ?: PresentationServiceAgreement::class.java.getDeclaredConstructor(
            java.lang.String::class.java,
            Status::class.java,
            BigDecimal::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.Boolean.TYPE,
            Map::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The signature above must list the fourteen property types in declaration order,
                // then the Int mask and the marker type, or getDeclaredConstructor throws
                // NoSuchMethodException.
                this.constructorRef = it
            }
        // Required values absent from the input raise missingProperty here, checked in argument
        // order, so the first missing one in constructor order is reported. Optional values pass
        // through as possibly null, with mask0 deciding which defaults apply, and the final null
        // fills the marker slot.
        return localConstructor.newInstance(
                creatorLegalEntity ?: throw Util.missingProperty("creatorLegalEntity", "creatorLegalEntity",
                        reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                numberOfParticipants ?: throw Util.missingProperty("numberOfParticipants",
                        "numberOfParticipants", reader),
                creatorLegalEntityName ?: throw Util.missingProperty("creatorLegalEntityName",
                        "creatorLegalEntityName", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
                additions,
                externalId,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
            mask0,
            null)
    }

    /**
     * A null value is rejected instead of written as JSON null. Every key is written, optional
     * ones included, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: PresentationServiceAgreement?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("creatorLegalEntity")
        creatorLegalEntityAdapter.toJson(writer, value.creatorLegalEntity)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("numberOfParticipants")
        bigDecimalAdapter.toJson(writer, value.numberOfParticipants)
        writer.name("creatorLegalEntityName")
        creatorLegalEntityAdapter.toJson(writer, value.creatorLegalEntityName)
        writer.name("id")
        creatorLegalEntityAdapter.toJson(writer, value.id)
        writer.name("name")
        creatorLegalEntityAdapter.toJson(writer, value.name)
        writer.name("description")
        creatorLegalEntityAdapter.toJson(writer, value.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value.isMaster)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value.validUntilTime)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class, not any state of the adapter.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PresentationServiceAgreement").append(')')
    }
}
