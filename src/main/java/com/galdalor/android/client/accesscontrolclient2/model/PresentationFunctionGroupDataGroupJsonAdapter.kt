/*
 * Converts PresentationFunctionGroupDataGroup to and from a JSON object with one required and one
 * optional property. fromJson rejects an explicit null for functionGroupIdentifier as soon as it
 * reads it, and rejects a missing one only after the whole object has been read. The optional
 * list's presence is tracked in an Int mask. That mask goes, with the values, to the class's
 * reflected default-argument constructor, which is cached in a volatile field after the first
 * read. toJson writes both properties in declaration order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PresentationFunctionGroupDataGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationFunctionGroupDataGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("functionGroupIdentifier",
      "dataGroupIdentifiers")


  /**
   * Declared with a non-null type, yet its fromJson can still return null for a JSON null. That is
   * why the read below is guarded with an elvis throw.
   */
  private val presentationIdentifierAdapter: JsonAdapter<PresentationIdentifier> =
      moshi.adapter<PresentationIdentifier>(PresentationIdentifier::class.java, emptySet(),
      "functionGroupIdentifier")


  private val nullableListOfPresentationIdentifierAdapter:
      JsonAdapter<List<PresentationIdentifier>?> =
      moshi.adapter<List<PresentationIdentifier>?>(Types.newParameterizedType(List::class.java,
      PresentationIdentifier::class.java), emptySet(), "dataGroupIdentifiers")


  @Volatile
  private var constructorRef: Constructor<PresentationFunctionGroupDataGroup>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PresentationFunctionGroupDataGroup)"

  override fun fromJson(reader: JsonReader): PresentationFunctionGroupDataGroup {
    var functionGroupIdentifier: PresentationIdentifier? = null
    var dataGroupIdentifiers: List<PresentationIdentifier>? = null

    // Only bit 1 is ever cleared. Bit 0 stays set, which has no effect because
    // functionGroupIdentifier has no default. For example, {"functionGroupIdentifier":…} leaves
    // -1, so dataGroupIdentifiers takes its default of null; adding dataGroupIdentifiers gives
    // 0xfffffffd, which is -3.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this required property fails here with unexpectedNull, naming the
          // property and the reader's path.
          functionGroupIdentifier = presentationIdentifierAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("functionGroupIdentifier",
              "functionGroupIdentifier", reader)
        }
        // An explicit null in the JSON still clears bit 1, so null is passed as a real argument
        // instead of the default; both give null here.
        1 -> {
          dataGroupIdentifiers = nullableListOfPresentationIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The parameter types are the two properties, then the Int mask, then the marker type.
    val localConstructor: Constructor<PresentationFunctionGroupDataGroup> = constructorRef ?:
        PresentationFunctionGroupDataGroup::class.java.getDeclaredConstructor(PresentationIdentifier::class.java,
        List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }

    // A body that never contained functionGroupIdentifier reaches this point with the local still
    // null and fails with missingProperty, not unexpectedNull.
    return localConstructor.newInstance(functionGroupIdentifier ?: throw Util.missingProperty("functionGroupIdentifier", "functionGroupIdentifier", reader),
        dataGroupIdentifiers,
        mask0,
        null)
  }

  /**
   * A null value throws here; only adapters wrapped with nullSafe() accept null.
   */
  override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupDataGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("functionGroupIdentifier")
    presentationIdentifierAdapter.toJson(writer, value.functionGroupIdentifier)

    writer.name("dataGroupIdentifiers")
    nullableListOfPresentationIdentifierAdapter.toJson(writer, value.dataGroupIdentifiers)

    writer.endObject()
  }
}
