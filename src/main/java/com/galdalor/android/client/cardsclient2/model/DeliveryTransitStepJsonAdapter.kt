/*
 * Converts DeliveryTransitStep to and from a JSON object with the keys name, status, stepDateTime
 * and additions, using one Moshi adapter per property. fromJson reads the keys in any order into
 * locals and records in a bit mask which optional values appeared. It then builds the object
 * through the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class DeliveryTransitStepJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryTransitStep>() {
  /**
   * The position of each name here is the index selectName returns below, so reordering this list
   * would send values to the wrong when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "status", "stepDateTime",
      "additions")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val statusAdapter: JsonAdapter<DeliveryTransitStep.Status> =
      moshi.adapter(DeliveryTransitStep.Status::class.java, emptySet(), "status")

  private val stepDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "stepDateTime")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Looked up on the first fromJson and reused after that; concurrent first calls may each do the
   * lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryTransitStep>? = null

  override fun toString(): String = HashCombiner.buildString(41,
      "GeneratedJsonAdapter(DeliveryTransitStep)",
      "StringBuilder(capacity).\u2026builderAction).toString()")

  override fun fromJson(reader: JsonReader): DeliveryTransitStep {
    var name: String? = null
    var status: DeliveryTransitStep.Status? = null
    var stepDateTime: OffsetDateTime? = null
    var additions: Map<String, String>? = null
    // All bits start set. A set bit tells the default-argument constructor to use the declared
    // default for the parameter at that index, so reading a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for name or status throws here, while an absent key is caught
        // later by missingProperty. A repeated key overwrites the earlier value.
        0 -> name = this.nameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> status = this.statusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        2 -> {
          stepDateTime = this.stepDateTimeAdapter.fromJson(reader)
          // Clears bit 2, which is stepDateTime. A present null still clears it, so
          // "stepDateTime": null passes null instead of the default.
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        3 -> {
          additions = this.additionsAdapter.fromJson(reader)
          // Clears bit 3. With only name, status and stepDateTime present, mask0 ends as
          // 0xfffffffb (-5), so only additions takes its default.
          mask0 = mask0 and 0xfffffff7L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The four property types, followed by the int mask and the marker type, select the synthetic
    // default-argument constructor.
    val localConstructor: Constructor<DeliveryTransitStep> = this.constructorRef ?:
        DeliveryTransitStep::class.java.getDeclaredConstructor(
        String::class.java, DeliveryTransitStep.Status::class.java, OffsetDateTime::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        stepDateTime,
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DeliveryTransitStep?) {
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("name")
    this.nameAdapter.toJson(writer, value.name)
    writer.name("status")
    this.statusAdapter.toJson(writer, value.status)
    writer.name("stepDateTime")
    this.stepDateTimeAdapter.toJson(writer, value.stepDateTime)
    writer.name("additions")
    this.additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
