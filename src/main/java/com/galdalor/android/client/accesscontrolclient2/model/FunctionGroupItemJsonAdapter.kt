/*
 * Converts FunctionGroupItem to and from JSON objects with Moshi. fromJson reads each key into a
 * local variable chosen by its index in options, rejects nulls in the four required strings, and
 * clears one bit in a mask for each optional key it sees. It then calls the class's synthetic
 * default-argument constructor through reflection, so optional keys absent from the JSON take
 * their declared defaults. The constructor lookup is cached after the first parse. toJson writes
 * all thirteen properties in a fixed order through the same delegate adapters.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [FunctionGroupItem] via Moshi's code generation.
 */
public class FunctionGroupItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FunctionGroupItem>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with the when branches in fromJson and with the constructor parameter order.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "serviceAgreementId",
        "additions",
        "approvalId",
        "permissions",
        "validFromDate",
        "validFromTime",
        "validUntilDate",
        "validUntilTime",
        "approvalTypeId",
        "type",
    )

    /**
     * This is resolved on the first fromJson call and then reused. Concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<FunctionGroupItem>? = null

    /**
     * This adapter is shared by id, name, description and serviceAgreementId. The null checks
     * after each read are what make those fields non-nullable.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val additionsAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "additions",
    )

    /**
     * It has the same String type as stringAdapter, but its results are stored even when null, so
     * JSON null is accepted for the optional fields.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "approvalId")

    private val permissionsAdapter = moshi.adapter<List<Permission>>(
        Types.newParameterizedType(List::class.java, Permission::class.java),
        emptySet(),
        "permissions",
    )

    private val typeAdapter = moshi.adapter<FunctionGroupType>(FunctionGroupType::class.java, emptySet(), "type")

    /**
     * The mask starts as all ones (-1), meaning "use the default" for every parameter. Reading key
     * index i clears bit i. For example, a JSON object with only "additions" (index 4) and the
     * required keys gives -1 and not 16, which is 0xFFFFFFEF, so only additions overrides its
     * default.
     */
    override fun fromJson(reader: JsonReader): FunctionGroupItem {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var serviceAgreementId: String? = null
        var additions: Map<String, String>? = null
        var approvalId: String? = null
        var permissions: List<Permission>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var approvalTypeId: String? = null
        var type: FunctionGroupType? = null
        // A cleared bit tells the synthetic constructor not to apply that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null raises unexpectedNull here. A key that is missing
                    // entirely is reported later by missingProperty when the object is
                    // constructed.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    serviceAgreementId = stringAdapter.fromJson(reader)
                    if (serviceAgreementId == null) {
                        throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                    }
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    // An explicit null still clears the bit, so null is passed rather than the
                    // constructor's default value.
                    approvalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    permissions = permissionsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    validFromDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    validFromTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    validUntilDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    validUntilTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    approvalTypeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    type = typeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                -1 -> {
                    // selectName returned -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the synthetic constructor exactly: the thirteen
        // properties, then the Int mask, then the marker. Changing FunctionGroupItem's constructor
        // requires changing this list.
        @Suppress("DEPRECATION")
        val localConstructor = cachedConstructor ?: FunctionGroupItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Map::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            FunctionGroupType::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { cachedConstructor = it }
        // The required fields are checked only after the whole object has been read, so the order
        // of keys in the JSON does not matter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
            additions,
            approvalId,
            permissions,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            approvalTypeId,
            type,
            mask,
            /* DefaultConstructorMarker */ null,
        )
    }

    /**
     * Every property is written, including optional ones that are null. Whether a null actually
     * appears in the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FunctionGroupItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value_.approvalId)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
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
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FunctionGroupItem").append(')')
    }
}
