/*
 * Reads and writes StateItem JSON objects. Keys may arrive in any order, and unknown keys are
 * dropped. fromJson builds the item directly when all three keys were seen. Otherwise it goes
 * through a cached reflective constructor, and the mask tells that constructor which parameters
 * take their defaults.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class StateItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StateItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("externalStateId", "state",
      "additions")

  /**
   * One String adapter serves both externalStateId and state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalStateId")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<StateItem>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StateItem").append(')') }

  public override fun fromJson(reader: JsonReader): StateItem {
    var externalStateId: String? = null
    var state: String? = null
    var additions: Map<String, String>? = null
    // Bits 0, 1 and 2 stand for externalStateId, state and additions. Each bit is cleared once its
    // key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          externalStateId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          state = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 7.inv() is -8, which is reached only when all three keys were present. With only state read,
    // mask0 is -3, so externalStateId and additions take their defaults.
    if (mask0 == 7.inv()) {
      return StateItem(
        externalStateId = externalStateId,
        state = state,
        additions = additions
      )
    }
    // The lookup runs on the first partial object and is then reused. The Int slot carries mask0,
    // and the marker is passed as null.
    val localConstructor: Constructor<StateItem> = this.constructorRef ?:
        StateItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(externalStateId, state, additions, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: StateItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalStateId")
    stringAdapter.toJson(writer, value_.externalStateId)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
