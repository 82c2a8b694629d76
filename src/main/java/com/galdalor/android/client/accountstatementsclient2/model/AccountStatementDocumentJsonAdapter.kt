/*
 * Converts AccountStatementDocument to and from JSON objects with Moshi. fromJson reads keys by
 * their position in options and records in an int mask which of the four properties appeared. It
 * then passes the values and the mask to the Kotlin defaults constructor, which is looked up by
 * reflection once and cached. toJson writes the four keys back in a fixed order, under the same
 * names that options matches, so its output can be read again.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [AccountStatementDocument]; builds instances through the defaults constructor.
 */
public class AccountStatementDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatementDocument>() {
  /**
   * Index order here (uid 0, url 1, contentType 2, additions 3) must match the when branches in
   * fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "url", "contentType",
      "additions")

  /**
   * One nullable String adapter serves uid, url and contentType; the last argument names the
   * property for Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  /**
   * The constructor is cached after the first parse; if two threads race, each performs the lookup
   * and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AccountStatementDocument>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccountStatementDocument")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): AccountStatementDocument {
    var uid: String? = null
    var url: String? = null
    var contentType: String? = null
    var additions: Map<String, String>? = null


    reader.beginObject()
    // All bits start set, and a set bit tells the defaults constructor to use that parameter's
    // default. For JSON holding only "url", bit 1 is cleared and mask ends as 0xfffffffd (-3), so
    // uid, contentType and additions take their defaults.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          uid = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffeu.toInt()
        }

        1 ->  {
          url = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffdu.toInt()
        }

        2 ->  {
          contentType = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffbu.toInt()
        }

        3 ->  {
          additions = additionsAdapter.fromJson(reader)
          mask = mask and 0xfffffff7u.toInt()
        }


        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An absent key leaves its local null and its bit set, so the constructor's default applies
    // rather than the null.
    reader.endObject()
    val localConstructor: Constructor<AccountStatementDocument> = constructorRef ?:
        AccountStatementDocument::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }
    // The trailing null fills the marker parameter that the synthetic defaults constructor
    // requires.
    return localConstructor.newInstance(
      uid,
      url,
      contentType,
      additions,
      mask,
      null // DefaultConstructorMarker
    )
  }

  public override fun toJson(writer: JsonWriter, value: AccountStatementDocument?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)

    writer.name("url")
    stringAdapter.toJson(writer, value.url)

    writer.name("contentType")
    stringAdapter.toJson(writer, value.contentType)

    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)

    writer.endObject()
  }
}
