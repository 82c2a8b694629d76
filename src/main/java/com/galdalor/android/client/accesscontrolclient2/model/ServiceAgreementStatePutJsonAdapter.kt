/*
 * Reads and writes ServiceAgreementStatePut as a JSON object whose only key, state, is required,
 * handing the value to the Status adapter that Moshi supplies.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ServiceAgreementStatePutJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementStatePut>() {

    private val options = JsonReader.Options.of(
        "state"
    )

    private val statusAdapter = moshi.adapter<Status>(
        Status::class.java, emptySet(),
        "state"
    )

    override fun fromJson(reader: JsonReader): ServiceAgreementStatePut = reader.run {
        var state: Status? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    state = statusAdapter.fromJson(reader)
                    // An explicit JSON null for state fails at once with an error naming the
                    // property and the reader's path.
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Runs after the whole object has been consumed, so a missing state key is reported only
        // at the end; unknown keys are skipped, not rejected.
        ServiceAgreementStatePut(
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementStatePut?) {
        // A null value is rejected with a NullPointerException rather than written as JSON null.
        Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        value!!
        writer.run {
            beginObject()
            name("state")
            statusAdapter.toJson(writer, value.state)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreementStatePut)"
}
