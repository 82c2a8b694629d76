/*
 * Converts PurposeOfPaymentInfo to and from JSON with Moshi. toJson goes through writeInfo, which
 * always writes the four keys in a fixed order. fromJson matches keys against options and records
 * which keys appeared in an Int mask. It then calls a cached reflective constructor, which gives
 * each absent field its declared default. No field is required, so an empty object yields an
 * instance with all four fields null.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * @see PurposeOfPaymentInfo The model class.
 */
public class PurposeOfPaymentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PurposeOfPaymentInfo>() {
  /**
   * A null value throws here; wrap the adapter with nullSafe() to write JSON null instead.
   */
  public fun writeInfo(writer: JsonWriter, `info`: PurposeOfPaymentInfo?): Unit {
    if(`info` == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("code")
    this.stringAdapter.toJson(writer, `info`.code)
    writer.name("description")
    this.stringAdapter.toJson(writer, `info`.description)
    writer.name("freeText")
    this.stringAdapter.toJson(writer, `info`.freeText)
    writer.name("additions")
    this.additionsAdapter.toJson(writer, `info`.additions)
    writer.endObject()
  }

  /**
   * The indices 0 to 3 returned by selectName follow this order and must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "freeText",
      "additions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val additionsAdapter: JsonAdapter<Map<String, String>?>
      = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<PurposeOfPaymentInfo>? = null

  override fun fromJson(reader: JsonReader): PurposeOfPaymentInfo {
    var code: String? = null
    var description: String? = null
    var freeText: String? = null
    var additions: Map<String, String>? = null

    // Starts with all bits set. Each key read clears its bit (1, 2, 4 and 8 for parameters 0 to
    // 3), and bits still set make the constructor use defaults. Example: input with only code set
    // to "A" leaves the mask at -2, so description, freeText and additions default to null.
    var justification: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          code = this.stringAdapter.fromJson(reader)
          justification = justification and 1.inv()
        }

        1 -> {
          description = this.stringAdapter.fromJson(reader)
          justification = justification and 2.inv()
        }

        2 -> {
          freeText = this.stringAdapter.fromJson(reader)
          justification = justification and 4.inv()
        }

        3 -> {
          additions = this.additionsAdapter.fromJson(reader)
          justification = justification and 8.inv()
        }
      }
    }
    reader.endObject()
    // Looked up once and stored in the @Volatile constructorRef. The parameter types must match
    // the four properties in order, followed by the mask and the marker type.
    val constructor = constructorRef ?:
        PurposeOfPaymentInfo::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Map::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        .also {
          constructorRef = it
        }
    // Fields absent from the input are passed as null here, but their set mask bits make the
    // constructor apply defaults; null fills the marker slot.
    return constructor.newInstance(
        code,
        description,
        freeText,
        additions,
        justification,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PurposeOfPaymentInfo?) {
    writeInfo(writer, value)
  }


  public override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(PurposeOfPaymentInfo)")
    }
  }
}
