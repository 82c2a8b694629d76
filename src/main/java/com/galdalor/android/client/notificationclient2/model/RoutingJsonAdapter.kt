package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class RoutingJsonAdapter(moshi: Moshi) : JsonAdapter<Routing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("where-to", "data", "additions")

  private val whereToAdapter: JsonAdapter<Any?> =
      moshi.adapter(String::class.java, emptySet(), "whereMinusTo")

  private val dataAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "data")

  private val additionsAdapter: JsonAdapter<Any?> =
      moshi.adapter(Types.newParameterizedType(
              Map::class.java,
              String::class.java,
              String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<Routing>? = null

  public override fun toJson(wo: JsonWriter, o: Routing?) {
    this.writeRouting(wo, o)
  }

  public override fun fromJson(reader: JsonReader): Routing {
    var whereTo: String? = null
    var data: Any? = null
    var additions: Map<String, String?>? = null
    // Set bits select the constructor's default values
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          whereTo = whereToAdapter.fromJson(reader) as String?
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          additions = additionsAdapter.fromJson(reader) as Map<String, String?>?
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }

    reader.endObject()
    var localConstructor: Constructor<Routing>? = this.cachedConstructor
    if (localConstructor == null) {
      localConstructor = Routing::class.java.getDeclaredConstructor(
          String::class.java, Any::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.cachedConstructor = localConstructor
    }
    val localInstance: Routing = localConstructor!!.newInstance(whereTo, data, additions, mask0, null)
    return localInstance
  }

  public fun writeRouting(writer: JsonWriter, value_: Routing?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("where-to")
      whereToAdapter.toJson(writer, value_.whereMinusTo)
      writer.name("data")
      dataAdapter.toJson(writer, value_.data)
      writer.name("additions")
      additionsAdapter.toJson(writer, value_.additions)
      writer.endObject()
    }
  }

  public override fun toString(): String {
    return HashCombiner.buildString(29, "GeneratedJsonAdapter(Routing)", "StringBuilder(capacity).…builderAction).toString()")
  }
}
