/*
 * Converts FunctionsGetResponseBodyAllOf to and from a JSON object whose six keys are all optional
 * and nullable. fromJson reads each known key through a shared adapter and clears that key's bit
 * in a mask. It then calls a constructor that takes the values plus the mask; the constructor is
 * found by reflection and cached after first use. toJson writes all six keys back in one fixed
 * order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FunctionsGetResponseBodyAllOfJsonAdapter(moshi: Moshi) :
  JsonAdapter<FunctionsGetResponseBodyAllOf>()
{
  /**
   * Key order fixes the index selectName returns, and that index picks the mask bit: functionId is
   * bit 0 through privileges at bit 5.
   */
  private val options = JsonReader.Options.of(
    "functionId",
    "functionCode",
    "resource",
    "resourceCode",
    "name",
    "privileges")

  private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "functionId")

  private val privilegesAdapter = moshi.adapter<List<PresentationPrivilege>?>(Types.newParameterizedType(List::class.java,
      PresentationPrivilege::class.java), emptySet(), "privileges")

  /**
   * Looked up on the first fromJson call and reused afterwards; volatile so other threads see the
   * cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FunctionsGetResponseBodyAllOf>? = null

  override fun fromJson(reader: JsonReader): FunctionsGetResponseBodyAllOf {
    var functionId: String? = null
    var functionCode: String? = null
    var resource: String? = null
    var resourceCode: String? = null
    var name: String? = null
    var privileges: List<PresentationPrivilege>? = null
    // A bit still set tells the synthetic constructor to use that parameter's default value
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, so null is passed instead
          // of the constructor default.
          functionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          functionCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          resource = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          resourceCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          privileges = privilegesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The signature is the six fields, then the Int mask, then the marker type used by Kotlin's
    // default-argument constructors.
    val localConstructor: Constructor<FunctionsGetResponseBodyAllOf> = this.constructorRef ?:
        FunctionsGetResponseBodyAllOf::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON holding only name leaves mask0 at 0xffffffef, so bits 0–3 and 5 stay set and
    // those five fields take defaults; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        functionId,
        functionCode,
        resource,
        resourceCode,
        name,
        privileges,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FunctionsGetResponseBodyAllOf?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("functionId")
    stringAdapter.toJson(writer, value.functionId)
    writer.name("functionCode")
    stringAdapter.toJson(writer, value.functionCode)
    writer.name("resource")
    stringAdapter.toJson(writer, value.resource)
    writer.name("resourceCode")
    stringAdapter.toJson(writer, value.resourceCode)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("privileges")
    privilegesAdapter.toJson(writer, value.privileges)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"FunctionsGetResponseBodyAllOf"})"
  }
}
