/*
 * Converts ServiceAgreementSaveAllOf to and from JSON objects with Moshi, handing each property to
 * an adapter obtained from the Moshi instance at construction. fromJson reads keys in any order
 * and matches them by index against the options list. It records in a bitmask which of the ten
 * properties appeared, then builds the object through the plain constructor if all ten did, or
 * else through a reflectively found defaults constructor cached in a volatile field. Every
 * property is passed as nullable, so no key is required, and toJson writes all ten in a fixed
 * order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ServiceAgreementSaveAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementSaveAllOf>() {
    /**
     * Key order fixes the indices selectName returns: index i must match branch i of the when in
     * fromJson and mask bit i (value 1 shl i), so reordering or inserting a key means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalId",
        "name",
        "description",
        "participants",
        "validFromDate",
        "validFromTime",
        "validUntilDate",
        "validUntilTime",
        "status",
        "customerCategory"
    )

    /**
     * One String adapter serves all seven text properties; the last argument only names the
     * property in error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "externalId")
    private val participantsAdapter = moshi.adapter<List<Participant>>(Types.newParameterizedType(List::class.java, Participant::class.java), emptySet(), "participants")
    private val statusAdapter = moshi.adapter<Status>(Status::class.java, emptySet(), "status")
    private val customerCategoryAdapter = moshi.adapter<CustomerCategory>(CustomerCategory::class.java, emptySet(), "customerCategory")

    @Volatile private var constructorRef: Constructor<ServiceAgreementSaveAllOf>? = null

    override fun toString(): String =
        HashCombiner.buildString(
            47,
            "GeneratedJsonAdapter(ServiceAgreementSaveAllOf)",
            "StringBuilder(capacity).\u2026builderAction).toString()"
        )

    override fun fromJson(reader: JsonReader): ServiceAgreementSaveAllOf {
        var externalId: String? = null
        var name: String? = null
        var description: String? = null
        var participants: List<Participant>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var status: Status? = null
        var customerCategory: CustomerCategory? = null
        // Starts with all 32 bits set; reading key i clears bit i, so a set bit among bits 0 to 9
        // marks a property absent from the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->
                {
                    // On -1, selectName has not consumed the name, so both the name and its whole
                    // value, nested objects included, must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null reaches the
                    // constructor as null instead of being replaced by the default; a repeated key
                    // overwrites the earlier value.
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    participants = participantsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                else ->
                {
                    // other indices are not expected
                }
            }
        }
        reader.endObject()
        // Every field was present: use the primary constructor, otherwise the one that fills in defaults
        return if (mask0 == 0xfffffc00.toInt()) {
            // 0xfffffc00 is -1 with bits 0 to 9 cleared, so it matches only when all ten keys were
            // seen; input with just externalId and name leaves mask0 at 0xfffffffc and takes the
            // else branch.
            @Suppress("UNCHECKED_CAST")
            ServiceAgreementSaveAllOf(
                externalId = externalId,
                name = name,
                description = description,
                participants = participants,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
                status = status,
                customerCategory = customerCategory
            )
        } else {
            // Parameter list is the ten property types in declaration order, then an int mask and
            // Moshi's DefaultConstructorMarker type, the shape of the constructor Kotlin generates
            // for default arguments.
            val localConstructor: Constructor<ServiceAgreementSaveAllOf> =
                this.constructorRef ?:
                ServiceAgreementSaveAllOf::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Status::class.java,
                    CustomerCategory::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                    this.constructorRef = it
                }

            // Each set bit in mask0 tells the constructor to use the declared default instead of
            // the null passed in that slot; with only externalId and name read, bits 2 to 9 are
            // set, so the other eight take their defaults.
            localConstructor.newInstance(
                externalId,
                name,
                description,
                participants,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                status,
                customerCategory,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementSaveAllOf?) {
        if (value == null) {
            // Rejects null instead of writing a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through their adapters; whether their keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value.validUntilTime)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, value.customerCategory)
        writer.endObject()
    }
}
