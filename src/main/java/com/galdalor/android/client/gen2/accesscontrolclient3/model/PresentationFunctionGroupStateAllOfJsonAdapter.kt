/*
 * Converts PresentationFunctionGroupStateAllOf to and from a JSON object with Moshi. fromJson
 * matches each key against the options table, keeps the value in a local and clears one bit of
 * mask0 for each recognised key. When all eight keys were seen it calls the primary constructor
 * directly. Otherwise it calls Kotlin's default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes all eight names in a fixed order, using the two delegate
 * adapters built once from the Moshi instance passed in.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [PresentationFunctionGroupStateAllOf].
 */
class PresentationFunctionGroupStateAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationFunctionGroupStateAllOf>() {

    /**
     * The order here fixes the indices that selectName returns, from 0 for name to 7 for metadata.
     * The when branches and mask bits below depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "description", "approvalTypeId", "validFromDate",
                "validFromTime", "validUntilDate", "validUntilTime", "metadata")

    public override fun fromJson(reader: JsonReader):
        PresentationFunctionGroupStateAllOf {
        // All 32 bits start set, and bit i is cleared when key i is read. A bit still set at the
        // end marks a property left to its constructor default.
        var mask0 = -1
        var name: String? = null
        var description: String? = null
        var approvalTypeId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var metadata: Map<kotlin.String, kotlin.String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options. Skipping both the name and
                    // its value moves the reader on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit. Because the constructor default is also
                    // null, an explicit null and a missing key give the same result.
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    approvalTypeId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    validFromDate = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    validFromTime = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    validUntilDate = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    validUntilTime = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    metadata = this.metadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -0x100 is -1 with the low eight bits cleared, which means every key was present. For
        // example, if only name and metadata appear, mask0 is -1 & ~0x1 & ~0x80 = -130, so the
        // reflective path is taken.
        return if (mask0 == -0x100) {
            PresentationFunctionGroupStateAllOf(name = name, description = description,
                approvalTypeId = approvalTypeId, validFromDate = validFromDate,
                validFromTime = validFromTime, validUntilDate = validUntilDate,
                validUntilTime = validUntilTime, metadata = metadata)
        } else {
            // The synthetic constructor takes the eight values, then the Int mask, then a
            // DefaultConstructorMarker. It uses defaults for every parameter whose mask bit is
            // still set.
            val localConstructor:
                Constructor<PresentationFunctionGroupStateAllOf> =
                    this.constructorRef ?: PresentationFunctionGroupStateAllOf::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Map::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The constructor is cached so the reflective lookup runs only once. Two
                        // threads arriving together may both look it up, which only repeats the
                        // work.
                        this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(name, description, approvalTypeId, validFromDate,
            validFromTime, validUntilDate, validUntilTime, metadata, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupStateAllOf?) {
        // Only a non-null value can be written; wrapping this adapter with nullSafe() handles a
        // null value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every name is written even when its value is null. Whether a null then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)

        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)

        writer.name("approvalTypeId")
        this.stringAdapter.toJson(writer, value.approvalTypeId)

        writer.name("validFromDate")
        this.stringAdapter.toJson(writer, value.validFromDate)

        writer.name("validFromTime")
        this.stringAdapter.toJson(writer, value.validFromTime)

        writer.name("validUntilDate")
        this.stringAdapter.toJson(writer, value.validUntilDate)

        writer.name("validUntilTime")
        this.stringAdapter.toJson(writer, value.validUntilTime)

        writer.name("metadata")
        this.metadataAdapter.toJson(writer, value.metadata)

        writer.endObject()
    }

    /**
     * 57 is the exact length: 21 characters of prefix, 35 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PresentationFunctionGroupStateAllOf")
        append(')') }

    /**
     * One String adapter serves all seven string properties. The "name" argument is only the field
     * name Moshi attaches to the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Built from the parameterized Map<String, String> type so that Moshi supplies a map adapter
     * for the metadata object.
     */
    private val metadataAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "metadata")

    @Volatile
    private var constructorRef:
        Constructor<PresentationFunctionGroupStateAllOf>? = null
}
