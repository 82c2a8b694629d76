/*
 * Reads and writes TransactionalLimitsBound as a JSON object with one "amount" number, through a
 * BigDecimal adapter taken from Moshi. When "amount" is absent, fromJson builds the object through
 * the cached defaults constructor so the declared default applies. When it is present, even as
 * null, fromJson calls the constructor directly. toJson always writes the name.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class TransactionalLimitsBoundJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionalLimitsBound>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  @Volatile
  private var cachedConstructor: Constructor<TransactionalLimitsBound>? = null

  public override fun toJson(writer: JsonWriter, value: TransactionalLimitsBound?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
    writer.beginObject()
    writer.name("amount")
    this.bigDecimalAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): TransactionalLimitsBound {
    var amount: BigDecimal? = null
    // The bit is cleared once "amount" is read; otherwise its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          amount = this.bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading "amount" turns -1 into -1 & ~1 = -2, so -2 means the value was seen.
    return if (mask0 == -2) {
      TransactionalLimitsBound(
          amount = amount
      )
    } else {
      val localConstructor: Constructor<TransactionalLimitsBound>? = this.cachedConstructor
      val _constructor = localConstructor
          ?: TransactionalLimitsBound::class.java.getDeclaredConstructor(BigDecimal::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
      }
      // mask0 is still -1 here, so bit 0 is set and the constructor uses the default for amount.
      // The null fills the marker slot.
      _constructor.newInstance(
          amount,
          mask0,
          null
      )
    }
  }

  /**
   * The capacity 46 is 21 prefix characters, 24 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter").append('(').append("TransactionalLimitsBound").append(')')
    }
}
