/*
 * Converts FunctionGroupItemBaseAllOf to and from JSON objects with Moshi. Each property goes
 * through a field adapter that the constructor obtains once from the Moshi instance. Reading walks
 * the object's keys, stores each recognised value in a local and clears that property's bit in an
 * int mask; writing emits all eleven keys in a fixed order. When every key was seen, the primary
 * constructor is called directly. Otherwise a defaulting constructor, found by reflection and
 * cached in a volatile field shared across calls, receives the mask so that absent properties take
 * their declared defaults.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FunctionGroupItemBaseAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<FunctionGroupItemBaseAllOf>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so entry n
     * matches when-case n and mask bit n; reordering or inserting a name must be mirrored in both
     * the cases and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "serviceAgreementId",
        "permissions",
        "validFromDate",
        "validFromTime",
        "validUntilDate",
        "validUntilTime",
        "approvalTypeId",
        "type",
        "metadata"
    )

    /**
     * A single String adapter serves all nine string properties, not only name; the trailing
     * argument is just the field name passed to Moshi for this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The parameterized type carries the Permission element type, which a plain Class token cannot
     * express.
     */
    private val nullablePermissionListAdapter: JsonAdapter<List<Permission>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Permission::class.java),
            emptySet(),
            "permissions"
        )

    private val functionGroupTypeAdapter: JsonAdapter<FunctionGroupType> =
        moshi.adapter(
            FunctionGroupType::class.java,
            emptySet(),
            "type"
        )

    /**
     * Built as Map<String, String> through a parameterized type for the same reason as the list
     * adapter above.
     */
    private val nullableMutableMapOfStringStringAdapter:
        JsonAdapter<Map<String, String>?> =
            moshi.adapter(
                Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    String::class.java
                ),
                emptySet(),
                "metadata"
            )

    // Cached constructor that takes the default-argument mask
    @Volatile
    private var constructorRef: Constructor<FunctionGroupItemBaseAllOf>? = null

    /**
     * The capacity of 48 is the exact length of the result: 21 characters for the prefix, 26 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FunctionGroupItemBaseAllOf").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value; the object
     * must be fully consumed before construction.
     */
    override fun fromJson(reader: JsonReader): FunctionGroupItemBaseAllOf {
        var name: String? = null
        var description: String? = null
        var serviceAgreementId: String? = null
        var permissions: List<Permission>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var approvalTypeId: String? = null
        var type: FunctionGroupType? = null
        var metadata: Map<String, String>? = null
        // All 32 bits start set, and reading a property clears its bit (bit 0 for name through bit
        // 10 for metadata), so a bit still set means the key was absent. A key present with a JSON
        // null still clears its bit, so null is passed instead of the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFFE.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFFD.toInt()
                }
                2 -> {
                    serviceAgreementId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFFB.toInt()
                }
                3 -> {
                    permissions = nullablePermissionListAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFF7.toInt()
                }
                4 -> {
                    validFromDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFEF.toInt()
                }
                5 -> {
                    validFromTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFDF.toInt()
                }
                6 -> {
                    validUntilDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFBF.toInt()
                }
                7 -> {
                    validUntilTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFF7F.toInt()
                }
                8 -> {
                    approvalTypeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFEFF.toInt()
                }
                9 -> {
                    type = functionGroupTypeAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFDFF.toInt()
                }
                10 -> {
                    metadata = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFBFF.toInt()
                }
                -1 -> {
                    // Unrecognised keys are consumed together with their values so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                else ->
                    Unit
            }
        }
        reader.endObject()
        // 0xFFFFF800 is -1 with bits 0 to 10 cleared, meaning all eleven keys were present and no
        // defaults are needed. Example: with only name and type present, -1 & 0xFFFFFFFE &
        // 0xFFFFFDFF = 0xFFFFFDFE, so the else branch runs.
        return if (mask == 0XFFFFF800.toInt()) {
            FunctionGroupItemBaseAllOf(
                name,
                description,
                serviceAgreementId,
                permissions,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                approvalTypeId,
                type,
                metadata
            )
        } else {
            // The parameter list follows Kotlin's default-argument constructor: the eleven
            // property types in primary-constructor order, then an Int for the mask and the marker
            // type that keeps the signature distinct.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: FunctionGroupItemBaseAllOf::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        MutableList::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FunctionGroupType::class.java,
                        MutableMap::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Concurrent first calls may each look the constructor up; each stores an
                        // equivalent result, so the race only repeats the lookup.
                        this.constructorRef = it
                    }

            // Every bit still set in mask makes the matching parameter take its default; the
            // trailing null fills the marker parameter.
            constructorRef.newInstance(
                name,
                description,
                serviceAgreementId,
                permissions,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                approvalTypeId,
                type,
                metadata,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key in the same order as options and uses the same field adapters as fromJson;
     * whether null values appear in the output depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: FunctionGroupItemBaseAllOf?) {
        // A null top-level value is rejected here; callers that need to write null must wrap this
        // adapter with nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("serviceAgreementId")
        nullableStringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("permissions")
        nullablePermissionListAdapter.toJson(writer, value_.permissions)
        writer.name("validFromDate")
        nullableStringAdapter.toJson(writer, value_.validFromDate)
        writer.name("validFromTime")
        nullableStringAdapter.toJson(writer, value_.validFromTime)
        writer.name("validUntilDate")
        nullableStringAdapter.toJson(writer, value_.validUntilDate)
        writer.name("validUntilTime")
        nullableStringAdapter.toJson(writer, value_.validUntilTime)
        writer.name("approvalTypeId")
        nullableStringAdapter.toJson(writer, value_.approvalTypeId)
        writer.name("type")
        functionGroupTypeAdapter.toJson(writer, value_.type)
        writer.name("metadata")
        nullableMutableMapOfStringStringAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
