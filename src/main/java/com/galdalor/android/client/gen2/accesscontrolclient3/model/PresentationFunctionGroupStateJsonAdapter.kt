/*
 * Converts PresentationFunctionGroupState to and from a JSON object with Moshi. It works like the
 * AllOf adapter but has a leading additions map, giving nine keys. fromJson clears one bit of
 * mask0 per recognised key and calls the primary constructor only when all nine were present.
 * Otherwise it calls the reflectively found default-argument constructor, cached in
 * constructorRef. toJson writes all nine names in a fixed order, using the shared map and string
 * adapters.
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
 * A `JsonAdapter` for [PresentationFunctionGroupState].
 */
class PresentationFunctionGroupStateJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationFunctionGroupState>() {

    /**
     * additions is at index 0, so each shared key sits one index higher than in the AllOf adapter,
     * and its mask bit shifts with it. For example, name is bit 1 (0x2) and metadata is bit 8
     * (0x100).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("additions", "name", "description", "approvalTypeId",
                "validFromDate", "validFromTime", "validUntilDate", "validUntilTime", "metadata")

    public override fun fromJson(reader: JsonReader): PresentationFunctionGroupState {
        // All bits start set, and each recognised key clears its own bit. A bit still set at the
        // end tells the reflective constructor to use that parameter's default.
        var mask0 = -1
        var additions: Map<String, String?>? = null
        var name: String? = null
        var description: String? = null
        var approvalTypeId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var metadata: Map<String, String?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside options gives -1, so its name and whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // additions and metadata are both typed Map<String, String?>, so one map
                    // adapter decodes both of them.
                    additions = this.additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    approvalTypeId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    validFromDate = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    validFromTime = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    validUntilDate = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    validUntilTime = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // metadata reuses additionsAdapter because it has the same map type.
                    metadata = this.additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -0x200 is -1 with the low nine bits cleared, so only an object with all nine keys takes
        // the direct call. For example, an object with only additions leaves mask0 at -2 and goes
        // through reflection.
        return if (mask0 == -0x200) {
            PresentationFunctionGroupState(additions = additions, name = name,
                description = description, approvalTypeId = approvalTypeId, validFromDate = validFromDate,
                validFromTime = validFromTime, validUntilDate = validUntilDate,
                validUntilTime = validUntilTime, metadata = metadata)
        } else {
            // The parameter list must match the primary constructor's nine types, followed by the
            // Int mask and the marker. If it does not, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor:
                Constructor<PresentationFunctionGroupState> =
                    this.constructorRef ?: PresentationFunctionGroupState::class.java.getDeclaredConstructor(
                            Map::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Map::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The constructor is cached so later partial objects skip the lookup.
                        // Concurrent first calls may both perform the lookup.
                        this.constructorRef = it }
            // The mask passes through unchanged, and the trailing null fills the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(additions, name, description, approvalTypeId, validFromDate,
            validFromTime, validUntilDate, validUntilTime, metadata, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupState?) {
        // A null value is rejected here; use nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Names are written in a fixed order, starting with additions. A null property is emitted
        // or dropped according to the writer's serializeNulls setting.
        writer.name("additions")
        this.additionsAdapter.toJson(writer, value.additions)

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
        this.additionsAdapter.toJson(writer, value.metadata)

        writer.endObject()
    }

    /**
     * 52 is the exact length: 21 characters of prefix, 30 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PresentationFunctionGroupState")
        append(')') }

    /**
     * Created once per adapter. The "additions" argument is the field name Moshi associates with
     * this lookup.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "additions")

    /**
     * One String adapter is shared by all seven string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupState>? = null
}
