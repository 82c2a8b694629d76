/*
 * Converts ServiceAgreementStateLegalEntities to and from a JSON object with the same five scalar
 * keys as the AllOf variant plus an additions object of string-to-string entries. fromJson
 * collects each key it meets and marks it in a presence bitmask. It passes that mask to a
 * reflectively found default-arguments constructor, so absent keys take their defaults. toJson
 * writes all six keys in one fixed order, and the constructor lookup is cached across calls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class ServiceAgreementStateLegalEntitiesJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceAgreementStateLegalEntities>() {

    /**
     * Position in this list is the index returned by selectName; because additions is first, every
     * other key's bit sits one place higher than in the AllOf adapter.
     */
    private val options = JsonReader.Options.of(
        "additions",
        "name",
        "id",
        "externalId",
        "contributeUsers",
        "contributeAccount"
    )

    /**
     * Built from a parameterized Map<String, String> type, so each entry of the JSON object must
     * have a string value for this adapter to read it.
     */
    private val mapStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java, String::class.java),
        emptySet(),
        "additions"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * Shared by both boolean keys; the boxed type lets the fields hold null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "contributeUsers"
    )

    @Volatile
    private var constructorRef: Constructor<ServiceAgreementStateLegalEntities>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreementStateLegalEntities = reader.run {
        var additions: Map<String, String>? = null
        var name: String? = null
        var id: String? = null
        var externalId: String? = null
        var contributeUsers: Boolean? = null
        var contributeAccount: Boolean? = null
        // Starts with all bits set, meaning all keys are absent. Example: if only additions and
        // contributeAccount appear, bits 0 and 5 are cleared, giving 0xffffffde, which is -34;
        // name, id, externalId and contributeUsers then take their defaults.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    additions = mapStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    contributeUsers = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    contributeAccount = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // The parameter list must match the constructor exactly and in order, including MutableMap
        // for additions; any mismatch makes getDeclaredConstructor throw NoSuchMethodException on
        // the first read.
        val localConstructor = constructorRef ?: ServiceAgreementStateLegalEntities::class.java
            .getDeclaredConstructor(
                MutableMap::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        localConstructor.newInstance(
            additions,
            name,
            id,
            externalId,
            contributeUsers,
            contributeAccount,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementStateLegalEntities?) {
        Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        value!!
        writer.run {
            beginObject()
            name("additions")
            mapStringStringAdapter.toJson(writer, value.additions)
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

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreementStateLegalEntities)"
}
