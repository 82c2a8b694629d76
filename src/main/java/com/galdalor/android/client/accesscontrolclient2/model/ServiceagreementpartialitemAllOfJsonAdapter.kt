/*
 * A Moshi adapter that turns a JSON object into a ServiceagreementpartialitemAllOf and back.
 * fromJson matches each key against a fixed name table and reads values with shared string and
 * boolean adapters. It records which keys appeared in a bit mask, then creates the instance
 * through the class's reflective constructor that takes that mask. That constructor is looked up
 * once and cached. toJson writes the nine properties in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

public class ServiceagreementpartialitemAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceagreementpartialitemAllOf>() {
  /**
   * The position of each key here is the index that selectName returns, and it matches both the
   * when branches and the mask bits in fromJson. Reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name",
      "description", "isMaster", "validFromDate", "validFromTime", "validUntilDate",
      "validUntilTime")

  /**
   * One nullable String adapter serves all eight string properties.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Requests the boxed Boolean type, matching the nullable isMaster property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaster")

  @Volatile
  private var constructorRef: Constructor<ServiceagreementpartialitemAllOf>? = null

  override fun fromJson(reader: JsonReader): ServiceagreementpartialitemAllOf {
    // Set bits mark constructor parameters left at their default value
    var mask0 = -1
    // Each local holds a parsed value, or stays null when its key is absent.
    var id: String? = null
    var externalId: String? = null
    var name: String? = null
    var description: String? = null
    var isMaster: Boolean? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key. For an unknown key
      // the name and value are skipped, so extra fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Each known key clears the mask bit at its option index, so id clears bit 0 and
          // validUntilTime at index 8 clears bit 8 through 0xfffffeff. Input with only id and
          // isMaster ends at -1 with bits 0 and 4 cleared, which is 0xffffffee or -18. A key given
          // as JSON null still clears its bit and passes null, which equals the default.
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
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isMaster = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          validFromDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          validFromTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          validUntilDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          validUntilTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once into a local, so the null test and the call use the same
    // value.
    val localConstructorRef = constructorRef
    return if (localConstructorRef == null) {
      // Looks up the constructor with the nine property types followed by an int mask and the
      // marker type. That is the shape of the Kotlin constructor that fills defaults from the
      // mask, and the trailing null passed below fills the marker. These parameter types must stay
      // in the class's property order.
      val constructorRef =
          ServiceagreementpartialitemAllOf::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(
          id,
          externalId,
          name,
          description,
          isMaster,
          validFromDate,
          validFromTime,
          validUntilDate,
          validUntilTime,
          mask0,
          null
      )
    } else {
      localConstructorRef.newInstance(
          id,
          externalId,
          name,
          description,
          isMaster,
          validFromDate,
          validFromTime,
          validUntilDate,
          validUntilTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ServiceagreementpartialitemAllOf?) {
        // A null value throws a NullPointerException carrying this message, so nulls must be
        // written through a nullSafe wrapper.
        val agreement = Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")!!
    writer.beginObject()
            // All nine names are written, in constructor order, even when a value is null. Whether
            // the null entries appear in the output is left to the writer's serializeNulls
            // setting.
            writer.name("id")
        stringAdapter.toJson(writer, agreement.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, agreement.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, agreement.name)
        writer.name("description")
        stringAdapter.toJson(writer, agreement.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, agreement.isMaster)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, agreement.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, agreement.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, agreement.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, agreement.validUntilTime)
        writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ServiceagreementpartialitemAllOf").append(')')
  }
}
