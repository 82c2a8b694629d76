package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import nr.f_2
import nr.h_2
import or.c_2
import java.lang.reflect.Constructor

class UsersGetResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsersGetResponseBody>() {
  /**
   * The order of these names fixes the indices 0 to 3 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
      "serviceAgreementId", "dataAccessGroupsByFunctionAccessGroup")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dataAccessGroupsAdapter: JsonAdapter<List<Dataaccessgroupsforfunctionaccessgroupitem>?>
      = moshi.adapter(h_2.m(List::class.java,
      Dataaccessgroupsforfunctionaccessgroupitem::class.java), emptySet(),
      "dataAccessGroupsByFunctionAccessGroup")

  /**
   * Written without locking, so two threads may both look up the constructor; either result works.
   */
  @Volatile
  private var constructorRef: Constructor<UsersGetResponseBody>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("UsersGetResponseBody").append(')')
    }

  /**
   * For the three strings, an explicit null fails at once, while a missing key fails only after
   * the whole object is read.
   */
  override fun fromJson(reader: JsonReader): UsersGetResponseBody {
    reader.b()

    var id: String? = null
    var userId: String? = null
    var serviceAgreementId: String? = null
    var dataAccessGroupsByFunctionAccessGroup: List<Dataaccessgroupsforfunctionaccessgroupitem>? = null
    // All bits start set, so each defaulted parameter keeps its default unless its bit is cleared.
    // Bit 3 is the list, the fourth parameter.
    var mask1: Int = -1
    while (reader.g()) {
      when (reader.w(options)) {
        -1 -> {
          reader.C()
          reader.D()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw c_2.B("id",
            "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw c_2.B("userId",
            "userId", reader)
        2 -> serviceAgreementId = stringAdapter.fromJson(reader) ?: throw c_2.B("serviceAgreementId",
            "serviceAgreementId", reader)
        3 -> {
          dataAccessGroupsByFunctionAccessGroup = dataAccessGroupsAdapter.fromJson(reader)
          // Clearing the bit tells the defaults constructor that this value was read
          mask1 = mask1 and 0xfffffff7.toInt()
        }
      }
    }
    reader.d()
    // Reflectively invoke the synthetic defaults constructor method
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UsersGetResponseBody> = this.constructorRef ?:
        UsersGetResponseBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.java, c_2.c).also {
        this.constructorRef = it }
    // The parameter types in the lookup above must match the primary constructor plus the trailing
    // mask, or getDeclaredConstructor throws NoSuchMethodException.
    return localConstructor.newInstance(
        id ?: throw c_2.s("id", "id", reader),
        userId ?: throw c_2.s("userId", "userId", reader),
        serviceAgreementId ?: throw c_2.s("serviceAgreementId", "serviceAgreementId", reader),
        dataAccessGroupsByFunctionAccessGroup,
        mask1,
        null
    )
  }

  override fun toJson(writer: f_2, value: UsersGetResponseBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("id")
    stringAdapter.toJson(writer, value.id)
    writer.m("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.m("serviceAgreementId")
    stringAdapter.toJson(writer, value.serviceAgreementId)
    writer.m("dataAccessGroupsByFunctionAccessGroup")
    dataAccessGroupsAdapter.toJson(writer, value.dataAccessGroupsByFunctionAccessGroup)
    writer.g()
  }
}
