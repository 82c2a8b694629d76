/*
 * Reads and writes ServiceAgreementUsersGetResponseBody as a JSON object with Moshi. fromJson
 * collects the six fields into locals and tracks in a bit mask which optional fields were present.
 * It then builds the object through a reflected default-arguments constructor, which is looked up
 * once and cached in constructorRef. toJson writes the same six keys in a fixed order. id,
 * externalId, legalEntityId and fullName are required, while additions and legalEntityName fall
 * back to the class defaults when absent.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ServiceAgreementUsersGetResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceAgreementUsersGetResponseBody>() {
    /**
     * The key order here fixes the indexes that selectName returns: id is 0 and legalEntityName is
     * 5, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "externalId", "legalEntityId", "fullName", "additions", "legalEntityName")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Built for a parameterized Map<String, String>, so Moshi reads additions as a JSON object of
     * string values.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "additions"
        )
    private val legalEntityNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "legalEntityName")

    @Volatile
    private var constructorRef: Constructor<ServiceAgreementUsersGetResponseBody>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreementUsersGetResponseBody {
        val result: ServiceAgreementUsersGetResponseBody
        // Starts with every bit set, so each optional parameter uses its default until its key is
        // read.
        var mask: Int = -1
        reader.beginObject()
        var id: String? = null
        var externalId: String? = null
        var legalEntityId: String? = null
        var fullName: String? = null
        var additions: Map<String, String>? = null
        var legalEntityName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: selectName returned -1, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here fails at once with unexpectedNull, but a missing key is
                    // only caught after the loop. A repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    if (externalId == null) throw Util.unexpectedNull(
                        "externalId",
                        "externalId",
                        reader
                    )
                }

                2 -> {
                    legalEntityId = stringAdapter.fromJson(reader)
                    if (legalEntityId == null) throw Util.unexpectedNull(
                        "legalEntityId",
                        "legalEntityId",
                        reader
                    )
                }

                3 -> {
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) throw Util.unexpectedNull("fullName", "fullName", reader)
                }

                4 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor instead of the default.
                    additions = additionsAdapter.fromJson(reader)
                    // Clearing bit 4 tells the constructor not to use the default for additions
                    mask = mask and 4294967279.toInt()
                }

                5 -> {
                    legalEntityName = legalEntityNameAdapter.fromJson(reader)
                    // Clearing bit 5 tells the constructor not to use the default for legalEntityName
                    mask = mask and 4294967263.toInt()
                }
            }
        }
        reader.endObject()
        // Synthetic default-arguments constructor: parameters whose mask bit is still set get their defaults
        var localConstructorRef: Constructor<ServiceAgreementUsersGetResponseBody>? =
            this.constructorRef
        if (localConstructorRef == null) {
            localConstructorRef = ServiceAgreementUsersGetResponseBody::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableMap::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        }
        // Eight slots: the six properties, then the mask and the default-constructor marker.
        val `object`: Array<Any?> = arrayOfNulls(8)
        // Example: {"id":"a","externalId":"b","legalEntityId":"c","fullName":"d","additions":{}}
        // leaves bit 5 set, so legalEntityName takes its default even though slot 5 holds null.
        var localId: String = id ?: throw Util.missingProperty("id", "id", reader)
        `object`[0] = localId
        `object`[1] =
            externalId ?: throw Util.missingProperty("externalId", "externalId", reader)
        `object`[2] =
            legalEntityId ?: throw Util.missingProperty(
                "legalEntityId",
                "legalEntityId",
                reader
            )
        `object`[3] = fullName ?: throw Util.missingProperty("fullName", "fullName", reader)
        `object`[4] = additions
        `object`[5] = legalEntityName
        `object`[6] = mask
        // The marker slot is always null.
        `object`[7] = null
        result = localConstructorRef.newInstance(*`object`)
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ServiceAgreementUsersGetResponseBody?) {
        // Null is rejected rather than written, so callers that need to write null must use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("legalEntityId")
        stringAdapter.toJson(writer, value.legalEntityId)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("legalEntityName")
        legalEntityNameAdapter.toJson(writer, value.legalEntityName)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, not the value being adapted.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ServiceAgreementUsersGetResponseBody"
                .toString() + ")"
    }
}
