/*
 * Reads and writes GetServiceAgreement as a JSON object with Moshi, requiring id, name and
 * description to be present and non-null while the other nine keys are optional. fromJson stores
 * optional keys in locals and clears their bit in an int mask. It rejects a null required value as
 * soon as it is read, and after the object closes it reports any required key that never appeared.
 * The instance is built through a default-arguments constructor found by reflection and cached in
 * constructorRef, with the mask choosing which optional parameters take defaults.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetServiceAgreementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetServiceAgreement>() {
    /**
     * Each name's index is the selectName result below, its mask bit position and its constructor
     * parameter position. For example, additions sits at index 3, so its bit is 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "additions", "externalId", "creatorLegalEntity", "isMaster", "status", "validFromDate",
            "validFromTime", "validUntilDate", "validUntilTime")

    /**
     * This non-null String adapter is used only for the three required fields. The caller turns a
     * null it returns into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Built from a parameterized type so Moshi picks its map adapter for the additions object,
     * with String keys and values.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * A nullable view of the String adapter for the optional string fields, where JSON null is
     * kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "externalId")

    private val isMasterAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isMaster")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
            "status")

    @Volatile
    private var constructorRef: Constructor<GetServiceAgreement>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetServiceAgreement)"

    override fun fromJson(reader: JsonReader): GetServiceAgreement {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var additions: Map<String, String>? = null
        var externalId: String? = null
        var creatorLegalEntity: String? = null
        var isMaster: Boolean? = null
        var status: Status? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        // Starts with all bits set, and only optional keys (indices 3 to 11) clear theirs.
        // Example: reading just additions and status gives 0xfffffff7 and 0xffffff7f, which is
        // 0xffffff77, so bits 3 and 7 are cleared.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null for a required key fails here at once through
                    // unexpectedNull, while a missing key is caught only after the loop. Required
                    // keys clear no mask bit.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    // An optional key given as JSON null still clears its bit, so null is passed
                    // instead of the default. A key repeated later overwrites the earlier value.
                    additions = this.additionsAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    externalId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    creatorLegalEntity = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isMaster = this.isMasterAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    status = this.statusAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    validFromDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    validFromTime = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    validUntilDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    validUntilTime = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown names and their whole values are skipped, so extra fields never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The map parameter is looked up as MutableMap because both Kotlin map types map to
            // java.util.Map on the JVM. The last two types are the mask and the marker of the
            // default-arguments constructor.
            constructorRef = GetServiceAgreement::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, MutableMap::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Status::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Absent required keys are reported here, after the object is consumed. Checks run in
        // field order, so only the first missing key is named.
        if (id == null) throw Util.missingProperty("id", "id", reader)

        if (name == null) throw Util.missingProperty("name", "name", reader)

        if (description == null) throw Util.missingProperty("description", "description", reader)

        // The trailing null fills the marker parameter, and mask selects defaults only for
        // optional keys that were absent.
        return constructorRef.newInstance(
            id,
            name,
            description,
            additions,
            externalId,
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

    override fun toJson(writer: JsonWriter, value_: GetServiceAgreement?) {
        // Null is rejected rather than written as JSON null; wrapping with nullSafe() handles that
        // case.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("additions")
        this.additionsAdapter.toJson(writer, value_.additions)
        writer.name("externalId")
        this.nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("creatorLegalEntity")
        this.nullableStringAdapter.toJson(writer, value_.creatorLegalEntity)
        writer.name("isMaster")
        this.isMasterAdapter.toJson(writer, value_.isMaster)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("validFromDate")
        this.nullableStringAdapter.toJson(writer, value_.validFromDate)
        writer.name("validFromTime")
        this.nullableStringAdapter.toJson(writer, value_.validFromTime)
        writer.name("validUntilDate")
        this.nullableStringAdapter.toJson(writer, value_.validUntilDate)
        writer.name("validUntilTime")
        this.nullableStringAdapter.toJson(writer, value_.validUntilTime)
        writer.endObject()
    }
}
