/*
 * Converts ServiceAgreementParticipantsGetResponseBodyAllOf to and from JSON with Moshi. Reading
 * walks the object once, matches each name against a fixed option list and records in a bit mask
 * which properties appeared. That mask then picks between the plain constructor and the Kotlin
 * default-arguments constructor, which is found by reflection on first need and cached. Writing
 * emits all six properties in a fixed order through the same value adapters used for reading.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ServiceAgreementParticipantsGetResponseBodyAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementParticipantsGetResponseBodyAllOf>() {
      /**
       * Volatile so that a constructor looked up on one thread is seen by others; a race at worst
       * repeats the same lookup.
       */
      @Volatile
      private var constructorRef: Constructor<ServiceAgreementParticipantsGetResponseBodyAllOf>? = null

      /**
       * selectName returns a name's position in this list, so this order must match the when
       * branches in fromJson; any other name yields -1.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("id",
      "externalId",
      "name",
      "sharingUsers",
      "sharingAccounts",
      "customerCategory"
      )

      private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(),
      "id")

      private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(),
      "sharingUsers")

      private val customerCategoryAdapter: JsonAdapter<CustomerCategory?>
        = moshi.adapter(CustomerCategory::class.java,
      emptySet(),
      "customerCategory")

    override fun fromJson(reader: JsonReader): ServiceAgreementParticipantsGetResponseBodyAllOf {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var sharingUsers: Boolean? = null
        var sharingAccounts: Boolean? = null
        var customerCategory: CustomerCategory? = null

        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              id = stringAdapter.fromJson(reader)
            // Bit 0 belongs to id, and bits 1 to 5 follow the next five properties in list order.
            // A repeated name overwrites the value and clears the same bit again, with no other
            // effect.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
            1 -> {
              externalId = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
            2 -> {
              name = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
            3 -> {
              sharingUsers = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
            4 -> {
              sharingAccounts = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
            5 -> {
              customerCategory = customerCategoryAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
        reader.endObject()
        // With all six present, bits 0 to 5 are cleared, leaving 0xffffffc0, so the plain
        // constructor runs. With only id and name present the mask is 0xfffffffa, so the other
        // path runs with bits 1, 3, 4 and 5 still set.
        if (mask0 == 0xffffffc0.toInt()) {
          return ServiceAgreementParticipantsGetResponseBodyAllOf(
        id = id,
        externalId = externalId,
        name = name,
        sharingUsers = sharingUsers,
        sharingAccounts = sharingAccounts,
        customerCategory = customerCategory
        )
      }
        else {
        // Missing properties take their defaults through the synthetic default-arguments constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ServiceAgreementParticipantsGetResponseBodyAllOf> = this.constructorRef ?: ServiceAgreementParticipantsGetResponseBodyAllOf::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, CustomerCategory::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // In the synthetic constructor a set bit means the parameter takes its default. Every
        // default here is null and absent locals are also null, so both paths give equal objects.
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
        id,
        externalId,
        name,
        sharingUsers,
        sharingAccounts,
        customerCategory,
        mask0,
        null
        )
      }
      }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementParticipantsGetResponseBodyAllOf?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // All six names are written even when their values are null; Moshi's writer drops a
      // null-valued name unless serializeNulls is enabled.
      writer.beginObject()
      writer.name("id")
    stringAdapter.toJson(writer, value.id)
      writer.name("externalId")
    stringAdapter.toJson(writer, value.externalId)
      writer.name("name")
    stringAdapter.toJson(writer, value.name)
      writer.name("sharingUsers")
    booleanAdapter.toJson(writer, value.sharingUsers)
      writer.name("sharingAccounts")
    booleanAdapter.toJson(writer, value.sharingAccounts)
      writer.name("customerCategory")
    customerCategoryAdapter.toJson(writer, value.customerCategory)
      writer.endObject()
    }

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(")
        append("ServiceAgreementParticipantsGetResponseBodyAllOf")
        append(')')
      }
}
