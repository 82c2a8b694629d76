/*
 * Converts ServiceAgreementItemAllOf objects to and from JSON objects with Moshi; all thirteen
 * properties are nullable and none is required. The constructor looks up one child adapter per
 * value type once, and fromJson and toJson reuse them on every call. While reading, fromJson
 * records in a bit mask which names it met. When all thirteen were present it calls the ordinary
 * constructor; otherwise it calls Kotlin's default-argument constructor through reflection, so
 * that absent names keep their declared defaults. That reflected constructor is looked up on first
 * need and cached in constructorRef.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ServiceAgreementItemAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceAgreementItemAllOf>() {
    /**
     * selectName returns a name's position in this list, so the when branches and their mask bits
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options

    /**
     * Shared by all ten String properties.
     */
    private val stringAdapter: JsonAdapter<String?>

    private val statusAdapter: JsonAdapter<Status?>

    /**
     * Created with Boolean::class.javaObjectType, which is the boxed java.lang.Boolean type and
     * matches the nullable isMaster parameter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?>

    private val customerCategoryAdapter: JsonAdapter<CustomerCategory?>

    @Volatile
    private var constructorRef: Constructor<ServiceAgreementItemAllOf>? = null

    init {
        options = JsonReader.Options.of("creatorLegalEntity",
            "status",
            "id",
            "externalId",
            "approvalId",
            "name",
            "description",
            "isMaster",
            "validFromDate",
            "validFromTime",
            "validUntilDate",
            "validUntilTime",
            "customerCategory")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "creatorLegalEntity")
        statusAdapter = moshi.adapter(Status::class.java, emptySet(), "status")
        booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaster")
        customerCategoryAdapter = moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")
    }

    override fun fromJson(reader: JsonReader): ServiceAgreementItemAllOf {
        var creatorLegalEntity: String? = null
        var status: Status? = null
        var id: String? = null
        var externalId: String? = null
        var approvalId: String? = null
        var name: String? = null
        var description: String? = null
        var isMaster: Boolean? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var customerCategory: CustomerCategory? = null
        // Starts with all 32 bits set, and each name read clears one bit. The bit number equals
        // the property's constructor parameter position: creatorLegalEntity is bit 0 and
        // customerCategory is bit 12.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the index of the name in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    creatorLegalEntity = stringAdapter.fromJson(reader)
                    // 0xFFFFFFFE clears bit 0. The bit clears even when the JSON value is null, so
                    // the property then receives null rather than its default.
                    mask = mask and (0xFFFFFFFE).toInt()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFD).toInt()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFB).toInt()
                }
                3 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFF7).toInt()
                }
                4 -> {
                    approvalId = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFEF).toInt()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFDF).toInt()
                }
                6 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFBF).toInt()
                }
                7 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFF7F).toInt()
                }
                8 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFEFF).toInt()
                }
                9 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFDFF).toInt()
                }
                10 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFBFF).toInt()
                }
                11 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFF7FF).toInt()
                }
                12 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask = mask and (0xFFFFEFFF).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown name and its whole value, including any nested object
                    // or array, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFE000 is the mask with bits 0 to 12 all cleared, which happens only when every one
        // of the thirteen names appeared. If only description (bit 6) was absent, mask would be
        // 0xFFFFE040 and the reflective path below would run instead.
        return if (mask == (0xFFFFE000).toInt()) {
            ServiceAgreementItemAllOf(
                creatorLegalEntity = creatorLegalEntity,
                status = status,
                id = id,
                externalId = externalId,
                approvalId = approvalId,
                name = name,
                description = description,
                isMaster = isMaster,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
                customerCategory = customerCategory
            )
        } else {
            // Kotlin's synthetic constructor takes the thirteen properties, then an Int mask, then
            // a marker argument. These parameter types must match the property types and order
            // exactly, or getDeclaredConstructor throws.
            val localConstructor: Constructor<ServiceAgreementItemAllOf> =
                this.constructorRef ?:
                ServiceAgreementItemAllOf::class.java.getDeclaredConstructor(String::class.java,
                        Status::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, CustomerCategory::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Each bit still set in mask makes the constructor use the declared default for that
            // parameter, replacing the null passed in that position; the trailing null fills the
            // marker slot.
            localConstructor.newInstance(creatorLegalEntity, status, id, externalId, approvalId, name, description,
                    isMaster, validFromDate, validFromTime, validUntilDate, validUntilTime, customerCategory, mask,
                    null)
        }
    }

    /**
     * Writes all thirteen names in one fixed order, whatever order the input had. A null object is
     * rejected, so callers that need to write null must wrap the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: ServiceAgreementItemAllOf?) {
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
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value_.approvalId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value_.isMaster)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value_.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value_.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value_.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value_.validUntilTime)
        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, value_.customerCategory)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact length of the result: 21 characters for the prefix, 25 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        this.append("GeneratedJsonAdapter(")
        this.append("ServiceAgreementItemAllOf")
        append(')')
    }
}
