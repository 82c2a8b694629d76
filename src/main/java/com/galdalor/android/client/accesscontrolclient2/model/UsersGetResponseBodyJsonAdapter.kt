/*
 * Converts UsersGetResponseBody to and from JSON objects for Moshi. fromJson matches keys against
 * a prebuilt options table, reads the strings through one shared string adapter and the list
 * through a parameterized list adapter. It then creates the object through the class's synthetic
 * defaults constructor, which it looks up on first use and caches. toJson writes the four keys in
 * a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersGetResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsersGetResponseBody>() {
  /**
   * The order of these keys fixes the indexes 0 to 3 that selectName returns in fromJson, so
   * reordering them would mismatch the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
      "serviceAgreementId", "dataAccessGroupsByFunctionAccessGroup")

  /**
   * One adapter serves all three string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dataAccessGroupsAdapter: JsonAdapter<List<Dataaccessgroupsforfunctionaccessgroupitem>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      Dataaccessgroupsforfunctionaccessgroupitem::class.java), emptySet(),
      "dataAccessGroupsByFunctionAccessGroup")

  @Volatile
  private var constructorRef: Constructor<UsersGetResponseBody>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("UsersGetResponseBody").append(')')
    }

  override fun fromJson(reader: JsonReader): UsersGetResponseBody {
    reader.beginObject()

    var id: String? = null
    var userId: String? = null
    var serviceAgreementId: String? = null
    var dataAccessGroupsByFunctionAccessGroup: List<Dataaccessgroupsforfunctionaccessgroupitem>? = null
    // Bit 3 (value 8) stands for the list parameter; while that bit stays set, the constructor
    // uses the declared default instead of the passed value.
    var mask1: Int = -1
    while (reader.hasNext()) {
      // A result of -1 means an unknown key, and its name must be skipped before its value can be.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required string throws here at once, while an absent key is
        // caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> serviceAgreementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementId",
            "serviceAgreementId", reader)
        3 -> {
          dataAccessGroupsByFunctionAccessGroup = dataAccessGroupsAdapter.fromJson(reader)
          // Clearing the bit tells the defaults constructor that this value was read
          mask1 = mask1 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor method
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UsersGetResponseBody> = this.constructorRef ?:
        UsersGetResponseBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A missing required key throws only after the whole object has been read; the trailing null
    // fills the marker parameter of the defaults constructor.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        userId ?: throw Util.missingProperty("userId", "userId", reader),
        serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
        dataAccessGroupsByFunctionAccessGroup,
        mask1,
        null
    )
  }

  /**
   * A null body is rejected outright, and the list is handed to its adapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, value: UsersGetResponseBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("serviceAgreementId")
    stringAdapter.toJson(writer, value.serviceAgreementId)
    writer.name("dataAccessGroupsByFunctionAccessGroup")
    dataAccessGroupsAdapter.toJson(writer, value.dataAccessGroupsByFunctionAccessGroup)
    writer.endObject()
  }
}
