/*
 * Reads and writes UpdateIdentityRequest as a JSON object. fromJson matches each name against a
 * fixed option table, reads the value with a shared sub-adapter and records in a bitmask which
 * properties were present. It then calls the request's defaults constructor, which it looks up
 * once and caches, passing the values and that mask. toJson writes the eight names in a fixed
 * order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UpdateIdentityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateIdentityRequest>() {
  /**
   * The position of each name here is the index that selectName returns and the mask bit that gets
   * cleared, so this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullName", "emailAddress",
      "mobileNumber", "requiredActions", "givenName", "familyName", "attributes", "additions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "requiredActions")

  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<UpdateIdentityRequest>? = null

  override fun fromJson(reader: JsonReader): UpdateIdentityRequest {
    reader.beginObject()
    var fullName: String? = null
    var emailAddress: String? = null
    var mobileNumber: String? = null
    var requiredActions: List<String>? = null
    var givenName: String? = null
    var familyName: String? = null
    var attributes: Map<String, String>? = null
    var additions: Map<String, String>? = null
    // Starts with all bits set, and a set bit tells the constructor to use that parameter's
    // default. A present key clears bit n for option index n. For JSON holding only fullName and
    // additions, bits 0 and 7 are cleared, giving 0xFFFFFF7E, and the other six properties fall
    // back to their null defaults.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Here and in each branch below, an explicit JSON null still clears the bit and passes
          // null, which matches the default. A repeated key overwrites the earlier value.
          fullName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          emailAddress = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          mobileNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          requiredActions = listOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          givenName = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          familyName = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          attributes = mapAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          additions = mapAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Looks up Kotlin's defaults constructor: the eight property types in declared order, then the
    // int mask and the marker type.
    @Suppress("UNCHECKED_CAST")
    val constructorRef = this.constructorRef ?:
        UpdateIdentityRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, List::class.java, String::class.java, String::class.java, Map::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
    // The marker argument is always null; only the mask decides which defaults apply.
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

  override fun toJson(writer: JsonWriter, value: UpdateIdentityRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null. Whether those pairs reach the output
    // depends on the writer's serializeNulls setting.
    writer.name("fullName")
    this.stringAdapter.toJson(writer, value.fullName)
    writer.name("emailAddress")
    this.stringAdapter.toJson(writer, value.emailAddress)
    writer.name("mobileNumber")
    this.stringAdapter.toJson(writer, value.mobileNumber)
    writer.name("requiredActions")
    this.listOfStringAdapter.toJson(writer, value.requiredActions)
    writer.name("givenName")
    this.stringAdapter.toJson(writer, value.givenName)
    writer.name("familyName")
    this.stringAdapter.toJson(writer, value.familyName)
    writer.name("attributes")
    this.mapAdapter.toJson(writer, value.attributes)
    writer.name("additions")
    this.mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  /**
   * The text comes from HashCombiner.buildString with these arguments.
   */
  override fun toString(): String = HashCombiner.buildString(43,
      "GeneratedJsonAdapter(UpdateIdentityRequest)",
      "StringBuilder(capacity).\u2026builderAction).toString()")
}
