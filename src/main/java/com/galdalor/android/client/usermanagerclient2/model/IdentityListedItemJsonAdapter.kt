/*
 * Moshi JSON adapter that reads and writes IdentityListedItem as an object with five string fields
 * and an optional string-to-string map. fromJson collects values by name, skips unknown names, and
 * builds the item through the Kotlin default-arguments constructor so that an absent additions
 * falls back to its declared default. toJson writes all six names in a fixed order. The
 * constructor is looked up reflectively once and cached for later calls.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class IdentityListedItemJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<IdentityListedItem>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so this order
   * must match the when branches 0 to 5.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("id", "externalId", "legalEntityId", "fullName",
      "legalEntityName", "additions")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val mapAdapter: com.squareup.moshi.JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<IdentityListedItem>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(IdentityListedItem)"

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): IdentityListedItem {
    reader.beginObject()
    var id: String? = null
    var externalId: String? = null
    var legalEntityId: String? = null
    var fullName: String? = null
    var legalEntityName: String? = null
    var additions: Map<String, String>? = null
    // Each set bit tells the defaults constructor to use the declared default for that parameter;
    // -1 starts with every bit set, so every defaulted parameter uses its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws here; a field that is absent
        // altogether is only caught later, when the constructor arguments are checked.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> externalId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("externalId", "externalId", reader)
        2 -> legalEntityId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("legalEntityId", "legalEntityId", reader)
        3 -> fullName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fullName", "fullName", reader)
        4 -> legalEntityName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("legalEntityName", "legalEntityName", reader)
        5 -> {
          additions = mapAdapter.fromJson(reader)
          // Clears bit 5 (0xffffffdf is -1 without the value 32), the bit for additions, the sixth
          // parameter. The value read here is then passed as given, even when it is null, instead
          // of the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor that takes the six fields followed by the Int mask and the marker
    // type, which is the form Kotlin generates for constructors with default arguments.
    val localConstructor: Constructor<IdentityListedItem> = this.constructorRef ?:
        IdentityListedItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A required field missing from the JSON throws missingProperty here. The trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
      legalEntityId ?: throw Util.missingProperty("legalEntityId", "legalEntityId", reader),
      fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
      legalEntityName ?: throw Util.missingProperty("legalEntityName", "legalEntityName",
          reader),
      additions,
      mask0,
      null,
    )
  }

  public override fun toJson(writer: JsonWriter, value: IdentityListedItem?) {
    // Null values are rejected rather than written; callers that need null support must wrap the
    // adapter as the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.`id`)
    writer.name("externalId")
    stringAdapter.toJson(writer, value.externalId)
    writer.name("legalEntityId")
    stringAdapter.toJson(writer, value.legalEntityId)
    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("legalEntityName")
    stringAdapter.toJson(writer, value.legalEntityName)
    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
