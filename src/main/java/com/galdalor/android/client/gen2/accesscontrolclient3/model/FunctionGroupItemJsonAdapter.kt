/*
 * Converts FunctionGroupItem objects to and from JSON objects through Moshi. fromJson matches each
 * key against the options table and reads its value with a delegate adapter for that type. For
 * each optional property found, it also clears one bit of mask0. The four required strings are
 * checked for null as they are read, and for absence once the object has ended. When every
 * optional property was present the public constructor is called; otherwise a reflected
 * constructor that also takes the mask is looked up once, cached in constructorRef and reused,
 * while toJson writes all thirteen properties back under the same names and in the same order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FunctionGroupItemJsonAdapter(moshi: Moshi) : JsonAdapter<FunctionGroupItem>() {

  /**
   * The position of each name here is the index selectName returns, which picks the when branch
   * and, for indices 4 to 12, the mask bit 1 shl index; reordering or inserting names shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id", "name", "description", "serviceAgreementId", "additions", "approvalId", "permissions",
    "validFromDate", "validFromTime", "validUntilDate", "validUntilTime", "type", "metadata"
  )

  /**
   * Non-null String adapter shared by the four required properties; it yields null only for an
   * explicit JSON null, which fromJson turns into an unexpectedNull error.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used for both additions and metadata, read as String to String maps that may be null.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
    Types.newParameterizedType(
      MutableMap::class.java, String::class.java,
      String::class.java
    ), emptySet(), "additions"
  )

  /**
   * Nullable String adapter shared by approvalId and the four validity date and time properties,
   * so an explicit JSON null is accepted and stored as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "approvalId")

  private val permissionsAdapter: JsonAdapter<List<Permission>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, Permission::class.java), emptySet(), "permissions"
  )

  private val typeAdapter: JsonAdapter<FunctionGroupType?> =
    moshi.adapter(FunctionGroupType::class.java, emptySet(), "type")

  /**
   * Holds the constructor for this class.
   */
  @Volatile
  private var constructorRef: Constructor<FunctionGroupItem>? = null

  override fun fromJson(reader: JsonReader): FunctionGroupItem {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var serviceAgreementId: String? = null
    var additions: Map<String, String>? = null
    var approvalId: String? = null
    var permissions: List<Permission>? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var type: FunctionGroupType? = null
    var metadata: Map<String, String>? = null
    // Starts with every bit set; each optional property found clears its bit, so a set bit at
    // positions 4 to 12 means that key was absent. An explicit JSON null still clears the bit, so
    // null is passed on rather than left to the constructor's default.
    var `mask0` = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> reader.skipName().also { reader.skipValue() }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> description = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "description", "description", reader
        )
        3 -> serviceAgreementId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "serviceAgreementId", "serviceAgreementId", reader
        )
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x10.inv()
        }
        5 -> {
          approvalId = stringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x20.inv()
        }
        6 -> {
          permissions = permissionsAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x40.inv()
        }
        7 -> {
          validFromDate = stringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x80.inv()
        }
        8 -> {
          validFromTime = stringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x100.inv()
        }
        9 -> {
          validUntilDate = stringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x200.inv()
        }
        10 -> {
          validUntilTime = stringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x400.inv()
        }
        11 -> {
          type = typeAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x800.inv()
        }
        12 -> {
          metadata = additionsAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x1000.inv()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so the full constructor can be called directly.
    if (`mask0` == -8177) {
      // Required strings that never appeared are reported here with missingProperty, after the
      // whole object has been consumed.
      return FunctionGroupItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty(
          "description", "description", reader
        ),
        serviceAgreementId = serviceAgreementId
            ?: throw Util.missingProperty(
              "serviceAgreementId", "serviceAgreementId",
              reader
            ),
        additions = additions, approvalId = approvalId, permissions = permissions,
        validFromDate = validFromDate, validFromTime = validFromTime,
        validUntilDate = validUntilDate, validUntilTime = validUntilTime, type = type,
        metadata = metadata
      )
    }
    // Otherwise the synthetic defaults constructor fills in the properties flagged in the mask.
    val localConstructor: Constructor<FunctionGroupItem> =
      this.constructorRef ?:
      FunctionGroupItem::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        Map::class.java, String::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        FunctionGroupType::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        // The reflected constructor is looked up on first use and stored; the field is volatile,
        // so a reference stored by one thread is visible to later calls on other threads.
        this.constructorRef = it
      }
    // Arguments follow the reflected signature: the thirteen property values, then mask0, then
    // null for the DEFAULT_CONSTRUCTOR_MARKER parameter.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      name ?: throw Util.missingProperty("name", "name", reader),
      description ?: throw Util.missingProperty("description", "description", reader),
      serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
      additions, approvalId, permissions, validFromDate, validFromTime, validUntilDate,
      validUntilTime, type, metadata, mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: FunctionGroupItem?) {
    // Only non-null values are written; a null top-level value fails here, and nullSafe is the
    // wrapper that handles it.
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    // Every property name is written even when its value is null; whether a null then appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("description")
    idAdapter.toJson(writer, value.description)
    writer.name("serviceAgreementId")
    idAdapter.toJson(writer, value.serviceAgreementId)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.name("approvalId")
    stringAdapter.toJson(writer, value.approvalId)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value.permissions)
    writer.name("validFromDate")
    stringAdapter.toJson(writer, value.validFromDate)
    writer.name("validFromTime")
    stringAdapter.toJson(writer, value.validFromTime)
    writer.name("validUntilDate")
    stringAdapter.toJson(writer, value.validUntilDate)
    writer.name("validUntilTime")
    stringAdapter.toJson(writer, value.validUntilTime)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("metadata")
    additionsAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun toString(): String =
    StringBuilder(39).apply {
      append("GeneratedJsonAdapter(")
      append("FunctionGroupItem")
      append(')')
    }.toString()

}
