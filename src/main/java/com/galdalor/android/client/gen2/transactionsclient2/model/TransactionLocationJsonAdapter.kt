/*
 * Converts TransactionLocation to and from JSON with Moshi. id is required: fromJson throws if it
 * is missing or null. latitude, longitude and address are optional and tracked in a bit mask, so
 * absent ones get their constructor defaults, either directly or through a cached reflective
 * defaults constructor. toJson writes all four fields in key order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

class TransactionLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "latitude", "longitude", "address")

  /**
   * Uses the primitive int type because id is a non-null Int.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val decimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "latitude")

  private val addressAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")

  @Volatile
  private var constructorRef: Constructor<TransactionLocation>? = null

  /**
   * Capacity 41 equals the length of GeneratedJsonAdapter(TransactionLocation): 20 + 1 + 19 + 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("TransactionLocation")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): TransactionLocation {
      // Each cleared bit marks an optional property present in the JSON; the others get their default values.
      var mask0 = -1
      var id: Int? = null
      var latitude: BigDecimal? = null
      var longitude: BigDecimal? = null
      var address: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }

              // id is required, so it clears no mask bit and bit 0 stays set. A null value read
              // here is rejected at once.
              0 -> {
                  id = idAdapter.fromJson(reader)
                  if (id == null) throw Util.unexpectedNull("id", "id",
                      reader)
              }

              1 -> {
                  latitude = decimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }

              2 -> {
                  longitude = decimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }

              3 -> {
                  address = addressAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }

              else -> { }
          }
      }
      reader.endObject()
      // With all three optional keys present, bits 1 to 3 are cleared from -1, giving 0xfffffff1;
      // only then is the plain constructor used.
      if (mask0 == 0xfffffff1.toInt()) {
          return TransactionLocation(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              latitude = latitude,
              longitude = longitude,
              address = address
          )
      }
      val constructorRef = this.constructorRef
      val localConstructor: Constructor<TransactionLocation> =
          constructorRef
          ?: TransactionLocation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          BigDecimal::class.java, BigDecimal::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // For {"id": 5, "latitude": 1.5}, mask0 is 0xfffffffd, so bits 2 and 3 stay set and the
      // defaults constructor supplies null for longitude and address. A missing id throws before
      // either constructor runs.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          latitude,
          longitude,
          address,
          mask0,
          null
      )
  }

  /**
   * Rejects a null value; callers who want JSON null wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionLocation?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("latitude")
      decimalAdapter.toJson(writer, value_.latitude)
      writer.name("longitude")
      decimalAdapter.toJson(writer, value_.longitude)
      writer.name("address")
      addressAdapter.toJson(writer, value_.address)
      writer.endObject()
  }
}
