package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import nr.f_2
import nr.h_2
import or.c_2

public class PresentationFunctionGroupDataGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationFunctionGroupDataGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("functionGroupIdentifier",
      "dataGroupIdentifiers")


  private val presentationIdentifierAdapter: JsonAdapter<PresentationIdentifier> =
      moshi.adapter<PresentationIdentifier>(PresentationIdentifier::class.java, emptySet(),
      "functionGroupIdentifier")


  private val nullableListOfPresentationIdentifierAdapter:
      JsonAdapter<List<PresentationIdentifier>?> =
      moshi.adapter<List<PresentationIdentifier>?>(h_2.m(List::class.java,
      PresentationIdentifier::class.java), emptySet(), "dataGroupIdentifiers")


  /**
   * This is filled on the first fromJson and reused afterwards. The volatile write lets other
   * threads see the stored constructor.
   */
  @volatile
  private var constructorRef: Constructor<PresentationFunctionGroupDataGroup>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PresentationFunctionGroupDataGroup)"

  override fun fromJson(reader: JsonReader): PresentationFunctionGroupDataGroup {
    var functionGroupIdentifier: PresentationIdentifier? = null
    var dataGroupIdentifiers: List<PresentationIdentifier>? = null

    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // functionGroupIdentifier has no default, so its mask bit is never cleared. A JSON null
          // here throws at once instead of reaching the constructor.
          functionGroupIdentifier = presentationIdentifierAdapter.fromJson(reader) ?:
              throw c_2.B("functionGroupIdentifier",
              "functionGroupIdentifier", reader)
        }
        // This is option index 1, so bit 1 is cleared (0xfffffffd). When the name is absent the
        // bit stays set and the constructor's default of null applies.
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

    val localConstructor: Constructor<PresentationFunctionGroupDataGroup> = constructorRef ?:
        PresentationFunctionGroupDataGroup::class.java.getDeclaredConstructor(PresentationIdentifier::class.java,
        List::class.java, Int::class.javaPrimitiveType,
        c_2.c).also {
        constructorRef = it
      }

    // A missing functionGroupIdentifier throws here, only after the whole object has been
    // consumed.
    return localConstructor.newInstance(functionGroupIdentifier ?: throw c_2.s("functionGroupIdentifier", "functionGroupIdentifier", reader),
        dataGroupIdentifiers,
        mask0,
        null)
  }

  /**
   * Null is rejected rather than written. Callers that need null output wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: f_2, value: PresentationFunctionGroupDataGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.c()
    writer.m("functionGroupIdentifier")
    presentationIdentifierAdapter.toJson(writer, value.functionGroupIdentifier)

    writer.m("dataGroupIdentifiers")
    nullableListOfPresentationIdentifierAdapter.toJson(writer, value.dataGroupIdentifiers)

    writer.g()
  }
}
