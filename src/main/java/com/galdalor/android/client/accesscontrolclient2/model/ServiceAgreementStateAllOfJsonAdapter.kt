/*
 * Turns a JSON object into a ServiceAgreementStateAllOf and writes one back out, matching keys
 * through a fixed Options table whose positions stand for the eight properties. fromJson reads
 * values into locals and clears one bit of a mask for each key it meets. It then calls the class's
 * synthetic defaults constructor with those locals and the mask. toJson writes all eight names in
 * the same order. The reflected constructor is looked up once and cached in a volatile field for
 * later calls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ServiceAgreementStateAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceAgreementStateAllOf>() {
  /**
   * An index returned by selectName is a position in this list, so the order here fixes both the
   * when branches below and the mask bit each key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "description", "validFromDate", "validFromTime", "validUntilDate", "validUntilTime",
      "legalEntities", "admins")

  /**
   * One String adapter serves all six string properties.
   */
  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val legalEntitiesAdapter: JsonAdapter<List<ServiceAgreementStateLegalEntities>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceAgreementStateLegalEntities::class.java),
      emptySet(), "legalEntities")

  private val adminsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "admins")

  /**
   * Filled on the first decode; if two threads race, each looks up the same constructor and the
   * later write wins.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceAgreementStateAllOf>? = null

  override fun toString(): String
      = "GeneratedJsonAdapter(ServiceAgreementStateAllOf)"

  override fun fromJson(reader: JsonReader): ServiceAgreementStateAllOf {
    reader.beginObject()

    var name: String? = null
    var description: String? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var legalEntities: List<ServiceAgreementStateLegalEntities>? = null
    var admins: List<String>? = null
    // All bits start set. Bit i is cleared when the key at option index i is read, so a bit still
    // set marks a property absent from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      // Index -1 means a key not in options; its name and value are skipped, so unknown keys are
      // ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // name
          name = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // description
          description = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // validFromDate
          validFromDate = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // validFromTime
          validFromTime = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // validUntilDate
          validUntilDate = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // validUntilTime
          validUntilTime = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // legalEntities
          legalEntities = legalEntitiesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // admins
          admins = adminsAdapter.fromJson(reader)
          // Clears bit 7. With only name and admins in the input, mask0 ends as 0xffffff7e,
          // leaving bits 1 to 6 set for the six absent properties.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<ServiceAgreementStateAllOf> = this.constructorRef ?:
        ServiceAgreementStateAllOf::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, List::class.java, kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passes the eight locals, the mask and a null marker. For each set mask bit, the constructor
    // ignores the passed value and uses that property's default, which here is null too.
    return localConstructor.newInstance(
      name,
      description,
      validFromDate,
      validFromTime,
      validUntilDate,
      validUntilTime,
      legalEntities,
      admins,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceAgreementStateAllOf?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every one of the eight names goes to the writer in declaration order, each followed by its
    // value through the same adapters used for reading.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("description")
    nameAdapter.toJson(writer, value_.description)
    writer.name("validFromDate")
    nameAdapter.toJson(writer, value_.validFromDate)
    writer.name("validFromTime")
    nameAdapter.toJson(writer, value_.validFromTime)
    writer.name("validUntilDate")
    nameAdapter.toJson(writer, value_.validUntilDate)
    writer.name("validUntilTime")
    nameAdapter.toJson(writer, value_.validUntilTime)
    writer.name("legalEntities")
    legalEntitiesAdapter.toJson(writer, value_.legalEntities)
    writer.name("admins")
    adminsAdapter.toJson(writer, value_.admins)
    writer.endObject()
  }
}
