/*
 * Reads and writes the two-field progress-status JSON object with Moshi. Each field's value goes
 * to a nested adapter that is fetched once from the Moshi instance when this adapter is built.
 * fromJson records which of the two names appeared in a bitmask. It then builds the result through
 * a reflective constructor that supplies defaults for the names that were absent, and caches that
 * constructor after its first use. toJson always writes both names in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.client.paymentorderclient2.model.PaymentOrderProgressStatusGet.ProgressStatus
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PaymentOrderProgressStatusGetJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaymentOrderProgressStatusGet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("progressStatus", "additions")

    private val progressStatusAdapter: JsonAdapter<ProgressStatus> =
            moshi.adapter(ProgressStatus::class.java, emptySet(), "progressStatus")

    private val additionsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<PaymentOrderProgressStatusGet>? = null

    override fun fromJson(reader: JsonReader): PaymentOrderProgressStatusGet {
        reader.beginObject()

        var progressStatus: ProgressStatus? = null
        var additions: Map<String, String>? = null
        // Every bit starts set, and reading a field clears its bit. Any bit still set tells the
        // constructor to use that parameter's default. With only "progressStatus" present, the
        // mask ends as -2, so additions falls back to its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    progressStatus = progressStatusAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    additions = additionsAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Several threads may fill this volatile cache at once. Each one looks up the same
        // constructor, so whichever write lands last gives the same result.
        val localConstructor: Constructor<PaymentOrderProgressStatusGet> =
            this.constructorRef ?:
                    PaymentOrderProgressStatusGet::class.java.getDeclaredConstructor(ProgressStatus::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
        // The trailing null goes to the marker parameter. The mask decides which of the first two
        // arguments are replaced by defaults.
        return localConstructor.newInstance(progressStatus, additions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PaymentOrderProgressStatusGet?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("progressStatus")
        progressStatusAdapter.toJson(writer, value.progressStatus)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String {
        return HashCombiner.buildString(51, "GeneratedJsonAdapter(PaymentOrderProgressStatusGet)",
                "StringBuilder(capacity).…builderAction).toString()")
    }
}
