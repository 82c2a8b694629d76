package com.galdalor.android.client.usermanagerclient2.model

import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UpdateIdentityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateIdentityRequest>() {
  /**
   * Each name's position here is its branch number in the read loop below, so reordering this list
   * remaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullName", "emailAddress",
      "mobileNumber", "requiredActions", "givenName", "familyName", "attributes", "additions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(TypeBuilder.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "requiredActions")

  /**
   * One map adapter serves both attributes and additions.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(TypeBuilder.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "attributes")

  /**
   * Caches the reflective constructor. Threads racing here may each look it up, but all find the
   * same constructor, so a repeated write changes nothing.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateIdentityRequest>? = null

  override fun c(reader: JsonReader): UpdateIdentityRequest {
    reader.b()
    var fullName: String? = null
    var emailAddress: String? = null
    var mobileNumber: String? = null
    var requiredActions: List<String>? = null
    var givenName: String? = null
    var familyName: String? = null
    var attributes: Map<String, String>? = null
    var additions: Map<String, String>? = null
    // Starts with all 32 bits set. Reading option i clears bit i. For example, reading only
    // fullName and mobileNumber leaves 0xfffffffa, with bits 0 and 2 cleared.
    var mask = -1
    while (reader.g()) {
      when (reader.w(options)) {
        -1 -> {
          reader.C()
          reader.D()
        }
        0 -> {
          fullName = stringAdapter.c(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          emailAddress = stringAdapter.c(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          mobileNumber = stringAdapter.c(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          requiredActions = listOfStringAdapter.c(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          givenName = stringAdapter.c(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          familyName = stringAdapter.c(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          attributes = mapAdapter.c(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          additions = mapAdapter.c(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.d()
    // This matches Kotlin's synthetic defaults constructor: the eight properties, an Int bit mask,
    // then a trailing marker passed as null. A still-set bit makes that property take its default.
    // Every default is null, so an absent key and an explicit null give the same result.
    @Suppress("UNCHECKED_CAST")
    val constructorRef = this.constructorRef ?:
        UpdateIdentityRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, List::class.java, String::class.java, String::class.java, Map::class.java,
            Map::class.java, Int::class.javaPrimitiveType, JsonErrors.c).also {
          this.constructorRef = it
      }
    return constructorRef.newInstance(
        /* fullName = */ fullName,
        /* emailAddress = */ emailAddress,
        /* mobileNumber = */ mobileNumber,
        /* requiredActions = */ requiredActions,
        /* givenName = */ givenName,
        /* familyName = */ familyName,
        /* attributes = */ attributes,
        /* additions = */ additions,
        /* mask = */ mask,
        /* DefaultConstructorMarker = */ null
    )
  }

  /**
   * A null request is rejected outright. Otherwise all eight keys are written in a fixed order
   * whatever their values, and the writer decides how a null value is emitted.
   */
  override fun n(writer: JsonWriter, value: UpdateIdentityRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("fullName")
    this.stringAdapter.n(writer, value.fullName)
    writer.m("emailAddress")
    this.stringAdapter.n(writer, value.emailAddress)
    writer.m("mobileNumber")
    this.stringAdapter.n(writer, value.mobileNumber)
    writer.m("requiredActions")
    this.listOfStringAdapter.n(writer, value.requiredActions)
    writer.m("givenName")
    this.stringAdapter.n(writer, value.givenName)
    writer.m("familyName")
    this.stringAdapter.n(writer, value.familyName)
    writer.m("attributes")
    this.mapAdapter.n(writer, value.attributes)
    writer.m("additions")
    this.mapAdapter.n(writer, value.additions)
    writer.g()
  }

  override fun toString(): String = HashCombiner.describe(43,
      "GeneratedJsonAdapter(UpdateIdentityRequest)",
      "StringBuilder(capacity).\u2026builderAction).toString()")
}
