/*
 * Converts CounterpartyAccount objects to and from JSON objects with six keys. The identification
 * value, the four string values and the additions map are each handled by an adapter obtained from
 * the Moshi instance at construction. toJson writes every key in a fixed order. fromJson reads
 * keys in any order and records which optional keys appeared in a bit mask. It passes that mask to
 * a constructor looked up by reflection on the first parse and cached, so absent keys take the
 * class defaults.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CounterpartyAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CounterpartyAccount>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson: 0 is identification and
   * 5 is additions. Reordering the keys requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identification",
      "accountType", "arrangementId", "externalArrangementId", "name", "additions")

  private val identificationAdapter: JsonAdapter<Identification> =
      moshi.adapter(Identification::class.java, emptySet(), "identification")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accountType")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Caches the reflective constructor. Two threads parsing at once may both look it up, which only
   * repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CounterpartyAccount>? = null

  public override fun toJson(writer: JsonWriter, value: CounterpartyAccount?): Unit {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("identification")
    identificationAdapter.toJson(writer, value.identification)

    writer.name("accountType")
    stringAdapter.toJson(writer, value.accountType)

    writer.name("arrangementId")
    stringAdapter.toJson(writer, value.arrangementId)

    writer.name("externalArrangementId")
    stringAdapter.toJson(writer, value.externalArrangementId)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)

    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CounterpartyAccount {
    var identification: Identification? = null
    var accountType: String? = null
    var arrangementId: String? = null
    var externalArrangementId: String? = null
    var name: String? = null
    var additions: Map<String, String>? = null
    // A set bit i means parameter i was absent and should take its default, so the mask starts
    // with every bit set. Bit 0 (identification) is never cleared because that parameter is
    // required. Example: a body with only identification and name clears bit 4, giving 0xffffffef.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> identification = identificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identification",
            "identification", reader)
        1 -> {
          // A JSON null still clears the bit, so an explicit null is passed instead of the
          // default.
          accountType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          arrangementId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          externalArrangementId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown keys get index -1 and are discarded along with their values. A repeated known
          // key overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The extra Int and marker parameters select Kotlin's synthetic default-argument constructor,
    // which reads mask0 to decide which defaults to apply.
    val localConstructor: Constructor<CounterpartyAccount> = this.constructorRef ?:
        CounterpartyAccount::class.java.getDeclaredConstructor(Identification::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    val `localConstructor$result`: CounterpartyAccount = localConstructor.newInstance(
        identification ?: throw Util.missingProperty("identification", "identification", reader),
        accountType,
        arrangementId,
        externalArrangementId,
        name,
        additions,
        mask0,
        null
    )
    return `localConstructor$result`
  }

  /**
   * 41 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CounterpartyAccount").append(')') }
}
