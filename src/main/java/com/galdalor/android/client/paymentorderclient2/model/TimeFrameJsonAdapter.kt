/*
 * Converts TimeFrame objects to and from JSON objects with the keys period, startTime, endTime and
 * additions, handing each value to a Moshi adapter fetched once in the constructor. fromJson
 * gathers the fields into locals while reading, then builds the instance through the Kotlin
 * defaults constructor, which it looks up by reflection and caches. toJson writes all four keys in
 * a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@Suppress("unused", "UNCHECKED_CAST", "USELESS_CAST")
public class TimeFrameJsonAdapter(moshi: Moshi) : JsonAdapter<TimeFrame>() {
  /**
   * selectName returns indexes in this order: 0 period, 1 startTime, 2 endTime, 3 additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("period", "startTime", "endTime",
      "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "period")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "startTime")

  private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Set by the first fromJson call and reused afterwards; volatile so other threads see it, and a
   * race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TimeFrame>? = null

  override fun fromJson(reader: JsonReader): TimeFrame {
    var period: String? = null
    var startTime: OffsetDateTime? = null
    var endTime: OffsetDateTime? = null
    var additions: Map<String, String>? = null
    // A set bit n tells the defaults constructor to use the default of parameter n, and every bit
    // starts set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, while an absent key fails later through
          // missingProperty; if a key repeats, its last value wins.
          period = result ?: throw Util.unexpectedNull("period", "period",
              reader)

        }
        1 -> {
          val result = offsetDateTimeAdapter.fromJson(reader)
          startTime = result ?: throw Util.unexpectedNull("startTime", "startTime",
              reader)

        }
        2 -> {
          val result = offsetDateTimeAdapter.fromJson(reader)
          endTime = result ?: throw Util.unexpectedNull("endTime", "endTime",
              reader)

        }
        3 -> {
          val result = mapAdapter.fromJson(reader)
          additions = result
          // Clearing bit 3 (mask0 becomes -9) makes the constructor take the parsed additions,
          // even a JSON null; if the key is absent, mask0 stays -1 and the default null applies.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the four declared parameters plus the Int mask and the marker type, and the
    // marker argument is passed as null below.
    val localConstructor: Constructor<TimeFrame>? = constructorRef
            ?: TimeFrame::class.java.getDeclaredConstructor(String::class.java,
            OffsetDateTime::class.java, OffsetDateTime::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
    return localConstructor!!.newInstance(
            period ?: throw Util.missingProperty("period", "period", reader),
            startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            additions,
            mask0,
            null
            )
  }

  override fun toJson(writer: JsonWriter, value: TimeFrame?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("period")
    stringAdapter.toJson(writer, value.period)

    writer.name("startTime")
    offsetDateTimeAdapter.toJson(writer, value.startTime)

    writer.name("endTime")
    offsetDateTimeAdapter.toJson(writer, value.endTime)

    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)

    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(TimeFrame)", which is 21 + 9 +
   * 1.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TimeFrame").append(')') }
}
