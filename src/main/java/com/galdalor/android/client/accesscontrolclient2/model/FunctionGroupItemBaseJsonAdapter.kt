/*
 * Converts FunctionGroupItemBase to and from JSON objects with Moshi, using JSON names spelled
 * like the properties. Reading walks the object once, hands each known name to a per-type child
 * adapter and skips unknown ones. Meanwhile a bit mask records which defaulted properties were
 * present. The item is then built through the Kotlin default-argument constructor, which is found
 * by reflection once and cached. Writing emits all ten names in a fixed order. A missing or null
 * value for any of the three required strings ends reading with an exception.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("ArrayReturn", "DEPRECATION", "NewApi", "RedundantVisibilityModifier", "unused")
public class FunctionGroupItemBaseJsonAdapter(moshi: Moshi) : JsonAdapter<FunctionGroupItemBase>() {
    /**
     * The order of these names fixes the indexes selectName returns, and the cases in fromJson
     * rely on those indexes, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "serviceAgreementId",
        "permissions", "validFromDate", "validFromTime", "validUntilDate", "validUntilTime", "approvalTypeId",
        "type")

    /**
     * Shared by the three required strings; fromJson turns a null result from it into an
     * exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val permissionsAdapter: JsonAdapter<List<Permission>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java), emptySet(),
        "permissions")

    /**
     * Serves all five optional string properties; the field name passed is just the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "validFromDate")

    private val functionGroupTypeAdapter: JsonAdapter<FunctionGroupType?> =
        moshi.adapter(FunctionGroupType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<FunctionGroupItemBase>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FunctionGroupItemBase").append(')')
    }

    override fun fromJson(reader: JsonReader): FunctionGroupItemBase {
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
        // Bits still set when reading ends tell the synthetic constructor to use that parameter's default
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, nested objects or
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
                // A name present as JSON null fails here; an absent name fails later at
                // missingProperty instead.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> serviceAgreementId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                // Bits 0 to 2 belong to name, description and serviceAgreementId, which have no
                // defaults, so optional parameters use bit 3 (permissions) through bit 9 (type).
                3 -> {
                    // A JSON null still clears the bit and passes null, which is the same value
                    // the default gives.
                    permissions = permissionsAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    validFromDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    validFromTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    validUntilDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    validUntilTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    approvalTypeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    type = functionGroupTypeAdapter.fromJson(reader)
                    // Example: JSON with only the three required names plus "type" ends with mask
                    // -1 with only bit 9 cleared, 0xfffffdff. Permissions through approvalTypeId
                    // then take their null defaults, and type takes the value read.
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types mirror the default-argument constructor: the ten properties, then
        // the int mask and the class of its trailing marker parameter.
        val localConstructor: Constructor<FunctionGroupItemBase> = this.constructorRef ?:
            FunctionGroupItemBase::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, List::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, FunctionGroupType::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Required values are checked here, after the whole object is read. The last argument is
        // null for the marker parameter, which only selects this constructor.
        val result: FunctionGroupItemBase = localConstructor.newInstance(name ?: throw Util.missingProperty("name",
            "name", reader), description ?: throw Util.missingProperty("description", "description", reader),
            serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
            permissions, validFromDate, validFromTime, validUntilDate, validUntilTime, approvalTypeId, type, mask,
            null)
        return result
    }

    /**
     * Writes every property name, even when its value is null; whether null pairs reach the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FunctionGroupItemBase?) {
        // A null item is rejected; nullSafe() wraps this adapter to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.name("validFromDate")
        nullableStringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        nullableStringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        nullableStringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        nullableStringAdapter.toJson(writer, value.validUntilTime)
        writer.name("approvalTypeId")
        nullableStringAdapter.toJson(writer, value.approvalTypeId)
        writer.name("type")
        functionGroupTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
