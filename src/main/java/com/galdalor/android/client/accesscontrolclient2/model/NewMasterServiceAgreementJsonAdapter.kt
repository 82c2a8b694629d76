/*
 * Converts between JSON objects and NewMasterServiceAgreement using Moshi. fromJson walks the
 * object's keys once, matches each against the fixed name table and hands the value to an adapter
 * for its type. It then builds the result through a constructor found by reflection, passing a
 * bitmask that tells it which optional parameters to default. toJson writes the same eight keys in
 * table order. The constructor lookup is cached in a volatile field that all calls on this adapter
 * instance share.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NewMasterServiceAgreementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewMasterServiceAgreement>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson are keyed on
   * those indices. Reordering the names without renumbering the branches would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("serviceAgreementName", "serviceAgreementDescription", "additions",
      "serviceAgreementValidFromDate", "serviceAgreementValidFromTime",
      "serviceAgreementValidUntilDate", "serviceAgreementValidUntilTime", "serviceAgreementState")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "serviceAgreementName")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  private val dateStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "serviceAgreementValidFromDate")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter<Status>(Status::class.java,
      emptySet(), "serviceAgreementState")

  /**
   * Concurrent first calls may each look up the constructor and store it. This only repeats work,
   * because each lookup yields an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NewMasterServiceAgreement>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewMasterServiceAgreement").append(')')
  }

  public override fun fromJson(reader: JsonReader): NewMasterServiceAgreement {
    var serviceAgreementName: String? = null
    var serviceAgreementDescription: String? = null
    var additions: Map<String, String>? = null
    var serviceAgreementValidFromDate: String? = null
    var serviceAgreementValidFromTime: String? = null
    var serviceAgreementValidUntilDate: String? = null
    var serviceAgreementValidUntilTime: String? = null
    var serviceAgreementState: Status? = null
    // A cleared bit marks an optional parameter read from JSON; set bits make the constructor use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is not in the table; its name and value are skipped, so
      // unknown keys are ignored rather than failing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Name and description are required, so an explicit JSON null throws here. They clear no
        // mask bit because they are always passed and never defaulted.
        0 -> serviceAgreementName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("serviceAgreementName", "serviceAgreementName", reader)
        1 -> serviceAgreementDescription = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("serviceAgreementDescription", "serviceAgreementDescription", reader)
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          // Bit 2 matches the third constructor parameter, additions. The bit is cleared whatever
          // value was read, so an explicit JSON null is passed as null instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          serviceAgreementValidFromDate = dateStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          serviceAgreementValidFromTime = dateStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serviceAgreementValidUntilDate = dateStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          serviceAgreementValidUntilTime = dateStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          serviceAgreementState = statusAdapter.fromJson(reader)
          // Example: a body with only name, description and serviceAgreementState ends with mask0
          // = -1 and 0xffffff7f. Bits 2 through 6 stay set, so additions and the four date and
          // time parameters take their defaults.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the Kotlin defaults constructor exactly: the eight property
    // types, then an Int mask and the marker class. A mismatch throws NoSuchMethodException on the
    // first decode.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<NewMasterServiceAgreement> =
        this.constructorRef ?:
        NewMasterServiceAgreement::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Map::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // A missing required key throws missingProperty here, only after the whole object has been
    // consumed. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName", "serviceAgreementName",
          reader),
      serviceAgreementDescription ?:
          throw Util.missingProperty("serviceAgreementDescription", "serviceAgreementDescription", reader),
      additions,
      serviceAgreementValidFromDate,
      serviceAgreementValidFromTime,
      serviceAgreementValidUntilDate,
      serviceAgreementValidUntilTime,
      serviceAgreementState,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: NewMasterServiceAgreement?) {
    // This adapter only writes objects; nullable values need the nullSafe wrapper that the message
    // names.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written on each call, in the same order as the options table.
    writer.name("serviceAgreementName")
    stringAdapter.toJson(writer, value.serviceAgreementName)
    writer.name("serviceAgreementDescription")
    stringAdapter.toJson(writer, value.serviceAgreementDescription)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.name("serviceAgreementValidFromDate")
    dateStringAdapter.toJson(writer, value.serviceAgreementValidFromDate)
    writer.name("serviceAgreementValidFromTime")
    dateStringAdapter.toJson(writer, value.serviceAgreementValidFromTime)
    writer.name("serviceAgreementValidUntilDate")
    dateStringAdapter.toJson(writer, value.serviceAgreementValidUntilDate)
    writer.name("serviceAgreementValidUntilTime")
    dateStringAdapter.toJson(writer, value.serviceAgreementValidUntilTime)
    writer.name("serviceAgreementState")
    statusAdapter.toJson(writer, value.serviceAgreementState)
    writer.endObject()
  }
}
