/*
 * Converts CurrenciesMinusGetMinusResponseMinusBody to and from a JSON object with keys code and
 * additions. toJson writes both keys in order. fromJson reads keys in any order, rejects a missing
 * or null code and notes in a bit mask whether additions appeared. It then builds the instance
 * through a cached reflective constructor, which applies the declared default when the additions
 * key is absent.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CurrenciesMinusGetMinusResponseMinusBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrenciesMinusGetMinusResponseMinusBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "additions")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<CurrenciesMinusGetMinusResponseMinusBody>? = null

  public override fun toJson(writer: JsonWriter, value: CurrenciesMinusGetMinusResponseMinusBody?):
      Unit {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)

    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)

    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CurrenciesMinusGetMinusResponseMinusBody {
    var code: String? = null
    var additions: Map<String, String>? = null
    // All bits set means every optional parameter takes its default. Only bit 1, for additions, is
    // ever cleared, so an object without additions passes -1 and one with it passes -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for code fails immediately, while an absent code fails only after the whole
        // object has been read.
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looked up once and reused; the Int and marker parameters identify Kotlin's default-argument
    // constructor.
    val localConstructor: Constructor<CurrenciesMinusGetMinusResponseMinusBody> =
        this.constructorRef ?:
        CurrenciesMinusGetMinusResponseMinusBody::class.java.getDeclaredConstructor(String::class.java,
        MutableMap::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    val `localConstructor$result`: CurrenciesMinusGetMinusResponseMinusBody = localConstructor.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        additions,
        mask0,
        null
    )
    return `localConstructor$result`
  }

  /**
   * 62 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CurrenciesMinusGetMinusResponseMinusBody")
      append(')') }
}
