/*
 * Converts Limits to and from a JSON object through one child adapter per field, each fetched from
 * Moshi once at construction. Reading matches each key against options by index and tracks which
 * fields appeared in a bit mask. It then builds the result either directly or through a cached
 * reflective constructor that fills in defaults. Writing emits all three names in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class LimitsJsonAdapter(moshi: Moshi) : JsonAdapter<Limits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency",
      "periodicLimitsBounds", "transactionalLimitsBounds")

  private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val periodicLimitsBoundsAdapter: JsonAdapter<PeriodicLimitsBounds?> =
      moshi.adapter(PeriodicLimitsBounds::class.java, emptySet(), "periodicLimitsBounds")

  private val transactionalLimitsBoundsAdapter: JsonAdapter<TransactionalLimitsBound?> =
      moshi.adapter(TransactionalLimitsBound::class.java, emptySet(), "transactionalLimitsBounds")

  @Volatile
  private var constructorRef: Constructor<Limits>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Limits").append(')') }

  public override fun fromJson(reader: JsonReader): Limits {
    var currency: String? = null
    var periodicLimitsBounds: PeriodicLimitsBounds? = null
    var transactionalLimitsBounds: TransactionalLimitsBound? = null
    // Starts with all bits set, and each field read clears its own bit (currency bit 0,
    // periodicLimitsBounds bit 1, transactionalLimitsBounds bit 2), so a bit still set means that
    // key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are skipped along with their values, so unknown fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currency = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          periodicLimitsBounds = periodicLimitsBoundsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          transactionalLimitsBounds = transactionalLimitsBoundsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // This value is -1 with the low three bits cleared, which happens only when all three keys
    // appeared; a key given as explicit null still clears its bit. With only currency present the
    // mask is 0xfffffffe, so the reflective branch runs instead.
    if (mask0 == 0xfffffff8.toInt()) {
      return Limits(
          currency = currency,
          periodicLimitsBounds = periodicLimitsBounds,
          transactionalLimitsBounds = transactionalLimitsBounds,
      )    } else {
      // Kotlin's synthetic default-argument constructor takes the mask and a marker, and each set
      // bit makes it use that parameter's default, null here. Concurrent first calls may each look
      // it up, and the last write wins.
      val localConstructor = constructorRef ?:  Limits::class.java.getDeclaredConstructor(
          java.lang.String::class.java,
          PeriodicLimitsBounds::class.java,
          TransactionalLimitsBound::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      return localConstructor.newInstance(
          currency,
          periodicLimitsBounds,
          transactionalLimitsBounds,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: Limits?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)

    writer.name("periodicLimitsBounds")
    periodicLimitsBoundsAdapter.toJson(writer, value.periodicLimitsBounds)

    writer.name("transactionalLimitsBounds")
    transactionalLimitsBoundsAdapter.toJson(writer, value.transactionalLimitsBounds)

    writer.endObject()
  }
}
