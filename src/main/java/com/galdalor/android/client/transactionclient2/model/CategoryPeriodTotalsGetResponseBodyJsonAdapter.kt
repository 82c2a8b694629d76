/*
 * Converts CategoryPeriodTotalsGetResponseBody to and from JSON with Moshi. Reading matches each
 * name against a fixed option list, decodes the value with that field's adapter, and clears one
 * mask bit per field seen. The object is then created through Kotlin's synthetic defaults
 * constructor, looked up by reflection once and cached. Writing emits all four names in
 * declaration order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class CategoryPeriodTotalsGetResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryPeriodTotalsGetResponseBody>() {
  /**
   * The order here fixes the indexes selectName returns in fromJson, so it must match the when
   * branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("total", "intervalDuration", "periods", "additions")
  private val totalAdapter: JsonAdapter<Currency?> = moshi.adapter<Currency?>(
      Currency::class.java, emptySet(), "total")
  private val intervalDurationAdapter: JsonAdapter<Duration?> = moshi.adapter<Duration?>(
      Duration::class.java, emptySet(), "intervalDuration")
  private val periodsAdapter: JsonAdapter<List<Period>?> =
      moshi.adapter<List<Period>?>(Types.newParameterizedType(List::class.java,
      Period::class.java), emptySet(), "periods")
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(
      Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<CategoryPeriodTotalsGetResponseBody>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CategoryPeriodTotalsGetResponseBody").append(')') }

  override fun fromJson(reader: JsonReader): CategoryPeriodTotalsGetResponseBody {
    var total: Currency? = null
    var intervalDuration: Duration? = null
    var periods: List<Period>? = null
    var additions: Map<String, String>? = null
    // Bit n stays set while the n-th constructor parameter is absent, telling the synthetic
    // constructor to use its default of null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
            total = totalAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            intervalDuration = intervalDurationAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            periods = periodsAdapter.fromJson(reader)
            // Example: with only "periods" in the JSON, mask0 ends as 0xfffffffb; bits 0, 1 and 3
            // stay set, so total, intervalDuration and additions take their defaults.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            additions = additionsAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    // Closes the object before construction, so a malformed object fails before any instance
    // exists.
    reader.endObject()
    // Parameter types must match the primary constructor in order, followed by the mask int and
    // the marker; a mismatch fails with NoSuchMethodException.
    val localConstructor: Constructor<CategoryPeriodTotalsGetResponseBody> = this.constructorRef ?:
        CategoryPeriodTotalsGetResponseBody::class.java.getDeclaredConstructor(Currency::class.java,
        Duration::class.java, List::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        total,
        intervalDuration,
        periods,
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryPeriodTotalsGetResponseBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.name("intervalDuration")
    intervalDurationAdapter.toJson(writer, value.intervalDuration)
    writer.name("periods")
    periodsAdapter.toJson(writer, value.periods)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
