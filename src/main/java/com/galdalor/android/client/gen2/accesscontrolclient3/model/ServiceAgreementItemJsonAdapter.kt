/*
 * Converts ServiceAgreementItem objects to and from JSON with Moshi; six properties are required
 * and eight are optional. fromJson accepts names in any order. An explicit JSON null for a
 * required property fails at once, while each optional property clears its bit in a mask as it is
 * read. After the object ends, any required property that is still unset is reported as missing.
 * The mask then decides between the ordinary constructor and Kotlin's reflected default-argument
 * constructor, which lets absent optional names keep their defaults.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ServiceAgreementItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceAgreementItem>() {
    /**
     * The six required names come first, so their indices 0 to 5 line up with the first six
     * constructor parameters; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options

    /**
     * Used only for the four required String properties; fromJson turns a null result from it into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String?>

    private val statusAdapter: JsonAdapter<Status?>

    private val booleanAdapter: JsonAdapter<Boolean?>

    private val mapAdapter: JsonAdapter<Map<String, String>?>

    /**
     * Looked up with the same String type as stringAdapter, but used for the six optional String
     * properties, whose JSON nulls are kept as null.
     */
    private val optionalStringAdapter: JsonAdapter<String?>

    private val customerCategoryAdapter: JsonAdapter<CustomerCategory?>

    @Volatile
    private var constructorRef: Constructor<ServiceAgreementItem>? = null

    init {
        options =
                JsonReader.Options.of("creatorLegalEntity", "status", "id", "name", "description", "isMaster",
                "additions", "externalId", "approvalId", "validFromDate", "validFromTime", "validUntilDate",
                "validUntilTime", "customerCategory")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "creatorLegalEntity")
        statusAdapter = moshi.adapter(Status::class.java, emptySet(), "status")
        // Boolean::class.java is the primitive boolean type, unlike the boxed type; this matches
        // the javaPrimitiveType that the reflected constructor expects for isMaster.
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isMaster")
        mapAdapter =
                moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
                emptySet(), "additions")
        optionalStringAdapter = moshi.adapter(String::class.java, emptySet(), "externalId")
        customerCategoryAdapter = moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")
    }

    override fun fromJson(reader: JsonReader): ServiceAgreementItem {
        var creatorLegalEntity: String? = null
        var status: Status? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var isMaster: Boolean? = null
        var additions: Map<String, String>? = null
        var externalId: String? = null
        var approvalId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var customerCategory: CustomerCategory? = null
        // Bits 0 to 5 belong to the required properties and are never cleared. Only the optional
        // properties clear their bits, 6 to 13, each bit matching the property's constructor
        // position.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required property throws the exception built by
                    // Util.unexpectedNull, so no mask bit is needed for it.
                    creatorLegalEntity = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("creatorLegalEntity", "creatorLegalEntity", reader) }
                1 -> {
                    status = statusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader) }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader) }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader) }
                4 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader) }
                5 -> {
                    isMaster = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isMaster", "isMaster", reader) }
                6 -> {
                    additions = mapAdapter.fromJson(reader)
                    // 0xFFFFFFBF clears bit 6, the position of additions among the constructor
                    // parameters.
                    mask = mask and (0xFFFFFFBF).toInt()
                }
                7 -> {
                    // A JSON null is kept here, and the bit still clears, so the property receives
                    // null instead of its default.
                    externalId = optionalStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFF7F).toInt()
                }
                8 -> {
                    approvalId = optionalStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFEFF).toInt()
                }
                9 -> {
                    validFromDate = optionalStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFDFF).toInt()
                }
                10 -> {
                    validFromTime = optionalStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFBFF).toInt()
                }
                11 -> {
                    validUntilDate = optionalStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFF7FF).toInt()
                }
                12 -> {
                    validUntilTime = optionalStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFEFFF).toInt()
                }
                13 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask = mask and (0xFFFFDFFF).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFC03F has bits 6 to 13 cleared and every other bit set, which happens only when all
        // eight optional names appeared. If additions was missing, bit 6 would stay set, mask
        // would be 0xFFFFC07F, and the reflective path would run.
        return if (mask == (0xFFFFC03F).toInt()) {
            // A required name absent from the input leaves its local variable null, and
            // missingProperty reports which property it was.
            ServiceAgreementItem(
                creatorLegalEntity = creatorLegalEntity ?:
                        throw Util.missingProperty("creatorLegalEntity", "creatorLegalEntity", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?:
                        throw Util.missingProperty("description", "description", reader),
                isMaster = isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
                additions = additions,
                externalId = externalId,
                approvalId = approvalId,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
                customerCategory = customerCategory
            )
        } else {
            // The parameter types follow property order. isMaster is the primitive boolean, and
            // additions is java.util.Map, which is what MutableMap::class.java resolves to. The
            // Int mask and the marker come last; any mismatch makes getDeclaredConstructor throw.
            val localConstructor: Constructor<ServiceAgreementItem> =
                this.constructorRef ?:
                ServiceAgreementItem::class.java.getDeclaredConstructor(String::class.java, Status::class.java,
                        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        MutableMap::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, CustomerCategory::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The required properties are checked here as well, because this path is also reached
            // when one of them is missing.
            localConstructor.newInstance(
                creatorLegalEntity ?:
                        throw Util.missingProperty("creatorLegalEntity", "creatorLegalEntity", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
                additions,
                externalId,
                approvalId,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                customerCategory,
                mask,
                null
            )
        }
    }

    /**
     * Writes all fourteen names in one fixed order. A null object is rejected, so callers that
     * need to write null must use nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: ServiceAgreementItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creatorLegalEntity")
        stringAdapter.toJson(writer, value_.creatorLegalEntity)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value_.isMaster)
        writer.name("additions")
        mapAdapter.toJson(writer, value_.additions)
        writer.name("externalId")
        optionalStringAdapter.toJson(writer, value_.externalId)
        writer.name("approvalId")
        optionalStringAdapter.toJson(writer, value_.approvalId)
        writer.name("validFromDate")
        optionalStringAdapter.toJson(writer, value_.validFromDate)
        writer.name("validFromTime")
        optionalStringAdapter.toJson(writer, value_.validFromTime)
        writer.name("validUntilDate")
        optionalStringAdapter.toJson(writer, value_.validUntilDate)
        writer.name("validUntilTime")
        optionalStringAdapter.toJson(writer, value_.validUntilTime)
        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, value_.customerCategory)
        writer.endObject()
    }

    /**
     * 42 = 21 characters for the prefix + 20 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        this.append("GeneratedJsonAdapter(")
        this.append("ServiceAgreementItem")
        append(')')
    }
}
