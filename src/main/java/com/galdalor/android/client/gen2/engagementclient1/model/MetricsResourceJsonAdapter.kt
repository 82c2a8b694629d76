/*
 * Converts MetricsResource values to and from JSON objects through Moshi. Reading matches each
 * member name against a fixed option list, hands the value to the adapter for its type and
 * collects the results in locals. Only after the closing brace does it check that all four
 * properties arrived. Writing emits the same four names in a fixed order. The metrics and
 * creatives members have the same map type, so they share one adapter.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class MetricsResourceJsonAdapter(moshi: Moshi) : JsonAdapter<MetricsResource>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the 0 to
   * 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "metrics", "consolidated", "creatives")

  private val unitAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

  /**
   * Also used for creatives, since both are maps from String to ClicksAndImpressionsResource.
   */
  private val metricsAdapter: JsonAdapter<Map<String, ClicksAndImpressionsResource>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, ClicksAndImpressionsResource::class.java), emptySet(), "metrics")

  private val consolidatedAdapter: JsonAdapter<ClicksAndImpressionsResource> = moshi.adapter(ClicksAndImpressionsResource::class.java, emptySet(), "consolidated")

  override fun toJson(writer: JsonWriter, value: MetricsResource?): Unit = writer.writeMetricsResource(value)

  override fun fromJson(reader: JsonReader): MetricsResource {
    reader.beginObject()
    var unit: String? = null
    var metrics: Map<String,ClicksAndImpressionsResource>? = null
    var consolidated: ClicksAndImpressionsResource? = null
    var creatives: Map<String,ClicksAndImpressionsResource>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four members throws here instead of leaving the
        // local null.
        0 -> unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        1 -> metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics", "metrics", reader)
        2 -> consolidated = consolidatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consolidated", "consolidated", reader)
        3 -> creatives = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatives", "creatives", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext and selectName calls
          // would be out of step with the stream.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked after the whole object is read, so a missing member is reported in the
    // order unit, metrics, consolidated, creatives.
    return MetricsResource(
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        metrics = metrics ?: throw Util.missingProperty("metrics", "metrics", reader),
        consolidated = consolidated ?: throw Util.missingProperty("consolidated", "consolidated", reader),
        creatives = creatives ?: throw Util.missingProperty("creatives", "creatives", reader)
    )
  }

  private fun JsonWriter.writeMetricsResource(value_: MetricsResource?) {
    if (value_ == null) {
      // A plain null is rejected, so a nullable value needs the adapter wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("unit")
    unitAdapter.toJson(this, value_.unit)
    name("metrics")
    metricsAdapter.toJson(this, value_.metrics)
    name("consolidated")
    consolidatedAdapter.toJson(this, value_.consolidated)
    name("creatives")
    metricsAdapter.toJson(this, value_.creatives)
    endObject()
  }

  /**
   * A capacity of 37 is exactly the length of "GeneratedJsonAdapter(MetricsResource)": 21 + 15 +
   * 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MetricsResource").append(')')
    }
}
