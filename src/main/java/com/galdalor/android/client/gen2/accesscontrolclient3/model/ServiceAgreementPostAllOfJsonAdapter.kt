/*
 * Converts ServiceAgreementPostAllOf to and from a JSON object with Moshi, delegating each
 * property to a sub-adapter obtained from the Moshi instance at construction. fromJson reads keys
 * in any order and records in a bitmask which of the nine properties appeared. When all of them
 * appeared it calls the constructor directly; otherwise it calls the Kotlin defaults constructor
 * found by reflection, so absent properties keep their declared defaults. toJson writes all nine
 * keys in a fixed order. Each name's position in options, its when branch and its mask bit must
 * stay aligned.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class ServiceAgreementPostAllOfJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceAgreementPostAllOf>() {
  /**
   * selectName returns a name's index in this list, and the fromJson branch with that number
   * clears the mask bit of the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "participants", "validFromDate", "validFromTime", "validUntilDate", "validUntilTime",
      "status", "customerCategory")

  /**
   * Shared by every String property: name, description and the four date and time fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val participantsAdapter: JsonAdapter<List<Participant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java),
      emptySet(), "participants")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  /**
   * Holds the reflective defaults constructor after its first lookup, so the reflection cost is
   * paid once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceAgreementPostAllOf>? = null


  override fun fromJson(reader: JsonReader): ServiceAgreementPostAllOf {
    reader.beginObject()
    // All 32 bits start set, and reading property i clears bit i; a bit still set later tells the
    // defaults constructor to use that parameter's default.
    var localMask = -1
    var name: String? = null
    var description: String? = null
    var participants: List<Participant>? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var status: Status? = null
    var customerCategory: CustomerCategory? = null

    // A key given twice is read twice: the later value wins, and clearing its bit again changes
    // nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffd.toInt()
        }
        2 -> {
          participants = participantsAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffb.toInt()
        }
        3 -> {
          validFromDate = stringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffff7.toInt()
        }
        4 -> {
          validFromTime = stringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffef.toInt()
        }
        5 -> {
          validUntilDate = stringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffdf.toInt()
        }
        6 -> {
          validUntilTime = stringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffbf.toInt()
        }
        7 -> {
          status = statusAdapter.fromJson(reader)
          localMask = localMask and 0xffffff7f.toInt()
        }
        8 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          localMask = localMask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffe00 once bits 0–8 are all cleared and the upper 23 bits are still
    // set. For example, JSON holding only name and status leaves 0xffffff7e, so the else branch
    // runs and the seven absent properties get their defaults.
    if (localMask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceAgreementPostAllOf(
          name = name,
          description = description,
          participants = participants,
          validFromDate = validFromDate,
          validFromTime = validFromTime,
          validUntilDate = validUntilDate,
          validUntilTime = validUntilTime,
          status = status,
          customerCategory = customerCategory)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      // The constructor is cached in a volatile field so it can be reused if fromJson is called again concurrently or on another thread.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ServiceAgreementPostAllOf::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Status::class.java,
          CustomerCategory::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The types above must list the constructor's nine parameter types in order, then the Int
        // mask and the marker, or the lookup throws NoSuchMethodException. Racing first calls may
        // each look the constructor up, and the last store wins.
        constructorRef = it
      }
      // Arguments follow the constructor order, then the mask, then null in the marker position.
      return localConstructor.newInstance(
          name,
          description,
          participants,
          validFromDate,
          validFromTime,
          validUntilDate,
          validUntilTime,
          status,
          customerCategory,
          localMask,
          null)
    }
  }

  /**
   * Every property is passed to its adapter, null or not, so all nine keys are written in
   * declaration order. Because a null value is rejected, callers with nullable values must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ServiceAgreementPostAllOf?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("description")
    stringAdapter.toJson(writer, value.description)

    writer.name("participants")
    participantsAdapter.toJson(writer, value.participants)

    writer.name("validFromDate")
    stringAdapter.toJson(writer, value.validFromDate)

    writer.name("validFromTime")
    stringAdapter.toJson(writer, value.validFromTime)

    writer.name("validUntilDate")
    stringAdapter.toJson(writer, value.validUntilDate)

    writer.name("validUntilTime")
    stringAdapter.toJson(writer, value.validUntilTime)

    writer.name("status")
    statusAdapter.toJson(writer, value.status)

    writer.name("customerCategory")
    customerCategoryAdapter.toJson(writer, value.customerCategory)

    writer.endObject()
  }

  /**
   * The capacity of 47 is exactly the length of the result,
   * GeneratedJsonAdapter(ServiceAgreementPostAllOf).
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ServiceAgreementPostAllOf").append(')')
  }
}
