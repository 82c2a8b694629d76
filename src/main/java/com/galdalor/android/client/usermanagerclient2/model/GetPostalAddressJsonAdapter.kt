/*
 * Converts between JSON objects and GetPostalAddress instances for Moshi. fromJson matches each
 * name against a fixed options table, reads the value through one of four delegate adapters, and
 * records in a bit mask which optional properties were present. It then creates the instance
 * through a reflectively found constructor that uses that mask to apply defaults for the absent
 * ones. toJson writes the thirteen properties in a fixed order through the same delegates.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "NAME_SHADOWING",
    "RemoveExplicitTypeArguments",
    "RedundantNullableReturnType",
    "UNUSED_ANONYMOUS_PARAMETER",
    "USELESS_CAST",
    "UNUSED_PARAMETER",
)
public class GetPostalAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPostalAddress>() {
  /**
   * Index order here must match the when branches in fromJson: position 0 is key, 2 is primary and
   * 12 is additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "type", "primary",
      "department", "subDepartment", "addressLine", "buildingNumber", "streetName", "townName",
      "postalCode", "countrySubDivision", "country", "additions")

  /**
   * Used only for key and type; a null read through it is turned into an exception rather than
   * stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "key")

  /**
   * Uses the boxed Boolean class so a JSON null reads as null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "primary")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "department")

  /**
   * Builds the parameterized type Map<String, String> so Moshi supplies a map adapter with string
   * keys and values.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>?>(
      Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  // sentinel value indicating the real constructor hasn't yet been looked up and bound.
  @Volatile
  private var constructorRef: Constructor<GetPostalAddress>? = null

  override fun fromJson(reader: JsonReader): GetPostalAddress {
    var key: String? = null
    var type: String? = null
    var primary: Boolean? = null
    var department: String? = null
    var subDepartment: String? = null
    var addressLine: String? = null
    var buildingNumber: String? = null
    var streetName: String? = null
    var townName: String? = null
    var postalCode: String? = null
    var countrySubDivision: String? = null
    var country: String? = null
    var additions: Map<String, String>? = null
    // Bit i stands for constructor parameter i, and starting at -1 sets every bit, marking every
    // parameter as absent. Each optional branch clears its own bit, e.g. department is parameter
    // 3, so -1 and 0xfffffff7 leaves bit 3 at zero. Bits 0 and 1 stay set, but key and type have
    // no defaults and are checked separately.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index of the next name, or -1 for any name not in options;
      // those are skipped with their values, so extra fields do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for key throws at once with the reader's path; an absent key is caught
          // later by missingProperty.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          // An explicit null still clears the bit and null is passed as given; because the default
          // is also null, the result matches omitting the field.
          primary = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          department = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subDepartment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          addressLine = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          buildingNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          streetName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          townName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          countrySubDivision = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // additions is parameter 12, so 0xffffefff clears bit 12.
          additions = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    // endObject must follow the loop so the reader is left positioned after this object for the
    // caller.
    reader.endObject()
    // The constructor is looked up once and cached in constructorRef; its signature is the
    // thirteen property types plus an int for the mask and a marker argument, which is Kotlin's
    // form for constructors with default values. Concurrent first calls may each do the lookup and
    // store it, and any stored result works.
    val localConstructor = constructorRef ?:
        GetPostalAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Map::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // key and type are checked for absence only here, after the whole object has been read; the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        key ?: throw Util.missingProperty("key", "key", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        primary,
        department,
        subDepartment,
        addressLine,
        buildingNumber,
        streetName,
        townName,
        postalCode,
        countrySubDivision,
        country,
        additions,
        mask0, // _flag
        null, // _constructorMarker
    )
  }

  /**
   * Refuses a null value instead of writing a JSON null, leaving null handling to a nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value: GetPostalAddress?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, nulls included; whether a name with a null value survives in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("primary")
    booleanAdapter.toJson(writer, value.primary)
    writer.name("department")
    nullableStringAdapter.toJson(writer, value.department)
    writer.name("subDepartment")
    nullableStringAdapter.toJson(writer, value.subDepartment)
    writer.name("addressLine")
    nullableStringAdapter.toJson(writer, value.addressLine)
    writer.name("buildingNumber")
    nullableStringAdapter.toJson(writer, value.buildingNumber)
    writer.name("streetName")
    nullableStringAdapter.toJson(writer, value.streetName)
    writer.name("townName")
    nullableStringAdapter.toJson(writer, value.townName)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("countrySubDivision")
    nullableStringAdapter.toJson(writer, value.countrySubDivision)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of GeneratedJsonAdapter(GetPostalAddress): 21 plus 16 plus
   * 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetPostalAddress").append(')') }
}
