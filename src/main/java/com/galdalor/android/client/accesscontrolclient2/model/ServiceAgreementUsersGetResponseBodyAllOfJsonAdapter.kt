/*
 * Converts a JSON object into a ServiceAgreementUsersGetResponseBodyAllOf and back, using one
 * shared string adapter for all five properties. fromJson accepts keys in any order and records in
 * a bit mask which ones appeared. It then passes the values and the mask to the class's
 * default-argument constructor, which is looked up once by reflection and cached. toJson writes
 * the five names in a fixed order and refuses a null value.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceAgreementUsersGetResponseBodyAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementUsersGetResponseBodyAllOf>() {
    /**
     * Caches the reflected constructor; volatile so a value stored by one thread is seen by the
     * others, and two racing threads at worst each look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementUsersGetResponseBodyAllOf>? = null
    /**
     * selectName returns a name's position in this list, so the order here must match the branch
     * numbers 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "legalEntityId", "fullName", "legalEntityName")
    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): ServiceAgreementUsersGetResponseBodyAllOf {
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var legalEntityId: kotlin.String? = null
        var fullName: kotlin.String? = null
        var legalEntityName: kotlin.String? = null
        // A cleared bit marks a property read from JSON; set bits make the constructor use the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Example: reading only "id" and "fullName" clears bits 0 and 3, which leaves
                    // mask0 at 0xfffffff6; a key repeated in the JSON overwrites the earlier value
                    // and clears the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    legalEntityId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    legalEntityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> { // Unknown name, skip it.
                    // An unknown key is consumed, name and then value, so the reader moves on to
                    // the next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup asks for five String parameters plus an int mask and the default-argument
        // marker, which is the Kotlin constructor form that takes defaults by mask.
        val localConstructor: Constructor<ServiceAgreementUsersGetResponseBodyAllOf> = this.constructorRef
            ?: ServiceAgreementUsersGetResponseBodyAllOf::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The values are passed by position, so their order must match the constructor's
        // parameters; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            id,
            externalId,
            legalEntityId,
            fullName,
            legalEntityName,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementUsersGetResponseBodyAllOf?) {
        // A null value is rejected here; a caller that must write null wraps this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names go out in this fixed order whatever order the input had, and the shared string
        // adapter writes each value.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("legalEntityId")
        stringAdapter.toJson(writer, value.legalEntityId)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("legalEntityName")
        stringAdapter.toJson(writer, value.legalEntityName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceAgreementUsersGetResponseBodyAllOf)"
    }
}
