/*
 * Converts FunctionGroupItemBase to and from JSON with Moshi, using the same mask-and-constructor
 * scheme as the AllOf adapter but with three required strings. name, description and
 * serviceAgreementId must be present and non-null. An explicit null fails as soon as it is read,
 * while an absent key fails only when the object is built. The nine optional properties clear mask
 * bits 3 to 11 as they are read. The result comes from either the primary constructor or a cached
 * defaulting constructor found by reflection.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FunctionGroupItemBaseJsonAdapter(moshi: Moshi) : JsonAdapter<FunctionGroupItemBase>() {
    /**
     * Index n here is when-case n in fromJson. Each optional property at indices 3 to 11 also owns
     * mask bit n, while the first three own no bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "serviceAgreementId",
        "additions",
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
     * Moshi returns the same kind of String adapter as nullableStringAdapter; the non-null
     * guarantee comes only from the explicit null checks in fromJson.
     */
    private val nonNullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by additions and metadata, which are both string-to-string maps.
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
                "additions"
            )

    private val nullablePermissionListAdapter: JsonAdapter<List<Permission>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Permission::class.java),
            emptySet(),
            "permissions"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "validFromDate")

    private val functionGroupTypeAdapter: JsonAdapter<FunctionGroupType> =
        moshi.adapter(
            FunctionGroupType::class.java,
            emptySet(),
            "type"
        )

    // Cached constructor that takes the default-argument mask
    @Volatile
    private var constructorRef: Constructor<FunctionGroupItemBase>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FunctionGroupItemBase").append(')')
    }

    /**
     * Required strings are checked in two places. A JSON null throws unexpectedNull from the case
     * that read it. An absent key leaves the local null, and missingProperty is thrown only after
     * the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): FunctionGroupItemBase {
        var name: String? = null
        var description: String? = null
        var serviceAgreementId: String? = null
        var additions: Map<String, String>? = null
        var permissions: List<Permission>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var approvalTypeId: String? = null
        var type: FunctionGroupType? = null
        var metadata: Map<String, String>? = null
        // The required properties never touch the mask, so bits 0 to 2 stay set in every outcome;
        // only bits 3 to 11 record which optional keys appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nonNullableStringAdapter.fromJson(reader)
                    // This check turns a JSON null for a required key into a parse error that
                    // names the property and the key.
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    }
                }
                1 -> {
                    description = nonNullableStringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }
                }
                2 -> {
                    serviceAgreementId = nonNullableStringAdapter.fromJson(reader)
                    if (serviceAgreementId == null) {
                        throw Util.unexpectedNull(
                            "serviceAgreementId",
                            "serviceAgreementId",
                            reader
                        )
                    }
                }
                3 -> {
                    additions = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFF7.toInt()
                }
                4 -> {
                    permissions = nullablePermissionListAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFEF.toInt()
                }
                5 -> {
                    validFromDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFDF.toInt()
                }
                6 -> {
                    validFromTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFFBF.toInt()
                }
                7 -> {
                    validUntilDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFF7F.toInt()
                }
                8 -> {
                    validUntilTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFEFF.toInt()
                }
                9 -> {
                    approvalTypeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFDFF.toInt()
                }
                10 -> {
                    type = functionGroupTypeAdapter.fromJson(reader)
                    mask = mask and 0XFFFFFBFF.toInt()
                }
                11 -> {
                    metadata = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0XFFFFF7FF.toInt()
                }
                -1 -> {
                    // Keys not listed in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                else ->
                    Unit
            }
        }
        reader.endObject()
        // 0xFFFFF007 is -1 with bits 3 to 11 cleared, meaning all nine optional keys appeared.
        // Example: the three required keys plus type give -1 & 0xFFFFFBFF = 0xFFFFFBFF, so the
        // else branch runs and every optional parameter except type takes its default.
        return if (mask == 0XFFFFF007.toInt()) {
            // The elvis checks run in argument order, so when several required keys are missing,
            // the error names the first missing one among name, description and
            // serviceAgreementId.
            FunctionGroupItemBase(
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader
                ),
                serviceAgreementId ?: throw Util.missingProperty(
                    "serviceAgreementId",
                    "serviceAgreementId",
                    reader
                ),
                additions,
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
            // The constructor is resolved and cached before the required-property checks below.
            // Its type list must stay in primary-constructor order, with additions before
            // permissions, then the mask Int and the marker type.
            val constructorRef = this.constructorRef ?: FunctionGroupItemBase::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableMap::class.java,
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
                    // A race between first calls only repeats the lookup, because each call stores
                    // an equivalent constructor.
                    this.constructorRef = it
                }

            // The mask tells the constructor which optional parameters take defaults; the trailing
            // null fills the marker slot.
            constructorRef.newInstance(
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader
                ),
                serviceAgreementId ?: throw Util.missingProperty(
                    "serviceAgreementId",
                    "serviceAgreementId",
                    reader
                ),
                additions,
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
     * Emits all twelve keys in options order. The three required strings go through the non-null
     * adapter, and the remaining values may be written as null, subject to the writer's null
     * settings.
     */
    override fun toJson(writer: JsonWriter, value_: FunctionGroupItemBase?) {
        // A null top-level value is rejected; wrap this adapter with nullSafe to allow it.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        nonNullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nonNullableStringAdapter.toJson(writer, value_.description)
        writer.name("serviceAgreementId")
        nonNullableStringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("additions")
        nullableMutableMapOfStringStringAdapter.toJson(writer, value_.additions)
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
