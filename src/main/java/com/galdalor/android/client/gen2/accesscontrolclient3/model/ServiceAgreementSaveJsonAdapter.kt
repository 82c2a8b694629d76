/*
 * Converts ServiceAgreementSave to and from JSON objects with Moshi. name, description,
 * participants and status are required: a JSON null for any of them fails at once with
 * unexpectedNull, and an absent one fails with missingProperty after the whole object has been
 * read. The seven other properties are optional, and a bitmask records which of them appeared.
 * That mask chooses between the plain constructor and a cached, reflectively found constructor
 * that fills in defaults. toJson writes all eleven properties in a fixed order.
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

public class ServiceAgreementSaveJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementSave>() {
    /**
     * Index i here is branch i in fromJson, and for the optional keys at 4 to 10 it is also the
     * mask bit that branch clears, so any change must keep all three in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "participants",
        "status",
        "additions",
        "externalId",
        "validFromDate",
        "validFromTime",
        "validUntilDate",
        "validUntilTime",
        "customerCategory"
    )

    /**
     * Shared by name and description; externalIdAdapter likewise serves externalId and the four
     * date and time strings.
     */
    private val nameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val participantsAdapter = moshi.adapter<List<Participant>>(Types.newParameterizedType(List::class.java, Participant::class.java), emptySet(), "participants")
    private val statusAdapter = moshi.adapter<Status>(Status::class.java, emptySet(), "status")
    private val additionsAdapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")
    private val externalIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "externalId")
    private val customerCategoryAdapter = moshi.adapter<CustomerCategory>(CustomerCategory::class.java, emptySet(), "customerCategory")

    @Volatile private var constructorRef: Constructor<ServiceAgreementSave>? = null

    override fun toString(): String =
        HashCombiner.buildString(
            42,
            "GeneratedJsonAdapter(ServiceAgreementSave)",
            "StringBuilder(capacity).\u2026builderAction).toString()"
        )

    override fun fromJson(reader: JsonReader): ServiceAgreementSave {
        var name: String? = null
        var description: String? = null
        var participants: List<Participant>? = null
        var status: Status? = null
        var additions: Map<String, String>? = null
        var externalId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var customerCategory: CustomerCategory? = null
        // Bits 0 to 3 belong to the required properties and are never cleared, since those are
        // checked for null instead; bit i for i from 4 to 10 is cleared when key i is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->
                {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // whole value must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                {
                    // The elvis turns a JSON null into an immediate failure, so a required
                    // property never holds null once read; a repeated key overwrites the earlier
                    // value.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 ->
                {
                    description =
                        nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                2 ->
                {
                    participants =
                        participantsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("participants", "participants", reader)
                }
                3 ->
                {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // 0xffffffef is -1 without bit 4. A JSON null here still counts as present, so
                    // additions receives null rather than its default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    externalId = externalIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    validFromDate = externalIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    validFromTime = externalIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    validUntilDate = externalIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    validUntilTime = externalIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                else ->
                {
                    // other indices are not expected
                }
            }
        }
        reader.endObject()
        // Every optional field was present: use the primary constructor, otherwise the one that fills in defaults
        return if (mask0 == 0xfffff80f.toInt()) {
            // 0xfffff80f is -1 with bits 4 to 10 cleared and bits 0 to 3 still set, so it matches
            // only when all seven optional keys appeared; input holding just the four required
            // keys leaves mask0 at -1 and takes the else branch.
            @Suppress("UNCHECKED_CAST")
            ServiceAgreementSave(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                participants = participants ?: throw Util.missingProperty(
                    "participants",
                    "participants",
                    reader
                ),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                additions = additions,
                externalId = externalId,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
                customerCategory = customerCategory
            )
        } else {
            // The lookup runs and is cached before the arguments below are evaluated, even when a
            // required property then turns out to be absent. The parameters are the eleven
            // property types in declaration order, then the int mask and the marker type.
            val localConstructor: Constructor<ServiceAgreementSave> =
                this.constructorRef ?:
                ServiceAgreementSave::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Status::class.java,
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CustomerCategory::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                    this.constructorRef = it
                }

            // Arguments are evaluated left to right, so the first absent required property in the
            // order name, description, participants, status is the one reported. Set bits in mask0
            // make the constructor use defaults for unseen optional properties; for example, if
            // additions was the only optional key read, bits 5 to 10 stay set.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                participants ?: throw Util.missingProperty(
                    "participants",
                    "participants",
                    reader
                ),
                status ?: throw Util.missingProperty("status", "status", reader),
                additions,
                externalId,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                customerCategory,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementSave?) {
        if (value == null) {
            // Rejects null instead of writing a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in constructor order, required ones first, whatever order
        // the input used; whether null optional properties appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("description")
        nameAdapter.toJson(writer, value.description)
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("externalId")
        externalIdAdapter.toJson(writer, value.externalId)
        writer.name("validFromDate")
        externalIdAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        externalIdAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        externalIdAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        externalIdAdapter.toJson(writer, value.validUntilTime)
        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, value.customerCategory)
        writer.endObject()
    }
}
