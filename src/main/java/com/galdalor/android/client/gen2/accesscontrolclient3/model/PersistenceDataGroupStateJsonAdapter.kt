/*
 * Reads and writes PersistenceDataGroupState as a JSON object with the keys additions, name and
 * description. fromJson walks the object once and records in a bit mask which keys appeared. When
 * all three did, it calls the primary constructor; otherwise it calls the Kotlin default-argument
 * constructor through reflection. That reflective constructor is looked up the first time it is
 * needed and cached in a volatile field. toJson hands off to writeState, which writes the three
 * keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PersistenceDataGroupStateJsonAdapter
 constructor(moshi: Moshi
) : JsonAdapter<PersistenceDataGroupState>() {

  // If two threads race on the lookup, each resolves the same constructor, so a lost write only
  // repeats the lookup.
  @Volatile
  private var cachedConstructor: Constructor<PersistenceDataGroupState>? = null

  // Each name's position here is the index selectName returns, and the when branches in fromJson
  // rely on those indexes.
  private val options:
          JsonReader.Options = JsonReader.Options.of("additions", "name", "description" )

  private val additionsAdapter:
          JsonAdapter<Map<String,String>?> =
          moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java)
          , setOf(), "additions")

  // Shared by name and description, since both hold strings.
  private val stringAdapter:
          JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "name")

  override fun fromJson(reader: JsonReader): PersistenceDataGroupState {
    var additions: Map<String, String>? = null
    var name: String? = null
    var description: String? = null
    // A cleared bit marks a property read from JSON; the others take their defaults.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
      // Unknown keys are skipped together with their value, so the reader stays aligned on the
      // next name.
      reader.skipName()
      reader.skipValue()
      }
      0 -> {additions = additionsAdapter.fromJson(reader)
              mask0 = mask0 and 0x1.inv()
      }
      1 -> {name = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0x2.inv()
      }
      2 -> {description = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0x4.inv()
      }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means bits 0x1, 0x2 and 0x4 were all cleared. Example: {"name":"x"} leaves -1 and
    // 0x2.inv(), which is 0xFFFFFFFD, so that input takes the reflective path.
    return if (mask0 == 0xFFFFFFF8.toInt()) {
      PersistenceDataGroupState(additions = additions, name = name, description = description)
    }
    else {
      val localConstructor: Constructor<PersistenceDataGroupState>? = this.cachedConstructor
      val tmp: Constructor<PersistenceDataGroupState> = if (localConstructor != null) localConstructor else {
        // The synthetic constructor takes the three values, the mask and a marker; each set bit
        // makes it use the declared default for that parameter.
        val temtmp: Constructor<PersistenceDataGroupState> =
                PersistenceDataGroupState::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = temtmp
        temtmp
      }

      tmp.newInstance(additions, name, description, mask0, null)
    }
  }

  // A null state throws here, while a null field inside a state is passed as-is to its adapter.
  public fun writeState(writer: JsonWriter, state: PersistenceDataGroupState?) {
    val nonNullState = state
    if (nonNullState == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    else {
      writer.beginObject()
      writer.name("additions")
      additionsAdapter.toJson(writer, nonNullState.additions)
      writer.name("name")
      stringAdapter.toJson(writer, nonNullState.name)
      writer.name("description")
      stringAdapter.toJson(writer, nonNullState.description)
      writer.endObject()
    }
  }

  override fun toJson(writer: JsonWriter, persistenceDataGroupState:
          PersistenceDataGroupState?) {writeState(writer, persistenceDataGroupState)}

  override fun toString(): String = "GeneratedJsonAdapter(PersistenceDataGroupState)"
}
