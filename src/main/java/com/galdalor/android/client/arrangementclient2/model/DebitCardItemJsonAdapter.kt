/*
 * Converts DebitCardItem to and from JSON objects with Moshi, using three sub-adapters obtained
 * once at construction, one of which is shared by the six String properties. fromJson reads keys
 * in any order, skips unknown ones, and clears one mask bit per key it finds. If all eight keys
 * appeared, it calls the plain constructor; otherwise a cached reflective constructor gives the
 * absent properties their null defaults. toJson writes every key in declaration order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class DebitCardItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DebitCardItem>() {
  /**
   * The index order fixes the when branches and the mask bits, from 0 for unmaskableAttributes to
   * 7 for additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unmaskableAttributes", "number",
      "expiryDate", "cardId", "cardholderName", "cardType", "cardStatus", "additions")

  private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
      emptySet(), "unmaskableAttributes")

  /**
   * This one nullable String adapter is reused for number, expiryDate, cardId, cardholderName,
   * cardType and cardStatus.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "number")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * This is found on the first read with a missing key and kept for later reads; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DebitCardItem>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DebitCardItem").append(')') }

  override fun fromJson(reader: JsonReader): DebitCardItem {
    var unmaskableAttributes: Set<MaskableAttribute>? = null
    var number: String? = null
    var expiryDate: String? = null
    var cardId: String? = null
    var cardholderName: String? = null
    var cardType: String? = null
    var cardStatus: String? = null
    var additions: Map<String, String>? = null
    // Bit n stays set until the key at options index n is read; none of the eight keys is
    // required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and in every other branch, because all the properties are
          // nullable.
          unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          number = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expiryDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cardId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardholderName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          cardType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cardStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // An unrecognised key is consumed together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 7 are all cleared. For example, a body with just number and cardId
    // leaves mask0 at 0xfffffff5, so the remaining six properties go through the reflective path
    // and take their null defaults.
    if (mask0 == 0xffffff00.toInt()) {
      return DebitCardItem(
          unmaskableAttributes = unmaskableAttributes,
          number = number,
          expiryDate = expiryDate,
          cardId = cardId,
          cardholderName = cardholderName,
          cardType = cardType,
          cardStatus = cardStatus,
          additions = additions
      )
    }
    val localConstructor: Constructor<DebitCardItem> = this.constructorRef ?:
        DebitCardItem::class.java.getDeclaredConstructor(Set::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // No missingProperty check is needed here, since no property is required; mask0 tells the
    // constructor which arguments to replace with defaults.
    return localConstructor.newInstance(
        unmaskableAttributes,
        number,
        expiryDate,
        cardId,
        cardholderName,
        cardType,
        cardStatus,
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DebitCardItem?) {
    // Nullable values must be written through a nullSafe() wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even for null values; whether they reach the output depends on the writer's
    // serializeNulls setting.
    writer.name("unmaskableAttributes")
    unmaskableAttributesAdapter.toJson(writer, value.unmaskableAttributes)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.name("cardId")
    stringAdapter.toJson(writer, value.cardId)
    writer.name("cardholderName")
    stringAdapter.toJson(writer, value.cardholderName)
    writer.name("cardType")
    stringAdapter.toJson(writer, value.cardType)
    writer.name("cardStatus")
    stringAdapter.toJson(writer, value.cardStatus)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
