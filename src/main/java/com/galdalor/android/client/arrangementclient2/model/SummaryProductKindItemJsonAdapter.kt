/*
 * Reads and writes SummaryProductKindItem as a JSON object. fromJson matches keys against options,
 * skips unknown keys and decodes the required fields with non-null delegate adapters, throwing as
 * soon as one yields null. After the object closes, any required key that never appeared makes it
 * throw. The mask of seen optional fields then picks either the plain constructor or a cached
 * reflective one that supplies the default for additions. toJson writes all five keys in
 * declaration order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class SummaryProductKindItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryProductKindItem>() {
  /**
   * The index of each name matches the when branches in fromJson, from 0 for id through 4 for
   * additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "externalKindId",
      "kindName",
      "kindUri",
      "additions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalKindId")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<SummaryProductKindItem>? = null

  public override fun fromJson(reader: JsonReader): SummaryProductKindItem {
    var id: Int? = null
    var externalKindId: String? = null
    var kindName: String? = null
    var kindUri: String? = null
    var additions: Map<String, String>? = null
    // Only bit 4 (0x10) is used, for additions, the one parameter with a default; the required
    // fields never touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the delegate returns null, fromJson fails at once via Util.unexpectedNull, which
          // names the field; the three string fields below get the same check.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          externalKindId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "externalKindId", "externalKindId", reader)
        }
        2 -> {
          kindName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindName",
              "kindName", reader)
        }
        3 -> {
          kindUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindUri",
              "kindUri", reader)
        }
        4 -> {
          additions = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffef means additions was present, so the plain constructor can be used. The checks
    // below still throw Util.missingProperty for any required key absent from the JSON.
    if (mask0 == 0xffffffef.toInt()) {
      // Non-null value `id` was initialized with param index 0.
      // Non-null value `externalKindId` was initialized with param index 1.
      // Non-null value `kindName` was initialized with param index 2.
      // Non-null value `kindUri` was initialized with param index 3.
      return SummaryProductKindItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          externalKindId = externalKindId ?: throw Util.missingProperty("externalKindId",
              "externalKindId", reader),
          kindName = kindName ?: throw Util.missingProperty("kindName", "kindName", reader),
          kindUri = kindUri ?: throw Util.missingProperty("kindUri", "kindUri", reader),
          additions = additions
      )
    }
    // Reached only when additions is absent. Example: JSON with just id, externalKindId, kindName
    // and kindUri leaves mask0 at -1, so bit 4 tells the synthetic default-argument constructor to
    // use null for additions. The constructor found here is cached in constructorRef.
    val localConstructor: Constructor<SummaryProductKindItem> = this.constructorRef ?:
        SummaryProductKindItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter. The required fields are
    // checked here too, so a missing one throws before any instance is created.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        externalKindId ?: throw Util.missingProperty("externalKindId", "externalKindId",
            reader),
        kindName ?: throw Util.missingProperty("kindName", "kindName", reader),
        kindUri ?: throw Util.missingProperty("kindUri", "kindUri", reader),
        additions,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SummaryProductKindItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("externalKindId")
    stringAdapter.toJson(writer, value_.externalKindId)
    writer.name("kindName")
    stringAdapter.toJson(writer, value_.kindName)
    writer.name("kindUri")
    stringAdapter.toJson(writer, value_.kindUri)
    writer.name("additions")
    nullableMapOfStringStringAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  public override fun toString(): String = HashCombiner.buildString(44,
      "GeneratedJsonAdapter(SummaryProductKindItem)",
      "StringBuilder(capacity).\u2026builderAction).toString()")
}
