/*
 * Converts PresentationPolicyItemDto to and from a JSON object, handing each field to an adapter
 * obtained from the given Moshi. Reading walks the object's names, fills locals and skips unknown
 * names. It then builds the item through the class's default-aware constructor, passing a bitmask
 * that says which parameters were absent. Writing emits the three names in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [PresentationPolicyItemDto].
 */
public class PresentationPolicyItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationPolicyItemDto>() {
  /**
   * Index order here matches the branches in fromJson: 0 is approvalTypeId, 1 is numberOfApprovals
   * and 2 is additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approvalTypeId", "numberOfApprovals", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "approvalTypeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "numberOfApprovals")

  private val nullableMapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<PresentationPolicyItemDto>? = null

  public override fun toJson(writer: JsonWriter, value: PresentationPolicyItemDto?) {
    writeValue(writer, value)
  }

  public override fun fromJson(reader: JsonReader): PresentationPolicyItemDto {
    reader.beginObject()
    var approvalTypeId: String? = null
    var numberOfApprovals: Int? = null
    var additions: Map<String, String>? = null
    // Bit set means the constructor default is used for that parameter
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here, while a field that is absent
        // fails later, when the constructor arguments are built.
        0 -> approvalTypeId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("approvalTypeId", "approvalTypeId", reader)
        1 -> numberOfApprovals = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("numberOfApprovals", "numberOfApprovals", reader)
        2 -> {
          additions = nullableMapAdapter.fromJson(reader)
          // Clears bit 2, which belongs to the third constructor parameter, so the map that was
          // read is used instead of its default; for example, -1 becomes -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor that takes the three fields plus an int mask and a marker is the one Kotlin
    // generates for default arguments.
    val localConstructor: Constructor<PresentationPolicyItemDto> = this.constructorRef
        ?: PresentationPolicyItemDto::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        approvalTypeId ?: throw Util.missingProperty("approvalTypeId",
            "approvalTypeId", reader),
        numberOfApprovals ?: throw
            Util.missingProperty("numberOfApprovals", "numberOfApprovals", reader),
        additions,
        mask0,
        null
    )
  }

  public fun writeValue(writer: JsonWriter, value: PresentationPolicyItemDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approvalTypeId")
    stringAdapter.toJson(writer, value.approvalTypeId)
    writer.name("numberOfApprovals")
    intAdapter.toJson(writer, value.numberOfApprovals)
    writer.name("additions")
    nullableMapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(PresentationPolicyItemDto)"
}
