/*
 * Reads and writes ServiceAgreementParticipantsGetResponseBodyAllOf as a JSON object with five
 * keys, any of which may be absent or null. fromJson stores each recognised key in a local and
 * records in a bit mask which keys appeared. It then passes the values and the mask to a synthetic
 * constructor, which fills in defaults for the keys that never appeared. That constructor is found
 * by reflection on the first read and kept in constructorRef for later reads. toJson writes all
 * five keys back in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ServiceAgreementParticipantsGetResponseBodyAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceAgreementParticipantsGetResponseBodyAllOf>() {
    /**
     * The order of keys here fixes the indices that selectName returns, and the when branches in
     * fromJson depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "externalId",
        "name",
        "sharingUsers",
        "sharingAccounts",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "sharingUsers"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to others; it stays null
     * until the first fromJson call.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementParticipantsGetResponseBodyAllOf>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreementParticipantsGetResponseBodyAllOf {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var sharingUsers: Boolean? = null
        var sharingAccounts: Boolean? = null
        // Starts with every bit set, and each key read clears its own bit, from id at bit 0 to
        // sharingAccounts at bit 4. Bits still set tell the constructor to use that parameter's
        // default. For {"id":"a","name":"b"} the mask ends as 0xFFFFFFFA, so externalId,
        // sharingUsers and sharingAccounts take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here, so an explicit JSON null is stored. Its bit is
                    // still cleared, so the constructor receives null rather than the default.
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    sharingUsers = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sharingAccounts = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ServiceAgreementParticipantsGetResponseBodyAllOf> =
            this.constructorRef ?: ServiceAgreementParticipantsGetResponseBodyAllOf::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            externalId,
            name,
            sharingUsers,
            sharingAccounts,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementParticipantsGetResponseBodyAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("sharingUsers")
        booleanAdapter.toJson(writer, value.sharingUsers)

        writer.name("sharingAccounts")
        booleanAdapter.toJson(writer, value.sharingAccounts)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceAgreementParticipantsGetResponseBodyAllOf)"
    }
}
