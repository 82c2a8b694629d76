/*
 * Converts FunctionGroupItemPutAllOf to and from JSON with Moshi. fromJson matches each name
 * against the options table, reads its value with the adapter for its type and records in mask0
 * which names were seen. It then builds the object through the plain constructor, or through the
 * default-argument constructor found by reflection when some names were missing. toJson writes all
 * eleven names in the same order, and the member adapters are fetched from Moshi once, when this
 * adapter is created.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused_parameter")
class FunctionGroupItemPutAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<FunctionGroupItemPutAllOf>() {

    /**
     * Index order here fixes the numbers selectName returns below, so adding or reordering a name
     * means updating the matching when branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "approvalTypeId",
        "name",
        "description",
        "serviceAgreementId",
        "permissions",
        "validFromDate",
        "validFromTime",
        "validUntilDate",
        "validUntilTime",
        "type",
        "metadata",
    )

    /**
     * One String adapter serves all eight string properties, not only approvalTypeId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "approvalTypeId",
    )

    private val nullableListOfPermissionAdapter: JsonAdapter<List<Permission>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Permission::class.java),
        emptySet(),
        "permissions",
    )

    private val nullableFunctionGroupTypeAdapter: JsonAdapter<FunctionGroupType?> = moshi.adapter(
        FunctionGroupType::class.java,
        emptySet(),
        "type",
    )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "metadata",
    )

    @Volatile private var constructorRef: Constructor<FunctionGroupItemPutAllOf>? = null
    override fun fromJson(reader: JsonReader): FunctionGroupItemPutAllOf {
        reader.beginObject()

        // Starts with all 32 bits set; each recognised name clears its own bit, from bit 0 for
        // approvalTypeId to bit 10 for metadata, so a set bit among the low eleven marks a
        // property absent from the JSON. A repeated name keeps its last value and clears the
        // already cleared bit again.
        var mask0 = -1
        var approvalTypeId: String? = null
        var name: String? = null
        var description: String? = null
        var serviceAgreementId: String? = null
        var permissions: List<Permission>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var type: FunctionGroupType? = null
        var metadata: Map<String, String>? = null

        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 without consuming the
            // name when it is not listed, which is why the -1 branch must skip the name before the
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    approvalTypeId = stringAdapter.fromJson(reader)
                    // 0xfffffffe has only bit 0 cleared; the later masks clear bits 1 through 10
                    // in the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    serviceAgreementId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    permissions = nullableListOfPermissionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    type = nullableFunctionGroupTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low eleven bits cleared, reached only when every name
        // appeared; JSON holding just name leaves mask0 at 0xfffffffd and takes the reflective
        // path.
        if (mask0 == 0xfffff800.toInt()) {
            return FunctionGroupItemPutAllOf(
                approvalTypeId = approvalTypeId,
                name = name,
                description = description,
                serviceAgreementId = serviceAgreementId,
                permissions = permissions,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
                type = type,
                metadata = metadata,
            )
        } else {
            // Kotlin's default-argument constructor takes the eleven values, the mask as an int
            // and a DefaultConstructorMarker; for each set bit it ignores the passed value and
            // uses the default, which is null for every property here, so both paths give the same
            // object.
            val localConstructor: Constructor<FunctionGroupItemPutAllOf> = this.constructorRef ?:
                FunctionGroupItemPutAllOf::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, FunctionGroupType::class.java,
                Map::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                approvalTypeId,
                name,
                description,
                serviceAgreementId,
                permissions,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                type,
                metadata,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FunctionGroupItemPutAllOf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("approvalTypeId")
        stringAdapter.toJson(writer, value.approvalTypeId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("permissions")
        nullableListOfPermissionAdapter.toJson(writer, value.permissions)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value.validUntilTime)
        writer.name("type")
        nullableFunctionGroupTypeAdapter.toJson(writer, value.type)
        writer.name("metadata")
        nullableMapOfStringStringAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FunctionGroupItemPutAllOf)"
}
