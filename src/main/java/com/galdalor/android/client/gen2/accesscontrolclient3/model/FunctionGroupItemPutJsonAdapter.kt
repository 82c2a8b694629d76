/*
 * Converts FunctionGroupItemPut objects to and from JSON objects with twelve named keys. Each
 * value goes to a Moshi adapter built once in the constructor and chosen by value type, so one
 * String adapter serves the three required keys, one nullable String adapter serves five optional
 * keys, and one map adapter serves two. fromJson collects values in locals and records in a bit
 * mask which optional keys appeared. It then checks the required keys and calls either the primary
 * constructor or a reflected default-filling constructor, which it caches in a volatile field.
 * toJson writes all twelve keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class FunctionGroupItemPutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FunctionGroupItemPut>() {
    /**
     * The position of each key here is the index selectName returns, and fromJson's when branches
     * match on that number. An optional key at index i clears bit 1 shl i, so inserting or
     * reordering a key shifts both the branch and the mask bit of every later key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "serviceAgreementId",
        "additions", "approvalTypeId", "permissions", "validFromDate", "validFromTime", "validUntilDate",
        "validUntilTime", "type", "metadata")

    /**
     * Typed as non-null String but used for the three required keys. If it reads a JSON null as
     * null, fromJson rejects it at once with unexpectedNull.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by additions and metadata, since both are String-to-String maps.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
        "additions")

    /**
     * Serves the five optional string keys. Unlike the required keys, a JSON null is stored as-is
     * and still counts as present in the mask.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "approvalTypeId")

    private val permissionsAdapter: JsonAdapter<List<Permission>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Permission::class.java), emptySet(), "permissions")

    private val typeAdapter: JsonAdapter<FunctionGroupType?> = moshi.adapter(FunctionGroupType::class.java,
        emptySet(), "type")

    /**
     * Holds the reflected synthetic constructor. It is looked up on the first fromJson call that
     * needs defaults and is then reused; volatile makes a lookup done on one thread visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<FunctionGroupItemPut>? = null

    /**
     * The capacity of 42 equals the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(FunctionGroupItemPut)") }

    /**
     * Reads exactly one JSON object. A null required value fails immediately, but a missing
     * required key only raises missingProperty after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): FunctionGroupItemPut {
        var name: String? = null
        var description: String? = null
        var serviceAgreementId: String? = null
        var additions: Map<String, String>? = null
        var approvalTypeId: String? = null
        var permissions: List<Permission>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var type: FunctionGroupType? = null
        var metadata: Map<String, String>? = null

        // Each bit cleared here marks an optional field that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, both name and value, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required keys leave mask0 untouched; their presence is enforced separately
                    // when the object is constructed.
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                1 -> {
                    description = nameAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                2 -> {
                    serviceAgreementId = nameAdapter.fromJson(reader)
                    if (serviceAgreementId == null) {
                        throw Util.unexpectedNull("serviceAgreementId",
                            "serviceAgreementId", reader)
                    }
                }

                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Index 3 clears bit 0x8. If the same key appears again, its value is
                    // overwritten and the same bit is cleared again, so the mask stays the same.
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    approvalTypeId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    permissions = permissionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    metadata = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // Example: if only additions (0x8) and type (0x400) appear, mask0 becomes the inverse of
        // 0x408. That differs from the inverse of 0xff8, so the else branch runs with the other
        // seven optional bits still set.
        return when (mask0) {
            // Every optional field was present, so no defaults are needed
            0x00000ff8.inv() -> {
                // These elvis throws run after endObject, so an error reports a key that is
                // missing from the finished object.
                @Suppress("UNCHECKED_CAST")
                FunctionGroupItemPut(
                    name = name ?: throw Util.missingProperty("name",
                        "name", reader),
                    description = description ?: throw
                        Util.missingProperty("description", "description", reader),
                    serviceAgreementId = serviceAgreementId ?: throw
                        Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
                    additions = additions,
                    approvalTypeId = approvalTypeId,
                    permissions = permissions,
                    validFromDate = validFromDate,
                    validFromTime = validFromTime,
                    validUntilDate = validUntilDate,
                    validUntilTime = validUntilTime,
                    type = type,
                    metadata = metadata,
                )
            }

            else -> {
                // Use the synthetic constructor that fills in defaults for the fields whose bits are still set
                val localConstructor: Constructor<FunctionGroupItemPut> = this.constructorRef ?:
                    FunctionGroupItemPut::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Map::class.java, String::class.java,
                        List::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, FunctionGroupType::class.java, Map::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored after the first reflective lookup so later calls skip
                        // getDeclaredConstructor. The parameter type list must match the class's
                        // declared parameter order, followed by the Int mask and the marker type,
                        // or the lookup fails.
                        this.constructorRef = it
                    }
                // Arguments follow constructor order: the twelve values, then mask0 telling the
                // constructor which parameters to default, then null for the marker parameter.
                localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    description ?: throw
                        Util.missingProperty("description", "description", reader),
                    serviceAgreementId ?: throw
                        Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
                    additions,
                    approvalTypeId,
                    permissions,
                    validFromDate,
                    validFromTime,
                    validUntilDate,
                    validUntilTime,
                    type,
                    metadata,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * Writes every key, including optional ones whose value is null. Whether those null pairs
     * appear in the output is left to the writer's own null handling.
     */
    override fun toJson(writer: JsonWriter, value_: FunctionGroupItemPut?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("description")
        nameAdapter.toJson(writer, value_.description)
        writer.name("serviceAgreementId")
        nameAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.name("approvalTypeId")
        stringAdapter.toJson(writer, value_.approvalTypeId)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value_.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value_.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value_.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value_.validUntilTime)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("metadata")
        additionsAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
