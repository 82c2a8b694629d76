/*
 * Converts PresentationFunctionGroupState to and from a JSON object with eight nullable fields: a
 * string map under "additions" and seven strings. fromJson reads names in any order and records in
 * a bitmask which fields appeared. It then passes that mask to the class's synthetic
 * default-argument constructor, which is found by reflection once and cached, so absent fields get
 * their declared defaults. toJson writes all eight names in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PresentationFunctionGroupStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationFunctionGroupState>() {
  /**
   * Order matters: selectName returns the index in this list, and fromJson's branches 0 to 7 and
   * mask bits 0 to 7 depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additions", "name",
      "description", "approvalTypeId", "validFromDate", "validFromTime", "validUntilDate",
      "validUntilTime")

  /**
   * Used only for the additions field; the other seven fields all go through nullableStringAdapter
   * below.
   */
  private val nullableMapOfNullableStringStringAdapter:
      JsonAdapter<Map<String, @JvmSuppressWildcards String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<PresentationFunctionGroupState>? = null

  override fun fromJson(reader: JsonReader): PresentationFunctionGroupState {
    // Bit i stands for option i; starting at -1 marks every field as absent, and a set bit tells
    // the constructor to use that parameter's default.
    var mask0 = -1
    var additions: Map<String, String?>? = null
    var name: String? = null
    var description: String? = null
    var approvalTypeId: String? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additions = nullableMapOfNullableStringStringAdapter.fromJson(reader)
          // Each branch clears its bit even when the JSON value is null, so an explicit null
          // overrides the default; with only "name" present, mask0 ends as -3 (only bit 1 cleared)
          // and the other seven fields keep their defaults.
          mask0 = mask0 and 4294967294L.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967293L.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967291L.toInt()
        }
        3 -> {
          approvalTypeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967287L.toInt()
        }
        4 -> {
          validFromDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967279L.toInt()
        }
        5 -> {
          validFromTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967263L.toInt()
        }
        6 -> {
          validUntilDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967231L.toInt()
        }
        7 -> {
          validUntilTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967167L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are the eight fields, then the int mask and a marker type that selects the
    // synthetic default-argument constructor rather than the primary one.
    @Suppress("UNCHECKED_CAST") // Reflection inherently uses Object.
    val localConstructor: Constructor<PresentationFunctionGroupState> = this.constructorRef ?:
        PresentationFunctionGroupState::class.java.getDeclaredConstructor(
        Map::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; absent fields pass null here, but their set
    // mask bit makes the constructor use the default instead.
    return localConstructor.newInstance(
        additions,
        name,
        description,
        approvalTypeId,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupState?) {
    // Only non-null values can be written; callers that need null support must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Every field is written, null ones included, in the same order as options; whether nulls
    // appear in the output is up to the writer.
    writer.name("additions")
    nullableMapOfNullableStringStringAdapter.toJson(writer, value.additions)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("approvalTypeId")
    nullableStringAdapter.toJson(writer, value.approvalTypeId)

    writer.name("validFromDate")
    nullableStringAdapter.toJson(writer, value.validFromDate)

    writer.name("validFromTime")
    nullableStringAdapter.toJson(writer, value.validFromTime)

    writer.name("validUntilDate")
    nullableStringAdapter.toJson(writer, value.validUntilDate)

    writer.name("validUntilTime")
    nullableStringAdapter.toJson(writer, value.validUntilTime)

    writer.endObject()
  }

  /**
   * Describes the adapter itself, not any value it handles.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PresentationFunctionGroupState").append(')') }
}
