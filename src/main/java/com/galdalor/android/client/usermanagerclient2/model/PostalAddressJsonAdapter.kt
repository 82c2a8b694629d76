/*
 * Converts PostalAddress to and from a JSON object with Moshi. fromJson walks the object's members
 * and matches each name against options by index. It reads each value through a per-type adapter
 * and clears one mask bit for each optional property it finds. It then calls a reflective
 * PostalAddress constructor with the values and that mask, so properties missing from the JSON get
 * the constructor's defaults. toJson writes all twelve members in a fixed order, and the
 * reflective constructor is looked up once and cached in constructorRef.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
class PostalAddressJsonAdapter(moshi: Moshi) : JsonAdapter<PostalAddress>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * rely on that order, so inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "primary",
      "department", "subDepartment", "addressLine", "buildingNumber", "streetName", "townName",
      "postalCode", "countrySubDivision", "country", "additions")

  /**
   * Only the required type property uses this adapter; department and the other optional strings
   * go through nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "primary")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "department")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<PostalAddress>? = null

  override fun fromJson(reader: JsonReader): PostalAddress {
    reader.beginObject()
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
    // A cleared bit marks a property read from JSON; set bits let the constructor apply defaults.
    var constructorCallsMask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for names not in options; the name and its whole value, nested
          // content included, are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // type is required and takes no mask bit: an explicit JSON null fails here, and an
          // absent member fails later at the constructor call.
          type = stringAdapter.fromJson(reader)
          if (type ==
              null) {
            throw Util.unexpectedNull("type", "type", reader)
          }

        }
        1 -> {
          primary = booleanAdapter.fromJson(reader)
          // Bit n of the mask stands for constructor parameter n, so primary (parameter 1) clears
          // bit 1, and type's bit 0 is never cleared. Example: JSON with only type and primary
          // leaves the mask at 0xFFFFFFFD, so parameters 2 to 11 take their defaults.
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111111_11111101.toInt()
          }
        2 -> {
          department = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 2, so null is passed as department instead of
          // its default.
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111111_11111011.toInt()
          }
        3 -> {
          subDepartment = nullableStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111111_11110111.toInt()
          }
        4 -> {
          addressLine = nullableStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111111_11101111.toInt()
          }
        5 -> {
          buildingNumber = nullableStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111111_11011111.toInt()
          }
        6 -> {
          streetName = nullableStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111111_10111111.toInt()
          }
        7 -> {
          townName = nullableStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111111_01111111.toInt()
          }
        8 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111110_11111111.toInt()
          }
        9 -> {
          countrySubDivision = nullableStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111101_11111111.toInt()
          }
        10 -> {
          country = nullableStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111011_11111111.toInt()
          }
        11 -> {
          // additions is parameter 11, so 0xFFFFF7FF clears bit 11.
          additions = mapOfStringStringAdapter.fromJson(reader)
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11110111_11111111.toInt()
          }
      }
    }
    reader.endObject()
    // The parameter list must match the declared constructor exactly: the twelve property types,
    // then an Int mask and the default-constructor marker. A mismatch makes getDeclaredConstructor
    // throw.
    val localConstructor: Constructor<PostalAddress> = this.constructorRef ?:
        PostalAddress::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
            }

    // The trailing null fills the marker slot; the mask decides which defaults apply.
    return localConstructor.newInstance(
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
        constructorCallsMask,
        null
        )
    }

  override fun toJson(writer: JsonWriter, address: PostalAddress?) {
      // This adapter refuses null; callers that may pass null wrap it with nullSafe().
      if (address == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }

    // Null optional values are handed to the writer as nulls, and the writer's serializeNulls
    // setting decides whether those members appear.
    writer.beginObject()
    writer.name("type")
      stringAdapter.toJson(writer, address.type)
    writer.name("primary")
      booleanAdapter.toJson(writer, address.primary)
    writer.name("department")
      nullableStringAdapter.toJson(writer, address.department)
    writer.name("subDepartment")
      nullableStringAdapter.toJson(writer, address.subDepartment)
    writer.name("addressLine")
      nullableStringAdapter.toJson(writer, address.addressLine)
    writer.name("buildingNumber")
      nullableStringAdapter.toJson(writer, address.buildingNumber)
    writer.name("streetName")
      nullableStringAdapter.toJson(writer, address.streetName)
    writer.name("townName")
      nullableStringAdapter.toJson(writer, address.townName)
    writer.name("postalCode")
      nullableStringAdapter.toJson(writer, address.postalCode)
    writer.name("countrySubDivision")
      nullableStringAdapter.toJson(writer, address.countrySubDivision)
    writer.name("country")
      nullableStringAdapter.toJson(writer, address.country)
    writer.name("additions")
      mapOfStringStringAdapter.toJson(writer, address.additions)
    writer.endObject()
    }

  /**
   * Capacity 35 is the exact length of GeneratedJsonAdapter(PostalAddress): 20 + 1 + 13 + 1.
   */
  override fun toString(): String = buildString(capacity = 35) {
      append("GeneratedJsonAdapter").append('(').append("PostalAddress").append(')')
      }
  }
