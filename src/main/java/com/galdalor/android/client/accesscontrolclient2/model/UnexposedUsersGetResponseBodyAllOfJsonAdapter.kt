/*
 * Reads and writes UnexposedUsersGetResponseBodyAllOf as a JSON object with five string members,
 * one shared nullable String adapter handling each value. fromJson records in a bitmask which
 * members appeared and hands it to the class's defaults constructor, which is found once by
 * reflection and then cached. toJson writes the members in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UnexposedUsersGetResponseBodyAllOfJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnexposedUsersGetResponseBodyAllOf>() {
  /**
   * selectName returns the position of a matched name in this list, and that position is the
   * number each when branch in fromJson tests, so the two orders must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "fullName",
      "legalEntityId", "legalEntityName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Volatile, so a constructor found on one thread is seen by others. Two threads may both look it
   * up on first use, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<UnexposedUsersGetResponseBodyAllOf>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(UnexposedUsersGetResponseBodyAllOf)"

  public override fun fromJson(reader: JsonReader): UnexposedUsersGetResponseBodyAllOf {
    var id: String? = null
    var externalId: String? = null
    var fullName: String? = null
    var legalEntityId: String? = null
    var legalEntityName: String? = null
    // All bits set means every argument takes its default, and each member read clears its bit:
    // bit 0 for id up to bit 4 (value 16) for legalEntityName. For {"fullName":"A"} the mask ends
    // as -5, so only fullName comes from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          externalId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          fullName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          legalEntityId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          legalEntityName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    val result = if (localConstructorRef == null) {
      val localConstructor =
          UnexposedUsersGetResponseBodyAllOf::class.java.getDeclaredConstructor(String::class.java,
      String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
      localConstructor
    } else {
      localConstructorRef
    }
    // A repeated member keeps its last value, and since every default is null, an explicit JSON
    // null and an absent member give the same result.
    return result.newInstance(id, externalId,
        fullName, legalEntityId, legalEntityName,
        mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: UnexposedUsersGetResponseBodyAllOf?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("externalId")
    stringAdapter.toJson(writer, value.externalId)

    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)

    writer.name("legalEntityId")
    stringAdapter.toJson(writer, value.legalEntityId)

    writer.name("legalEntityName")
    stringAdapter.toJson(writer, value.legalEntityName)

    writer.endObject()
  }
}
