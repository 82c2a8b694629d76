/*
 * Converts Audience to and from a JSON object with keys "type" and "id", handing each value to an
 * adapter obtained from Moshi. Reading records in a bitmask which keys appeared; when both did it
 * calls the primary constructor, otherwise Kotlin's synthetic defaults constructor, looked up by
 * reflection once and cached, so absent properties get their declared defaults.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AudienceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Audience>() {
    /**
     * The order here fixes what selectName returns: 0 for "type", 1 for "id" and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    private val typeAdapter: JsonAdapter<AudienceType?> = moshi.adapter(AudienceType::class.java,
        emptySet(), "type")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Audience>? = null

    @Suppress("UNCHECKED_CAST", "ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): Audience {
      var typeBuilder: AudienceType? = null
      var idBuilder: String? = null
      // A cleared bit marks a property that was present in the JSON
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // Clears bit 0; a repeated key simply overwrites the earlier value.
          0 -> {
            typeBuilder= typeAdapter.fromJson(reader) as AudienceType?
            mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
            idBuilder= idAdapter.fromJson(reader) as String?
            mask = mask and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown keys and their values are skipped, not rejected.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Both keys seen gives 0xfffffffc; with only "id" present, bit 0 stays set (0xfffffffd) and
      // the else branch applies the default for type.
      if (mask == 0xfffffffc.toInt()) {
        return Audience(
          type = typeBuilder,
          id = idBuilder,
        )
      } else {
        // Parameters are type, id, the default mask and a marker passed as null; set low bits tell
        // the constructor which parameters take their defaults.
        val localConstructor: Constructor<Audience> = this.constructorRef ?:
            Audience::class.java.getDeclaredConstructor(AudienceType::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
          typeBuilder,
          idBuilder,
          mask,
          null
        )
      }
    }

    /**
     * Writes both keys in a fixed order; whether null values appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Audience?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("type")
      typeAdapter.toJson(writer, value_.type)
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Audience").append(')')
    }
  }
