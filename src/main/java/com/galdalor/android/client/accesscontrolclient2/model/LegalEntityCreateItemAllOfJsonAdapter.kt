/*
 * Converts LegalEntityCreateItemAllOf to and from a JSON object with Moshi. fromJson matches each
 * name against options, keeps the value in a local and clears that field's bit in mask0. It then
 * builds the object through the defaults-aware constructor, which is found once by reflection and
 * kept in constructorRef. toJson writes all five names in fixed order. A name's index in options
 * must match both its when branch and its mask bit.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LegalEntityCreateItemAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalEntityCreateItemAllOf>() {

    /**
     * A name's position here is the index selectName returns, so 0 is externalId and 4 is
     * activateSingleServiceAgreement; reordering the names breaks the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("externalId", "name", "parentInternalId", "type", "activateSingleServiceAgreement")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "externalId"
    )

    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType> = moshi.adapter(
        LegalEntityType::class.java,
        emptySet(), "type"
    )

    /**
     * javaObjectType selects the boxed Boolean, matching the nullable property type.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "activateSingleServiceAgreement"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads racing
     * here may both do the lookup, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<LegalEntityCreateItemAllOf>? = null

    override fun fromJson(reader: JsonReader): LegalEntityCreateItemAllOf {
        reader.beginObject()
        var externalId: kotlin.String? = null
        var name: kotlin.String? = null
        var parentInternalId: kotlin.String? = null
        var type: LegalEntityType? = null
        var activateSingleServiceAgreement: kotlin.Boolean? = null
        // A cleared bit marks a parameter that was read and must not take its default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    parentInternalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    type = legalEntityTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    activateSingleServiceAgreement = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets the JSON carry extra keys without
                    // failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the five properties followed by an Int bit mask and the marker class,
        // which is the shape of the synthetic constructor Kotlin emits for parameters with
        // defaults.
        val constructor = constructorRef ?: LegalEntityCreateItemAllOf::class.java.getDeclaredConstructor(
            kotlin.String::class.java,
            kotlin.String::class.java,
            kotlin.String::class.java,
            LegalEntityType::class.java,
            kotlin.Boolean::class.javaObjectType,
            kotlin.Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // A set bit makes a parameter take its default, and a cleared bit makes it take the passed
        // value. For example, JSON with only name and type clears bits 1 and 3, leaving mask0 at
        // 0xFFFFFFF5, or -11, so the other three properties get their null defaults.
        return constructor.newInstance(
            externalId,
            name,
            parentInternalId,
            type,
            activateSingleServiceAgreement,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalEntityCreateItemAllOf?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even when a value is null; the writer's serializeNulls
        // setting decides whether such null pairs reach the output.
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("parentInternalId")
        stringAdapter.toJson(writer, value.parentInternalId)

        writer.name("type")
        legalEntityTypeAdapter.toJson(writer, value.type)

        writer.name("activateSingleServiceAgreement")
        booleanAdapter.toJson(writer, value.activateSingleServiceAgreement)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalEntityCreateItemAllOf)"
}
