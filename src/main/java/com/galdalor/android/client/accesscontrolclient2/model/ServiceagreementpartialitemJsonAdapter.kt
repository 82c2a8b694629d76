/*
 * A Moshi adapter that reads and writes Serviceagreementpartialitem objects as JSON. Unlike the
 * AllOf adapter, it treats id, name, description and isMaster as required and non-null, and throws
 * when any of them is null or absent. additions, externalId and the four validity fields are
 * optional. Parsing takes the same path: keys are matched by index, optional keys clear mask bits,
 * and the instance is made through a cached reflective constructor that receives the mask. toJson
 * writes all ten properties in the order of the options table.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

public class ServiceagreementpartialitemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Serviceagreementpartialitem>() {
  /**
   * The index order here drives both the when branches and the optional mask bits. The four
   * required keys sit at indexes 0 to 3, and the optional ones at 4 to 9 use bits 4 to 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "isMaster", "additions", "externalId", "validFromDate", "validFromTime", "validUntilDate",
      "validUntilTime")

  /**
   * Uses the non-null String type for the three required strings. A JSON null read through it is
   * turned into an error by the callers below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Uses the primitive Boolean type for the required isMaster flag.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMaster")

  /**
   * Reads and writes a string-to-string map built from a parameterized Map type, and is used only
   * for additions.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "additions")

  /**
   * A nullable String adapter shared by externalId and the four validity date and time strings.
   */
  private val externalIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "externalId")

  @Volatile
  private var constructorRef: Constructor<Serviceagreementpartialitem>? = null

  override fun fromJson(reader: JsonReader): Serviceagreementpartialitem {
    // Set bits mark constructor parameters left at their default value
    var mask0 = -1
    // All locals start at null. For the four required ones, null after the loop means the key
    // never appeared.
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var isMaster: Boolean? = null
    var additions: Map<String, String>? = null
    var externalId: String? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required key fails at once with unexpectedNull, which names
        // the property and the reader's position. A missing key is caught later by
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
            reader)
        3 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster", "isMaster", reader)
        // Optional keys clear the bit at their option index, so additions at index 4 uses
        // 0xffffffef and removes 16. Input with only additions and validUntilTime ends at -1 minus
        // 16 minus 512, which is 0xfffffdef or -529. Bits 0 to 3 are never cleared, since the
        // required values are always passed in.
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          externalId = externalIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          validFromDate = externalIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          validFromTime = externalIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          validUntilDate = externalIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          validUntilTime = externalIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Reading the volatile field into a local keeps the null test and the call on one value.
    val localConstructorRef = constructorRef
    return if (localConstructorRef == null) {
      // The parameter types follow the constructor: three Strings, Boolean, Map, five Strings,
      // then the int mask and the default-constructor marker. A mismatch with the class shows up
      // only when this lookup runs.
      val constructorRef =
          Serviceagreementpartialitem::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Boolean::class.java, Map::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      // The four required values are checked only here, after the whole object has been read, so
      // an absent one throws missingProperty. The cached branch below repeats the same checks.
      constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
          additions,
          externalId,
          validFromDate,
          validFromTime,
          validUntilDate,
          validUntilTime,
          mask0,
          null
      )
    } else {
      localConstructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
          additions,
          externalId,
          validFromDate,
          validFromTime,
          validUntilDate,
          validUntilTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Serviceagreementpartialitem?) {
        // A null value throws a NullPointerException carrying this message, so nulls must be
        // written through a nullSafe wrapper.
        val agreement = Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")!!
    writer.beginObject()
            // Writes all ten names in options order, including optional values that are null.
            writer.name("id")
        stringAdapter.toJson(writer, agreement.id)
        writer.name("name")
        stringAdapter.toJson(writer, agreement.name)
        writer.name("description")
        stringAdapter.toJson(writer, agreement.description)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, agreement.isMaster)
        writer.name("additions")
        additionsAdapter.toJson(writer, agreement.additions)
        writer.name("externalId")
        externalIdAdapter.toJson(writer, agreement.externalId)
        writer.name("validFromDate")
        externalIdAdapter.toJson(writer, agreement.validFromDate)
        writer.name("validFromTime")
        externalIdAdapter.toJson(writer, agreement.validFromTime)
        writer.name("validUntilDate")
        externalIdAdapter.toJson(writer, agreement.validUntilDate)
        writer.name("validUntilTime")
        externalIdAdapter.toJson(writer, agreement.validUntilTime)
        writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Serviceagreementpartialitem").append(')')
  }
}
