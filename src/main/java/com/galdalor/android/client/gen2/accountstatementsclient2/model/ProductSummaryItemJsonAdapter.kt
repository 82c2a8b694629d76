/*
 * Converts ProductSummaryItem to and from JSON objects with Moshi, passing each property's value
 * to a per-type adapter built from the Moshi instance at construction. fromJson matches keys
 * against options, keeps each value in a local, and records in the bitmask mask0 which of the
 * twelve keys appeared. toJson writes all twelve keys back in a fixed order. When every key
 * appeared, the public constructor is called directly. Otherwise the mask goes to Kotlin's
 * synthetic default-argument constructor, found once by reflection and cached in constructorRef,
 * so absent keys get the constructor's default values.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("UNCHECKED_CAST")
public class ProductSummaryItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSummaryItem>() {
  /**
   * Each name's index here is its branch number in fromJson and the bit it clears in mask0, so
   * reordering must move all three together. The JSON key "IBAN" fills the property iban.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "IBAN", "BBAN", "number",
      "productKindName", "displayName", "bookedBalance", "principalAmount",
      "currentInvestmentValue", "currency", "favorite", "additions")

  /**
   * This one String adapter serves every string property (id, IBAN, BBAN, number, productKindName,
   * displayName, currency), not only id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "bookedBalance")

  /**
   * javaObjectType requests boxed java.lang.Boolean, so favorite can be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "favorite")

  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ProductSummaryItem>? = null

  /**
   * The capacity 40 is exactly the length of "GeneratedJsonAdapter(ProductSummaryItem)": 21 + 18 +
   * 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductSummaryItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductSummaryItem {
      // All bits start set, and each key's branch clears its own bit, so a set bit among the low
      // twelve means that key never appeared. A key sent with JSON null still clears its bit, so
      // an explicit null is kept apart from an absent key.
      var mask0 = -1
      var id: String? = null
      var iban: String? = null
      var bban: String? = null
      var number: String? = null
      var productKindName: String? = null
      var displayName: String? = null
      var bookedBalance: BigDecimal? = null
      var principalAmount: BigDecimal? = null
      var currentInvestmentValue: BigDecimal? = null
      var currency: String? = null
      var favorite: Boolean? = null
      var additions: Map<String, String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {

                  // Unknown keys are dropped together with their whole value, including nested
                  // objects or arrays.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {

                  id = stringAdapter.fromJson(reader)
                  // 0xfffffffe clears bit 0, and each later branch clears the next bit, e.g.
                  // 0xfffffffd clears bit 1 for IBAN. A repeated key overwrites the earlier value.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {

                  iban = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {

                  bban = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {

                  number = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {

                  productKindName = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {

                  displayName = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {

                  bookedBalance = bigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {

                  principalAmount = bigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {

                  currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {

                  currency = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {

                  favorite = booleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {

                  additions = mapAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              else -> Unit
          }
      }
      reader.endObject()
      // 0xfffff000 has exactly bits 0 to 11 cleared, meaning all twelve keys were read. For
      // example, JSON with only id and favorite gives mask0 = 0xfffffbfe, which fails this test
      // and takes the default-constructor branch.
      return if (mask0 == 0xfffff000.toInt()) {

          ProductSummaryItem(
              id = id,
              iban = iban,
              bban = bban,
              number = number,
              productKindName = productKindName,
              displayName = displayName,
              bookedBalance = bookedBalance,
              principalAmount = principalAmount,
              currentInvestmentValue = currentInvestmentValue,
              currency = currency,
              favorite = favorite,
              additions = additions
          )
      } else {
          // The parameter types must match the synthetic constructor exactly: the twelve property
          // types in declaration order, then the int mask and DefaultConstructorMarker. Reordering
          // or retyping a ProductSummaryItem property without updating this list makes
          // getDeclaredConstructor throw NoSuchMethodException.
          val localConstructor = constructorRef ?:
	          ProductSummaryItem::class.java.getDeclaredConstructor(String::class.java,
	          String::class.java, String::class.java, String::class.java, String::class.java,
	          String::class.java, BigDecimal::class.java,
	          BigDecimal::class.java, BigDecimal::class.java,
	          String::class.java, Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
	          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
	              constructorRef = it
          }
          // Set bits in mask0 tell the constructor which arguments to replace with their defaults;
          // the trailing null fills the marker parameter.
          localConstructor.newInstance(id, iban, bban, number,
	          productKindName, displayName,
	          bookedBalance, principalAmount, currentInvestmentValue,
	          currency, favorite, additions, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: ProductSummaryItem?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // All twelve names are written even for null values, and whether a null is then emitted
      // depends on the writer's serializeNulls setting. The properties iban and bban are written
      // under "IBAN" and "BBAN", matching what fromJson reads.
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("IBAN")
      stringAdapter.toJson(writer, value.iban)
      writer.name("BBAN")
      stringAdapter.toJson(writer, value.bban)
      writer.name("number")
      stringAdapter.toJson(writer, value.number)
      writer.name("productKindName")
      stringAdapter.toJson(writer, value.productKindName)
      writer.name("displayName")
      stringAdapter.toJson(writer, value.displayName)
      writer.name("bookedBalance")
      bigDecimalAdapter.toJson(writer, value.bookedBalance)
      writer.name("principalAmount")
      bigDecimalAdapter.toJson(writer, value.principalAmount)
      writer.name("currentInvestmentValue")
      bigDecimalAdapter.toJson(writer, value.currentInvestmentValue)
      writer.name("currency")
      stringAdapter.toJson(writer, value.currency)
      writer.name("favorite")
      booleanAdapter.toJson(writer, value.favorite)
      writer.name("additions")
      mapAdapter.toJson(writer, value.additions)
      writer.endObject()
  }
}
