/*
 * Converts PresentationServiceAgreementAllOf to and from JSON objects for Moshi. fromJson walks
 * the object's keys, matches each against a fixed name table, reads the value with a delegate
 * adapter and clears that field's bit in an int mask; it then calls, by reflection, the JVM
 * constructor that Kotlin provides for default arguments, passing the values and the mask so that
 * fields absent from the JSON take their declared defaults. toJson writes the thirteen names in a
 * fixed order, each followed by its value. The name table, the when branches, the mask bits and
 * the constructor's parameter list must all keep the same order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

internal class PresentationServiceAgreementAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PresentationServiceAgreementAllOf>() {
    /**
     * Index i in this list is what selectName returns for that key, and it picks branch i below
     * and mask bit i, so reordering the list breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creatorLegalEntity",
            "status", "numberOfParticipants", "creatorLegalEntityName", "id", "externalId", "name",
            "description", "isMaster", "validFromDate", "validFromTime", "validUntilDate",
            "validUntilTime")

    /**
     * One String adapter serves all nine string fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "creatorLegalEntity")

    private val statusAdapter: JsonAdapter<Status?> =
            moshi.adapter(Status::class.java, emptySet(), "status")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "numberOfParticipants")

    /**
     * javaObjectType requests the boxed Boolean, matching the nullable isMaster property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaster")

    @Volatile
    private var constructorRef: Constructor<PresentationServiceAgreementAllOf>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PresentationServiceAgreementAllOf)"

    override fun fromJson(reader: JsonReader): PresentationServiceAgreementAllOf {
        // -1 has every bit set, meaning every parameter takes its default, and each matched key
        // clears its own bit; for JSON holding only "id" (index 4), mask0 ends as 0xffffffef, so
        // the constructor uses id as passed and defaults for the other twelve.
        var mask0 = -1
        reader.beginObject()
        var creatorLegalEntity: String? = null
        var status: Status? = null
        var numberOfParticipants: BigDecimal? = null
        var creatorLegalEntityName: String? = null
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var description: String? = null
        var isMaster: Boolean? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit is simply cleared again.
                    creatorLegalEntity = stringAdapter.fromJson(reader)
                    // A key present with an explicit JSON null still clears its bit, so null is
                    // passed as given rather than defaulted; with null defaults the result is the
                    // same.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    numberOfParticipants = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    creatorLegalEntityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                5 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdfL.toInt()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbfL.toInt()
                }
                7 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7fL.toInt()
                }
                8 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeffL.toInt()
                }
                9 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdffL.toInt()
                }
                10 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbffL.toInt()
                }
                11 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ffL.toInt()
                }
                12 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefffL.toInt()
                }
                -1 -> {
                    // selectName returns -1 for keys not in the table; skipping both the name and
                    // its value means unknown fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the thirteen property types in constructor order, then an Int for
        // the mask and a DefaultConstructorMarker; if it does not match the constructor exactly,
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<PresentationServiceAgreementAllOf> = constructorRef ?:
        PresentationServiceAgreementAllOf::class.java.getDeclaredConstructor(
                String::class.java,
                Status::class.java,
                BigDecimal::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { constructorRef = it }
        // The marker argument is passed as null; only mask0 decides which arguments are replaced
        // by defaults.
        return localConstructor.newInstance(
            creatorLegalEntity,
            status,
            numberOfParticipants,
            creatorLegalEntityName,
            id,
            externalId,
            name,
            description,
            isMaster,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationServiceAgreementAllOf?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null; callers that need it wrap the
            // adapter with nullSafe(), as the message says.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("creatorLegalEntity")
        stringAdapter.toJson(writer, value.creatorLegalEntity)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("numberOfParticipants")
        bigDecimalAdapter.toJson(writer, value.numberOfParticipants)
        writer.name("creatorLegalEntityName")
        stringAdapter.toJson(writer, value.creatorLegalEntityName)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value.isMaster)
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
}
