/*
 * Converts TurnoversGetResponseBody to and from JSON with Moshi, with one delegate adapter per
 * property type taken from the Moshi instance at construction. Reading matches names against a
 * fixed options table and records in a bit mask which optional properties were present. It then
 * calls the class's default-arguments constructor, found by reflection and cached, so absent
 * properties take their declared defaults. Writing emits all seven names in a fixed order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class TurnoversGetResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TurnoversGetResponseBody>() {
    /**
     * The order here fixes the indices that selectName returns, from turnovers at 0 to additions
     * at 6, and the when branches and mask bits in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("turnovers", "arrangementIds",
            "intervalDuration", "avgCreditAmount", "avgDebitAmount", "forecast", "additions")

    private val turnoversAdapter: JsonAdapter<List<Turnover>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Turnover::class.java),
            emptySet(), "turnovers")

    private val arrangementIdsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "arrangementIds")

    private val intervalDurationAdapter: JsonAdapter<Duration> =
            moshi.adapter(Duration::class.java, emptySet(), "intervalDuration")

    private val currencyAdapter: JsonAdapter<Currency> =
            moshi.adapter(Currency::class.java, emptySet(), "avgCreditAmount")

    private val forecastAdapter: JsonAdapter<List<Turnover>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Turnover::class.java),
            emptySet(), "forecast")

    private val additionsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * Filled on the first fromJson call. It is volatile so that other threads see a stored
     * constructor, and two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TurnoversGetResponseBody>? = null

    public override fun toString(): String = buildString(39) {
                append("GeneratedJsonAdapter(").append("TurnoversGetResponseBody").append(')') }

    public override fun fromJson(reader: JsonReader): TurnoversGetResponseBody {
        reader.beginObject()
        // All bits start set, and a set bit tells the constructor to use that parameter's default.
        // Each optional property clears its own bit when its name is read. For example, reading
        // only forecast gives -1 and 0xffffffdf = -33, which clears bit 5. Bit 0, for turnovers,
        // is never cleared.
        var mask0 = -1
        var turnovers: List<Turnover>? = null
        var arrangementIds: List<String>? = null
        var intervalDuration: Duration? = null
        var avgCreditAmount: Currency? = null
        var avgDebitAmount: Currency? = null
        var forecast: List<Turnover>? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent turnovers key is
                // caught only after the whole object has been read.
                0 -> turnovers = turnoversAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("turnovers", "turnovers", reader)
                1 -> {
                    arrangementIds = arrangementIdsAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1 (value 2) even when the value read is null, so a
                    // present null ends the same as an absent key.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    intervalDuration = intervalDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    avgCreditAmount = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    avgDebitAmount = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    forecast = forecastAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name,
                    // whatever shape the ignored value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        val constructor: Constructor<TurnoversGetResponseBody> = if (localConstructorRef == null) {
            // The parameter types must match the primary constructor's order, followed by the int
            // mask and the marker; otherwise getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = TurnoversGetResponseBody::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, Duration::class.java, Currency::class.java,
                Currency::class.java, List::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            localConstructor
        } else {
            localConstructorRef
        }
        return constructor.newInstance(
            turnovers ?: throw Util.missingProperty("turnovers", "turnovers", reader),
            arrangementIds,
            intervalDuration,
            avgCreditAmount,
            avgDebitAmount,
            forecast,
            additions,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TurnoversGetResponseBody?) {
        if (value_ == null) {
            // A nullable body has to be written through nullSafe(). Below, every name is written
            // even when its value is null.
            throw NullPointerException("value" + " was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("turnovers")
        turnoversAdapter.toJson(writer, value_.turnovers)
        writer.name("arrangementIds")
        arrangementIdsAdapter.toJson(writer, value_.arrangementIds)
        writer.name("intervalDuration")
        intervalDurationAdapter.toJson(writer, value_.intervalDuration)
        writer.name("avgCreditAmount")
        currencyAdapter.toJson(writer, value_.avgCreditAmount)
        writer.name("avgDebitAmount")
        currencyAdapter.toJson(writer, value_.avgDebitAmount)
        writer.name("forecast")
        forecastAdapter.toJson(writer, value_.forecast)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
