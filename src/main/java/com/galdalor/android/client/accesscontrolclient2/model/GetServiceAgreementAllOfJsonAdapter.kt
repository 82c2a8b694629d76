/*
 * Reads and writes GetServiceAgreementAllOf as a JSON object with Moshi. fromJson walks the object
 * once. It stores each known key in a local and clears that key's bit in an int mask. It then
 * passes the locals and the mask to the class's default-arguments constructor, which it finds by
 * reflection and caches in constructorRef. Every field is nullable, so no key is required, and
 * toJson writes the eleven names in the same order as options.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetServiceAgreementAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetServiceAgreementAllOf>() {
    /**
     * Each name's position is the index selectName returns below, its bit in mask, and its
     * parameter position in the constructor, so reordering this list without matching all three
     * breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name",
            "description", "creatorLegalEntity", "isMaster", "status", "validFromDate", "validFromTime",
            "validUntilDate", "validUntilTime")

    /**
     * One String? adapter serves all nine string fields in both directions, and JSON null comes
     * back as null rather than an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isMaster")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
            "status")

    @Volatile
    private var constructorRef: Constructor<GetServiceAgreementAllOf>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetServiceAgreementAllOf)"

    override fun fromJson(reader: JsonReader): GetServiceAgreementAllOf {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var description: String? = null
        var creatorLegalEntity: String? = null
        var isMaster: Boolean? = null
        var status: Status? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        // All bits start set, meaning every constructor parameter takes its default, and each key
        // read clears one bit. Example: input with only id and status ends at 0xfffffffe and
        // 0xffffffbf, which is 0xffffffbe. Bits 0 and 6 are cleared, so those two use the read
        // values and the other nine use defaults.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key given as JSON null still clears its bit, so null is passed instead of
                    // the default. A repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    creatorLegalEntity = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown names (index -1) are consumed together with their whole value,
                    // nested objects included, so extra keys are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The eleven field types are listed in declaration order, followed by the Int mask and
            // the marker type, matching the Kotlin default-arguments constructor. Any change to
            // the class's properties must be mirrored here, or the lookup throws
            // NoSuchMethodException.
            constructorRef = GetServiceAgreementAllOf::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Status::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // The trailing null fills the marker parameter, and mask decides which passed values are
        // replaced by defaults.
        return constructorRef.newInstance(
            id,
            externalId,
            name,
            description,
            creatorLegalEntity,
            isMaster,
            status,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetServiceAgreementAllOf?) {
        // Null is rejected instead of being written as JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("externalId")
        this.stringAdapter.toJson(writer, value_.externalId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("creatorLegalEntity")
        this.stringAdapter.toJson(writer, value_.creatorLegalEntity)
        writer.name("isMaster")
        this.booleanAdapter.toJson(writer, value_.isMaster)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("validFromDate")
        this.stringAdapter.toJson(writer, value_.validFromDate)
        writer.name("validFromTime")
        this.stringAdapter.toJson(writer, value_.validFromTime)
        writer.name("validUntilDate")
        this.stringAdapter.toJson(writer, value_.validUntilDate)
        writer.name("validUntilTime")
        this.stringAdapter.toJson(writer, value_.validUntilTime)
        writer.endObject()
    }
}
