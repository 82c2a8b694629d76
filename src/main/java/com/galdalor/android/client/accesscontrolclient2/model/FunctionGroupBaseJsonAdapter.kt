/*
 * Converts FunctionGroupBase to and from JSON objects with Moshi, using one adapter per property
 * type. fromJson reads the keys into local variables and rejects required strings that are null or
 * absent. It also records in a bit mask which optional keys appeared, then builds the object
 * through a reflected constructor that takes that mask, so absent optional properties get the
 * constructor's defaults. toJson writes all ten keys in a fixed order, and the constructor lookup
 * is cached in a field shared by all calls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * See [FunctionGroupBase]
 */
class FunctionGroupBaseJsonAdapter(moshi: Moshi) : JsonAdapter<FunctionGroupBase>() {

    /**
     * selectName returns an index into this list, and the branches in fromJson match these
     * indexes, so reordering the list changes which branch handles each key.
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
        "type"
    )

    /**
     * Shared by name, description and serviceAgreementId for both reading and writing; fromJson
     * turns a null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val permissionsAdapter: JsonAdapter<List<Permission>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Permission::class.java), emptySet(), "permissions")

    /**
     * Shared by the five optional string keys; unlike stringAdapter, its null results are stored
     * as they are.
     */
    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "validFromDate")

    private val typeAdapter: JsonAdapter<FunctionGroupType?> = moshi.adapter(FunctionGroupType::class.java, emptySet(),
        "type")

    /**
     * Holds the constructor found on the first fromJson call so later calls skip the reflection
     * lookup; volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<FunctionGroupBase>? = null

    override fun fromJson(reader: JsonReader): FunctionGroupBase = reader.run {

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
        // One bit per constructor parameter, all set at the start; reading permissions through
        // type clears bits 3 to 9, and a bit still set tells the constructor to use that
        // parameter's default. Example: a body with the required keys plus type ends as -1 and
        // 0xfffffdff, with only bit 9 cleared, so bits 3 to 8 stay set and those six parameters
        // take defaults.
        var mask0 = -1
        this.beginObject()
        while (this.hasNext()) {
            when (this.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored.
                    this.skipName()
                    this.skipValue()
                }
                // An explicit null for a required key fails here at once; if a key appears twice,
                // the last value wins.
                0 -> name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this)
                1 -> description = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("description",
                    "description", this)
                2 -> serviceAgreementId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "serviceAgreementId", "serviceAgreementId", this)
                // An explicit JSON null still clears the bit, so null is passed rather than the
                // default.
                3 -> permissions = permissionsAdapter.fromJson(this)
                    .also { mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> validFromDate = optionalStringAdapter.fromJson(this)
                    .also { mask0 = mask0 and 0xffffffef.toInt() }
                5 -> validFromTime = optionalStringAdapter.fromJson(this)
                    .also { mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> validUntilDate = optionalStringAdapter.fromJson(this)
                    .also { mask0 = mask0 and 0xffffffbf.toInt() }
                7 -> validUntilTime = optionalStringAdapter.fromJson(this)
                    .also { mask0 = mask0 and 0xffffff7f.toInt() }
                8 ->
                    approvalTypeId = optionalStringAdapter.fromJson(this)
                        .also { mask0 = mask0 and 0xfffffeff.toInt() }
                9 ->
                    type = typeAdapter.fromJson(this)
                        .also { mask0 = mask0 and 0xfffffdff.toInt() }
            }
        }
        this.endObject()
        val localConstructor: Constructor<FunctionGroupBase>? = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the constructor's declared order, ending with the Int
            // mask and the marker type; this local shadows the field, which is set through the
            // labeled this.
            val constructorRef =
                FunctionGroupBase::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FunctionGroupType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this@FunctionGroupBaseJsonAdapter.constructorRef = it }
            // Required values are checked only here, after the whole object is read, so an absent
            // key is reported as missing rather than as null.
            constructorRef.newInstance(
                name ?: throw Util.missingProperty("name", "name", this),
                description ?: throw Util.missingProperty("description", "description", this),
                serviceAgreementId ?: throw Util.missingProperty(
                    "serviceAgreementId", "serviceAgreementId", this),
                permissions,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                approvalTypeId,
                type,
                mask0,
                null
            )
        } else {
            // Must pass exactly the same arguments as the first-call branch above.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", this),
                description ?: throw Util.missingProperty("description", "description", this),
                serviceAgreementId ?: throw Util.missingProperty(
                    "serviceAgreementId", "serviceAgreementId", this),
                permissions,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                approvalTypeId,
                type,
                mask0,
                null
            )
        }
    }

    override
    fun toJson(writer: JsonWriter, value: FunctionGroupBase?) {
        // A null value is rejected instead of being written as JSON null, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key in the same order as options, including optional ones whose value is
        // null, each through the adapter used to read it.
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
        optionalStringAdapter.toJson(writer, value.validFromDate)

        writer.name("validFromTime")
        optionalStringAdapter.toJson(writer, value.validFromTime)

        writer.name("validUntilDate")
        optionalStringAdapter.toJson(writer, value.validUntilDate)

        writer.name("validUntilTime")
        optionalStringAdapter.toJson(writer, value.validUntilTime)

        writer.name("approvalTypeId")
        optionalStringAdapter.toJson(writer, value.approvalTypeId)

        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(FunctionGroupBase)"
}
