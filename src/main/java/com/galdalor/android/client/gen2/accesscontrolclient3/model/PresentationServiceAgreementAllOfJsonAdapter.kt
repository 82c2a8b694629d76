/*
 * Converts the service agreement model to and from JSON for Moshi. fromJson reads the object one
 * key at a time and keeps each known value in a local. A bitmask records which of the fourteen
 * keys appeared, and it decides between calling the constructor directly and calling Kotlin's
 * defaults constructor through reflection, which is looked up once and cached. toJson hands off to
 * writeAgreement, which writes every key in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Child adapters come from the Moshi instance passed in, once per adapter instance, and are reused
 * for every read and write.
 */
class PresentationServiceAgreementAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationServiceAgreementAllOf>() {
    /**
     * The position of each name is the index that selectName returns, and it must match the branch
     * number in fromJson and the bit that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creatorLegalEntity",
            "status", "numberOfParticipants", "creatorLegalEntityName", "id", "externalId", "name",
            "description", "isMaster", "validFromDate", "validFromTime", "validUntilDate",
            "validUntilTime", "customerCategory")
    /**
     * One adapter serves all ten String properties. The last argument only labels the field for
     * Moshi.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "creatorLegalEntity")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    /**
     * javaObjectType asks for the boxed Integer type, so the adapter's type lines up with the
     * nullable Int property.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfParticipants")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaster")
    private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> =
            moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

    /**
     * Caches the reflective constructor lookup. Volatile makes one thread's stored constructor
     * visible to the others. If two threads race, each looks it up and both store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationServiceAgreementAllOf>? = null

    /**
     * Writing is delegated so that the null check and key order live in one method.
     */
    override fun toJson(writer: JsonWriter, value: PresentationServiceAgreementAllOf?): Unit =
            writeAgreement(writer, value)

    /**
     * Reads one JSON object, or throws from the reader if the next token is not an object. Keys
     * may come in any order.
     */
    override fun fromJson(reader: JsonReader): PresentationServiceAgreementAllOf {
        reader.beginObject()
        var creatorLegalEntity: String? = null
        var status: Status? = null
        var numberOfParticipants: Int? = null
        var creatorLegalEntityName: String? = null
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var description: String? = null
        var isMaster: Boolean? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var customerCategory: CustomerCategory? = null
        // All 32 bits start set. Each recognised key clears bit n, where n is its index in
        // options, so a set bit among the low 14 marks a key that never appeared.
        var mask: Int = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, otherwise the reader would
                    // land on the value when it expects the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one, and
                    // clearing the bit again changes nothing.
                    creatorLegalEntity = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    numberOfParticipants = intAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    creatorLegalEntityName = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        // Consumes the closing brace. The reader then sits after this object for whatever reads
        // next.
        reader.endObject()
        // Every field was present: use the primary constructor directly.
        if (mask == -16384) {
            // Clearing bits 0 to 13 from -1 leaves 0xFFFFC000, which is -16384, so equality here
            // means all fourteen keys were read, even if some of them carried null.
            return PresentationServiceAgreementAllOf(creatorLegalEntity,
                    status,
                    numberOfParticipants,
                    creatorLegalEntityName,
                    id,
                    externalId,
                    name,
                    description,
                    isMaster,
                    validFromDate,
                    validFromTime,
                    validUntilDate,
                    validUntilTime,
                    customerCategory)
        } else {
            // Missing fields get their defaults through the synthetic defaults constructor.
            var localConstructor: Constructor<PresentationServiceAgreementAllOf>? = constructorRef
            // The lookup happens only on the first read that is missing a key. Later reads reuse
            // the cached constructor.
            if (localConstructor == null) {
                // The signature is the fourteen property types in constructor order, then a
                // primitive int for the mask, then Moshi's marker type. It must match Kotlin's
                // defaults constructor exactly, or the lookup throws NoSuchMethodException.
                localConstructor = PresentationServiceAgreementAllOf::class.java.getDeclaredConstructor(
                    String::class.java,
                    Status::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CustomerCategory::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached only after a successful lookup, so a failed lookup is retried on the next
                // read.
                constructorRef = localConstructor
            }
            // Each set bit tells the defaults constructor to use that parameter's default, which
            // is null here. For example, if only creatorLegalEntity and id arrive, clearing bits 0
            // and 4 leaves 0xFFFFFFEE, which is -18, and the other twelve properties take their
            // null defaults. The final null fills the marker parameter.
            return localConstructor!!.newInstance(creatorLegalEntity,
                    status,
                    numberOfParticipants,
                    creatorLegalEntityName,
                    id,
                    externalId,
                    name,
                    description,
                    isMaster,
                    validFromDate,
                    validFromTime,
                    validUntilDate,
                    validUntilTime,
                    customerCategory,
                    mask,
                    null)
        }
    }

    /**
     * Identifies this adapter in Moshi's debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PresentationServiceAgreementAllOf)"

    /**
     * Writes a non-null instance as one JSON object, with the keys in constructor order.
     */
    fun writeAgreement(writer: JsonWriter, value: PresentationServiceAgreementAllOf?) {
        // Null is rejected here, so callers that need to write a null value must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written, null or not. Each child adapter then writes the value
        // that goes with its name.
        writer.beginObject()
        writer.name("creatorLegalEntity")
        stringAdapter.toJson(writer, value.creatorLegalEntity)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("numberOfParticipants")
        intAdapter.toJson(writer, value.numberOfParticipants)
        writer.name("creatorLegalEntityName")
        stringAdapter.toJson(writer, value.creatorLegalEntityName)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value.isMaster)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value.validUntilTime)
        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, value.customerCategory)
        writer.endObject()
    }
}
