/*
 * Converts ServiceAgreementStateLegalEntitiesAllOf to and from a JSON object with the keys name,
 * id, externalId, contributeUsers and contributeAccount. Reading records in a bitmask which keys
 * appeared. It then builds the object reflectively through a constructor that takes that mask, so
 * absent keys get the class's defaults. Writing emits all five keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class ServiceAgreementStateLegalEntitiesAllOfJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceAgreementStateLegalEntitiesAllOf>() {

    /**
     * Position in this list is the index selectName returns, and it must match the when branches
     * in fromJson; reordering the names would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "name",
        "id",
        "externalId",
        "contributeUsers",
        "contributeAccount"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "name"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "contributeUsers"
    )

    /**
     * Cached after the first read and volatile so other threads see it; two threads racing on the
     * first read may both look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementStateLegalEntitiesAllOf>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreementStateLegalEntitiesAllOf = reader.run {
        var name: String? = null
        var id: String? = null
        var externalId: String? = null
        var contributeUsers: Boolean? = null
        var contributeAccount: Boolean? = null
        // Bit i set means key i was not seen, and each branch clears its bit even when the JSON
        // value is null. Example: if only name and contributeUsers are present, bits 0 and 3 are
        // cleared, giving 0xfffffff6, which is -10.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    contributeUsers = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    contributeAccount = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unrecognised name, so both the
                    // name and its value must be skipped before the loop can move on.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Looks up the Kotlin default-arguments constructor, whose trailing int mask and marker
        // tell it which parameters should take their declared defaults.
        val localConstructor = constructorRef ?: ServiceAgreementStateLegalEntitiesAllOf::class.java
            .getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        localConstructor.newInstance(
            name,
            id,
            externalId,
            contributeUsers,
            contributeAccount,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementStateLegalEntitiesAllOf?) {
        Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        value!!
        writer.run {
            beginObject()
            name("name")
            stringAdapter.toJson(writer, value.name)
            name("id")
            stringAdapter.toJson(writer, value.id)
            name("externalId")
            stringAdapter.toJson(writer, value.externalId)
            name("contributeUsers")
            nullableBooleanAdapter.toJson(writer, value.contributeUsers)
            name("contributeAccount")
            nullableBooleanAdapter.toJson(writer, value.contributeAccount)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreementStateLegalEntitiesAllOf)"
}
