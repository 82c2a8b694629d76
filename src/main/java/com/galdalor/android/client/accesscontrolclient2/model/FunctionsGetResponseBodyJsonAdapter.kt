/*
 * Converts FunctionsGetResponseBody to and from JSON. functionId, functionCode, resource, name and
 * privileges are required, while additions and resourceCode are optional. fromJson rejects an
 * explicit null for a required key as soon as it is read, and reports a missing required key only
 * after the whole object is consumed. Only the two optional keys clear mask bits, so the cached
 * defaults constructor fills in whichever of them was absent. toJson writes all seven keys in a
 * fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FunctionsGetResponseBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<FunctionsGetResponseBody>()
{
  /**
   * Index order matches the constructor's parameter order, so index 5 (additions) clears bit 5 and
   * index 6 (resourceCode) clears bit 6.
   */
  private val options = JsonReader.Options.of(
    "functionId",
    "functionCode",
    "resource",
    "name",
    "privileges",
    "additions",
    "resourceCode")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "functionId")

  private val privilegesAdapter = moshi.adapter<List<PresentationPrivilege>>(Types.newParameterizedType(List::class.java,
      PresentationPrivilege::class.java), emptySet(), "privileges")

  private val additionsAdapter = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Separate nullable adapter because resourceCode may be null, unlike the four required strings.
   */
  private val resourceCodeAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "resourceCode")

  @Volatile
  private var constructorRef: Constructor<FunctionsGetResponseBody>? = null

  override fun fromJson(reader: JsonReader): FunctionsGetResponseBody {
    var functionId: String? = null
    var functionCode: String? = null
    var resource: String? = null
    var name: String? = null
    var privileges: List<PresentationPrivilege>? = null
    var additions: Map<String, String>? = null
    var resourceCode: String? = null
    // A bit still set tells the synthetic constructor to use that parameter's default value
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required key fails at once, naming the key; a duplicate key keeps the
        // last value.
        0 -> functionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("functionId", "functionId", reader)
        1 -> functionCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("functionCode", "functionCode", reader)
        2 -> resource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource",
            "resource", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        4 -> privileges = privilegesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("privileges", "privileges", reader)
        5 -> {
          // A JSON null here is kept as null and still clears the bit, overriding any default.
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          resourceCode = resourceCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Found once by reflection and cached in the volatile constructorRef for later calls.
    val localConstructor: Constructor<FunctionsGetResponseBody> = this.constructorRef ?:
        FunctionsGetResponseBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Map::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values missing from the JSON fail here with missingProperty. Example: all five
    // required keys and no optional ones leave mask0 at -1, so both optional parameters take
    // defaults. If only resourceCode is added, mask0 is 0xffffffbf and only additions is
    // defaulted.
    return localConstructor.newInstance(
        functionId ?: throw Util.missingProperty("functionId", "functionId", reader),
        functionCode ?: throw Util.missingProperty("functionCode", "functionCode", reader),
        resource ?: throw Util.missingProperty("resource", "resource", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        privileges ?: throw Util.missingProperty("privileges", "privileges", reader),
        additions,
        resourceCode,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FunctionsGetResponseBody?) {
    // Null values throw; callers that need null output must wrap the adapter with nullSafe.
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
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("privileges")
    privilegesAdapter.toJson(writer, value.privileges)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.name("resourceCode")
    resourceCodeAdapter.toJson(writer, value.resourceCode)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"FunctionsGetResponseBody"})"
  }
}
