/*
 * Reads and writes NewMasterServiceAgreementAllOf as a JSON object for Moshi. fromJson collects
 * each known key into a local variable and records which optional keys were present in a bit mask.
 * It then calls the class's defaults constructor by reflection so that absent keys take their
 * declared defaults. toJson writes all seven keys in a fixed order. The adapters for the
 * individual values are built once per instance from the Moshi passed in, and the reflected
 * constructor is cached after its first use.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewMasterServiceAgreementAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewMasterServiceAgreementAllOf>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on those positions, so reordering or inserting a name means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "serviceAgreementName",
            "serviceAgreementDescription",
            "serviceAgreementValidFromDate",
            "serviceAgreementValidFromTime",
            "serviceAgreementValidUntilDate",
            "serviceAgreementValidUntilTime",
            "serviceAgreementState",
        )

    /**
     * Built from the same String type as nullableStringAdapter; the non-null rule for the required
     * fields is enforced in fromJson instead.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serviceAgreementName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceAgreementValidFromDate")

    private val statusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "serviceAgreementState")

    @Volatile
    private var constructorRef: Constructor<NewMasterServiceAgreementAllOf>? = null

    override fun fromJson(reader: JsonReader): NewMasterServiceAgreementAllOf {
        var serviceAgreementName: String? = null
        var serviceAgreementDescription: String? = null
        var serviceAgreementValidFromDate: String? = null
        var serviceAgreementValidFromTime: String? = null
        var serviceAgreementValidUntilDate: String? = null
        var serviceAgreementValidUntilTime: String? = null
        var serviceAgreementState: Status? = null
        // A set bit makes the constructor use the default for that parameter.
        var mask0 = -1

        // Expects the value to be a JSON object; anything else makes the reader throw before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, while a
                // missing key fails later with missingProperty.
                0 -> serviceAgreementName =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceAgreementName",
                            "serviceAgreementName",
                            reader)
                1 -> serviceAgreementDescription =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceAgreementDescription",
                            "serviceAgreementDescription",
                            reader)
                // Each optional key clears its parameter's bit so its value, even a JSON null, is
                // passed instead of the default. For example, with only validFromDate and state
                // present, -1 becomes 0xfffffffb and then 0xffffffbb, leaving bits 3 to 5 set, so
                // from-time, until-date and until-time take their defaults.
                2 -> {
                    serviceAgreementValidFromDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    serviceAgreementValidFromTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    serviceAgreementValidUntilDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    serviceAgreementValidUntilTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    serviceAgreementState = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned with the next key, so extra
                    // server fields are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor with the seven properties, an int mask and a marker type, which
        // is the one Kotlin generates for parameters with defaults. Bits for the two required
        // parameters stay set but have no defaults to apply.
        val localConstructor: Constructor<NewMasterServiceAgreementAllOf> = this.constructorRef
            ?: NewMasterServiceAgreementAllOf::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Status::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes null for the marker argument. The mask decides which of the optional arguments
        // are replaced by defaults.
        return localConstructor.newInstance(
            serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName",
                "serviceAgreementName",
                reader),
            serviceAgreementDescription ?: throw Util.missingProperty("serviceAgreementDescription",
                "serviceAgreementDescription",
                reader),
            serviceAgreementValidFromDate,
            serviceAgreementValidFromTime,
            serviceAgreementValidUntilDate,
            serviceAgreementValidUntilTime,
            serviceAgreementState,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value outright; callers that need to write null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: NewMasterServiceAgreementAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceAgreementName")
        stringAdapter.toJson(writer, value.serviceAgreementName)
        writer.name("serviceAgreementDescription")
        stringAdapter.toJson(writer, value.serviceAgreementDescription)
        writer.name("serviceAgreementValidFromDate")
        // Null optional values are still handed to the adapter, so the writer's own null settings
        // decide whether the key appears in the output.
        nullableStringAdapter.toJson(writer, value.serviceAgreementValidFromDate)
        writer.name("serviceAgreementValidFromTime")
        nullableStringAdapter.toJson(writer, value.serviceAgreementValidFromTime)
        writer.name("serviceAgreementValidUntilDate")
        nullableStringAdapter.toJson(writer, value.serviceAgreementValidUntilDate)
        writer.name("serviceAgreementValidUntilTime")
        nullableStringAdapter.toJson(writer, value.serviceAgreementValidUntilTime)
        writer.name("serviceAgreementState")
        statusAdapter.toJson(writer, value.serviceAgreementState)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NewMasterServiceAgreementAllOf)"
    }
}
