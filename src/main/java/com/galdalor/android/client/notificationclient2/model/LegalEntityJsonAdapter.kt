/*
 * Maps LegalEntity to and from JSON objects with the keys leId and additions through Moshi's
 * streaming API. Reading needs a non-null leId, lets additions be absent or null, and skips
 * unknown keys. A bit mask tells the reflective default-arguments constructor whether additions
 * appeared, so a missing additions takes its declared default. Writing emits both names in a fixed
 * order.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LegalEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LegalEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("leId", "additions")

  private val leIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "leId")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<LegalEntity>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LegalEntity").append(')')
  }

  final override fun fromJson(reader: JsonReader): LegalEntity {
    var leId: String? = null
    var additions: Map<String, String>? = null
    // Only bit 1, for additions, is ever cleared: -1 and 0xfffffffd gives -3. Bit 0 stays set
    // because leId has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // leId
          leId = leIdAdapter.fromJson(reader)
          // An explicit null fails at once. A missing leId is caught after the object has been
          // closed.
          if (leId == null) {
              throw Util.unexpectedNull("leId", "leId", reader)
          }
        }
        1 -> {
          // additions
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cached after the first lookup. Threads racing on the first call each get the same
    // constructor.
    val localConstructorRef = this.constructorRef ?: LegalEntity::class.java.getDeclaredConstructor(
        String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it 
    }
    // Throws a missing-property error when leId never appeared. Otherwise it passes additions, the
    // mask and a null marker.
    return localConstructorRef.newInstance(leId ?: throw Util.missingProperty("leId", "leId", reader),
        additions, mask0, null)
  }

  final override fun toJson(writer: JsonWriter, entity: LegalEntity?) {
    if (entity == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leId")
    leIdAdapter.toJson(writer, entity.leId)
    writer.name("additions")
    additionsAdapter.toJson(writer, entity.additions)
    writer.endObject()
  }
}
