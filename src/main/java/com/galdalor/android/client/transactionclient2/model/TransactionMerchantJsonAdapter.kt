/*
 * Converts a JSON object to a TransactionMerchant and back through Moshi. fromJson accepts the
 * fields in any order, skips unknown names and calls the constructor that takes a default-argument
 * bitmask, so a missing logo or website gets its declared default. toJson writes all four names in
 * a fixed order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TransactionMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionMerchant>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson: 0 is id, 1 is
   * name, 2 is logo and 3 is website.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo", "website")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  /**
   * The constructor is looked up on the first parse. Two threads may both do the lookup, but
   * either one finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TransactionMerchant>? = null

  public override fun fromJson(reader: JsonReader): TransactionMerchant {
    var id: Int? = null
    var name: String? = null
    var logo: String? = null
    var website: String? = null
    // Cleared bits mark the optional parameters that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id fails here with unexpectedNull, while an absent id fails
          // later with missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          logo = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2, the position of logo, makes the constructor use the parsed value. If
          // both logo and website appear, mask0 becomes -1 and ~4 and ~8, which is -13.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          website = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<TransactionMerchant>? = this.constructorRef
    val constructor: Constructor<TransactionMerchant> = if (localConstructor == null) {
      // The parameters are the four properties, then the Int bitmask, then the marker type Kotlin
      // adds to constructors with default arguments.
      val newConstructor = TransactionMerchant::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructor
    }
    return constructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), name ?: throw Util.missingProperty("name", "name", reader), logo, website, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: TransactionMerchant?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value.website)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the text: 21 for the prefix, plus 19, plus 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransactionMerchant").append(')')
    }
}
