/*
 * Converts TurnoversGetResponseBody to and from JSON objects with Moshi. Reading matches each key
 * against a fixed option list, hands the value to a per-type delegate adapter created once in the
 * constructor, and records in a bit mask which optional properties appeared. That mask decides
 * whether the primary constructor is called directly or through a reflectively found defaults
 * constructor, which is cached in a volatile field after first use. Writing emits all seven keys
 * in declaration order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TurnoversGetResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TurnoversGetResponseBody>() {
    /**
     * The index order here is what the when branches in fromJson rely on: position 0 is turnovers
     * and position 6 is additions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "turnovers", "arrangementIds", "intervalDuration", "avgCreditAmount",
            "avgDebitAmount", "forecast", "additions")

    private val turnoversAdapter: JsonAdapter<List<Turnover>> =
        moshi.adapter(newParameterizedType(List::class.java, Turnover::class.java),
      emptySet(),
      "turnovers")

    private val arrangementIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "arrangementIds")

    private val intervalDurationAdapter: JsonAdapter<Duration> =
        moshi.adapter(Duration::class.java, emptySet(), "intervalDuration")

    /**
     * One delegate serves both average amount fields, since both have the Currency type.
     */
    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter(Currency::class.java, emptySet(), "avgCreditAmount")

    private val forecastAdapter: JsonAdapter<List<Turnover>> =
        moshi.adapter(newParameterizedType(List::class.java, Turnover::class.java),
      emptySet(),
      "forecast")

    private val additionsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(),
      "additions")

    /**
     * Concurrent first reads may each look the constructor up, but they store an equivalent value,
     * and volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TurnoversGetResponseBody>? = null

    override fun fromJson(reader: JsonReader): TurnoversGetResponseBody {
        var turnovers: List<Turnover>? = null
        var arrangementIds: List<String>? = null
        var intervalDuration: Duration? = null
        var avgCreditAmount: Currency? = null
        var avgDebitAmount: Currency? = null
        var forecast: List<Turnover>? = null
        var additions: Map<String, String>? = null
        // One bit per optional property, cleared once that property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null for the required turnovers fails at once with a JsonDataException
            // instead of leaving the property unset.
            0 -> turnovers = turnoversAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("turnovers", "turnovers", reader)
            1 -> {
                arrangementIds = arrangementIdsAdapter.fromJson(reader)
                // A present key clears its bit even when its value is JSON null, so an explicit
                // null is passed to the constructor rather than the default.
                mask0 = mask0 and 0x2.inv()
            }
            2 -> {
                intervalDuration = intervalDurationAdapter.fromJson(reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 -> {
                avgCreditAmount = currencyAdapter.fromJson(reader)
                mask0 = mask0 and 0x8.inv()
            }
            4 -> {
                avgDebitAmount = currencyAdapter.fromJson(reader)
                mask0 = mask0 and 0x10.inv()
            }
            5 -> {
                forecast = forecastAdapter.fromJson(reader)
                mask0 = mask0 and 0x20.inv()
            }
            6 -> {
                additions = additionsAdapter.fromJson(reader)
                mask0 = mask0 and 0x40.inv()
            }
          -1 -> {
                // For unknown keys selectName returns -1, and skipping both the name and the value
                // keeps the reader positioned at the next key.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()

        // All optional properties were present, so no defaults are needed
        if (mask0 == -127) {
            // Clearing bits 0x2 through 0x40 from -1 leaves 0xFFFFFF81, which is -127, so no
            // default is needed and the primary constructor is called directly.
            return TurnoversGetResponseBody(
                turnovers ?: throw Util.missingProperty("turnovers", "turnovers", reader),
                arrangementIds,
                intervalDuration,
                avgCreditAmount,
                avgDebitAmount,
                forecast,
          additions)
        } else {
            // The bits that are still set tell the synthetic constructor which properties take
            // defaults. For example, with only turnovers and forecast present the mask is -1 with
            // 0x20 cleared, which is -33.
            val notNull_constructorRef =
                constructorRef
                ?: TurnoversGetResponseBody::class.java.getDeclaredConstructor(
                  List::class.java,
                  List::class.java,
                  Duration::class.java,
                  Currency::class.java,
                  Currency::class.java,
                  List::class.java,
                  Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                          constructorRef = it
                }
            // A missing turnovers key throws in either branch because it has no default; the
            // trailing null fills the constructor's marker parameter.
            return notNull_constructorRef.newInstance(
        turnovers ?: throw Util.missingProperty("turnovers", "turnovers", reader),
        arrangementIds,
        intervalDuration,
        avgCreditAmount,
        avgDebitAmount,
        forecast,
        additions,
            mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TurnoversGetResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and each optional value is handed to its delegate
        // even when it is null.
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

    /**
     * Returns a fixed label naming the adapted type; 46 is only the initial capacity of the
     * builder.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TurnoversGetResponseBody").append(')')
    }
}
