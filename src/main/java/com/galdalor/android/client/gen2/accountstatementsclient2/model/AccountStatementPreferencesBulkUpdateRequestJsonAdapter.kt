/*
 * Converts between JSON objects and AccountStatementPreferencesBulkUpdateRequest using Moshi.
 * fromJson matches each name to an index in options and keeps each value in a local variable. It
 * also uses mask0 to record whether additions appeared, since that is the only property with a
 * default. The other three properties must be present and non-null. If additions was read, the
 * plain constructor is called; otherwise the Kotlin defaults constructor is looked up once by
 * reflection, cached in constructorRef and given the mask so that additions takes its declared
 * default. toJson writes all four names in a fixed order.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class AccountStatementPreferencesBulkUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountStatementPreferencesBulkUpdateRequest>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "accountId",
      "onlineStatement",
      "paperStatement",
      "additions",
  )

  private val accountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accountId")

  /**
   * One adapter serves both onlineStatement and paperStatement, and a JSON null for either of them
   * ends in an error instead of a value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "onlineStatement")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Caches the reflective defaults constructor; it is volatile so that a lookup made on one thread
   * is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<AccountStatementPreferencesBulkUpdateRequest>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter").append('(').append("AccountStatementPreferencesBulkUpdateRequest").append(')') }

  override fun fromJson(reader: JsonReader): AccountStatementPreferencesBulkUpdateRequest {
    var accountId: String? = null
    var onlineStatement: Boolean? = null
    var paperStatement: Boolean? = null
    var additions: Map<String, String>? = null
    // Every bit starts set. Clearing bit 3 (via 0xfffffff7) records that additions, the fourth
    // parameter, was read, even if its JSON value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            accountId = accountIdAdapter.fromJson(reader)
            if (accountId == null) {
                throw Util.unexpectedNull("accountId", "accountId", reader)
            }
        }
        1 -> onlineStatement = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("onlineStatement", "onlineStatement", reader)
        2 -> paperStatement = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paperStatement", "paperStatement", reader)
        3 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with accountId, both booleans and additions leaves mask0 at 0xfffffff7 and
    // takes the direct call. Input without additions keeps mask0 at -1, so the defaults
    // constructor sees bit 3 set. In either branch, a missing required name fails with
    // missingProperty.
    if (mask0 == 0xfffffff7.toInt()) {
      return AccountStatementPreferencesBulkUpdateRequest(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        onlineStatement = onlineStatement ?: throw
            Util.missingProperty("onlineStatement", "onlineStatement", reader),
        paperStatement = paperStatement ?: throw
            Util.missingProperty("paperStatement", "paperStatement", reader),
        additions = additions,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            AccountStatementPreferencesBulkUpdateRequest::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Arguments follow the declared parameters, then the mask, then null for the
      // DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
          accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
          onlineStatement ?: throw Util.missingProperty("onlineStatement", "onlineStatement", reader),
          paperStatement ?: throw Util.missingProperty("paperStatement", "paperStatement", reader),
          additions,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused here; callers that need to write null must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: AccountStatementPreferencesBulkUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    accountIdAdapter.toJson(writer, value.accountId)
    writer.name("onlineStatement")
    booleanAdapter.toJson(writer, value.onlineStatement)
    writer.name("paperStatement")
    booleanAdapter.toJson(writer, value.paperStatement)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
