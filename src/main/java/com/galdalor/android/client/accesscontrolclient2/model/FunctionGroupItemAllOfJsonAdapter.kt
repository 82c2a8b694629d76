/*
 * Converts FunctionGroupItemAllOf to and from JSON objects for Moshi. toJson writes all twelve
 * keys in a fixed order, passing each value to a sub-adapter fetched once from Moshi in the
 * constructor. fromJson reads keys in any order into locals, records in a bit mask which keys were
 * present, and then builds the object through a reflected constructor that takes that mask. That
 * constructor is looked up on the first fromJson call and cached for later calls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FunctionGroupItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<FunctionGroupItemAllOf>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson rely on them,
     * so inserting or reordering a name shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "approvalId", "name",
            "description", "serviceAgreementId", "permissions", "validFromDate", "validFromTime",
            "validUntilDate", "validUntilTime", "approvalTypeId", "type")

    /**
     * A single String adapter serves all ten string fields; the "id" argument names the property
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Builds the List<Permission> type at runtime, because a class literal alone cannot carry the
     * element type that Moshi needs to pick the Permission adapter.
     */
    private val nullableListOfPermissionAdapter: JsonAdapter<List<Permission>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Permission::class.java), emptySet(), "permissions")

    private val nullableFunctionGroupTypeAdapter: JsonAdapter<FunctionGroupType> =
            moshi.adapter(FunctionGroupType::class.java, emptySet(),
            "type")

    /**
     * Volatile so that a constructor stored by one thread is seen by the others; two threads
     * racing on the first fromJson both look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FunctionGroupItemAllOf>? = null

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = "GeneratedJsonAdapter(FunctionGroupItemAllOf)"

    override fun toJson(writer: JsonWriter, value: FunctionGroupItemAllOf?) {
        // Only a null top-level value is refused; a null field inside the object is still passed
        // on to its sub-adapter below.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, whether or not its value is null, in the same order
        // as the options list.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("approvalId")
        this.stringAdapter.toJson(writer, value.approvalId)

        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)

        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)

        writer.name("serviceAgreementId")
        this.stringAdapter.toJson(writer, value.serviceAgreementId)

        writer.name("permissions")
        this.nullableListOfPermissionAdapter.toJson(writer, value.permissions)

        writer.name("validFromDate")
        this.stringAdapter.toJson(writer, value.validFromDate)

        writer.name("validFromTime")
        this.stringAdapter.toJson(writer, value.validFromTime)

        writer.name("validUntilDate")
        this.stringAdapter.toJson(writer, value.validUntilDate)

        writer.name("validUntilTime")
        this.stringAdapter.toJson(writer, value.validUntilTime)

        writer.name("approvalTypeId")
        this.stringAdapter.toJson(writer, value.approvalTypeId)

        writer.name("type")
        this.nullableFunctionGroupTypeAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    /**
     * All locals start null, so a key missing from the JSON reaches the constructor as null with
     * its mask bit still set.
     */
    override fun fromJson(reader: JsonReader): FunctionGroupItemAllOf {
        var id: String? = null
        var approvalId: String? = null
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

        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        // Keys are handled in whatever order they appear; a repeated key overwrites the earlier
        // value and clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // Key k clears bit k (1 shl k); for example, JSON holding only id and type
                    // clears bits 0 and 11, taking mask from -1 to -2 and then to -2050.
                    mask = mask and 1.inv()
                }
                1 -> {
                    approvalId = this.stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    serviceAgreementId = this.stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    permissions = this.nullableListOfPermissionAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    validFromDate = this.stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    validFromTime = this.stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    validUntilDate = this.stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    validUntilTime = this.stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    approvalTypeId = this.stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    type = this.nullableFunctionGroupTypeAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // JSON do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before returning, leaving the reader just past this object
        // for any enclosing read.
        reader.endObject()

        // Finds the constructor that takes the twelve values plus an Int mask and a marker; in it,
        // each set mask bit makes that parameter fall back to its default, which is null for every
        // field here.
        val localConstructor: Constructor<FunctionGroupItemAllOf> = constructorRef
                ?: FunctionGroupItemAllOf::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, FunctionGroupType::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The final null fills the marker parameter; since every default is null, a missing key
        // leaves its field as it would be if the Builder had never set it.
        return localConstructor.newInstance(
            id,
            approvalId,
            name,
            description,
            serviceAgreementId,
            permissions,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            approvalTypeId,
            type,
            mask,
            null
        )
    }
}
