/*
 * Converts ServiceAgreementPost to and from a JSON object with Moshi, using sub-adapters obtained
 * from the Moshi instance at construction. Three properties, name, description and participants,
 * are required: a JSON null for any of them throws while reading, and a missing one throws when
 * the object is built after endObject. The other seven are tracked in a bitmask. fromJson calls
 * the constructor directly when all seven appear, and otherwise uses a reflectively found defaults
 * constructor that fills in the absent ones. toJson writes all ten keys in a fixed order, and the
 * options indexes, when branches and mask bits must stay aligned.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class ServiceAgreementPostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceAgreementPost>() {
  /**
   * There are ten names here. selectName returns a name's index, and for indexes 3 to 9 that index
   * is also the mask bit the branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "participants", "additions", "validFromDate", "validFromTime", "validUntilDate",
      "validUntilTime", "status", "customerCategory")

  /**
   * Reads only name and description; the four date and time fields go through
   * optionalStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val participantsAdapter: JsonAdapter<List<Participant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java),
      emptySet(), "participants")

  /**
   * Reads additions as a JSON object whose keys and values are strings.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "validFromDate")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  private var constructorRef: Constructor<ServiceAgreementPost>? = null

  /**
   * The capacity of 42 is exactly the length of the result,
   * GeneratedJsonAdapter(ServiceAgreementPost).
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ServiceAgreementPost").append(')')
  }

  override fun fromJson(reader: JsonReader): ServiceAgreementPost {
    reader.beginObject()
    // Bits 0–2 are never cleared, because the required properties are checked for presence through
    // their null locals instead; only bits 3–9 record which optional properties were read.
    var localMask = -1
    var name: String? = null
    var description: String? = null
    var participants: List<Participant>? = null
    var additions: Map<String, String>? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var status: Status? = null
    var customerCategory: CustomerCategory? = null

    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for name is rejected at once with unexpectedNull. Branches 3–9 store
        // whatever their adapter returns, with no null check.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        2 -> participants = participantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "participants", "participants", reader)
        3 -> {
          additions = additionsAdapter.fromJson(reader)
          localMask = localMask and 0xfffffff7.toInt()
        }
        4 -> {
          validFromDate = optionalStringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffef.toInt()
        }
        5 -> {
          validFromTime = optionalStringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffdf.toInt()
        }
        6 -> {
          validUntilDate = optionalStringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffbf.toInt()
        }
        7 -> {
          validUntilTime = optionalStringAdapter.fromJson(reader)
          localMask = localMask and 0xffffff7f.toInt()
        }
        8 -> {
          status = statusAdapter.fromJson(reader)
          localMask = localMask and 0xfffffeff.toInt()
        }
        9 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          localMask = localMask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc07 means bits 3–9 are cleared and bits 0–2 are still set. For example, JSON with
    // only name, description, participants and status leaves 0xfffffeff, so the reflective branch
    // runs and the six absent optional properties take their defaults. JSON with all ten keys
    // gives 0xfffffc07 and the direct call.
    if (localMask == 0xfffffc07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceAgreementPost(
          name = name ?: throw Util.missingProperty("name",
          "name", reader),
          description = description ?: throw Util.missingProperty("description",
          "description", reader),
          participants = participants ?: throw Util.missingProperty("participants",
          "participants", reader),
          additions = additions,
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
          ServiceAgreementPost::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          List::class.java,
          Map::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Status::class.java,
          CustomerCategory::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The types above must match the constructor's ten parameter types in order, then the Int
        // mask and the marker, or the lookup throws NoSuchMethodException. Racing first calls may
        // each store a constructor.
        constructorRef = it
      }
      // Required properties are checked here as well, after the constructor lookup, so a missing
      // name throws missingProperty on either branch.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name",
          "name", reader),
          description ?: throw Util.missingProperty("description",
          "description", reader),
          participants ?: throw Util.missingProperty("participants",
          "participants", reader),
          additions,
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
   * Writes every key, including additions and the optional fields, whatever their values. A null
   * value itself is rejected, so callers with nullable values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ServiceAgreementPost?) {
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

    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)

    writer.name("validFromDate")
    optionalStringAdapter.toJson(writer, value.validFromDate)

    writer.name("validFromTime")
    optionalStringAdapter.toJson(writer, value.validFromTime)

    writer.name("validUntilDate")
    optionalStringAdapter.toJson(writer, value.validUntilDate)

    writer.name("validUntilTime")
    optionalStringAdapter.toJson(writer, value.validUntilTime)

    writer.name("status")
    statusAdapter.toJson(writer, value.status)

    writer.name("customerCategory")
    customerCategoryAdapter.toJson(writer, value.customerCategory)

    writer.endObject()
  }
}
