/*
 * Converts OldNewPrivileges to and from a JSON object with seven optional keys, view through
 * execute, all of the OldNewPrivilegesView type. fromJson reads each known key through one shared
 * adapter and clears one bit for each key seen. If all seven appeared, it calls the constructor
 * directly; otherwise a cached reflective constructor takes the mask and supplies defaults for the
 * rest. toJson writes all seven keys in the same fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
public class OldNewPrivilegesJsonAdapter(moshi: Moshi) : JsonAdapter<OldNewPrivileges>() {
  /**
   * A name's position in this list is both the index selectName returns and the bit that fromJson
   * clears, from view at 0 to execute at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("view", "create", "edit", "delete",
      "approve", "cancel", "execute")

  /**
   * One adapter reads and writes all seven fields, since they share a type.
   */
  private val viewAdapter: JsonAdapter<OldNewPrivilegesView?> = moshi.adapter(OldNewPrivilegesView::class.java,
      emptySet(), "view")

  @Volatile
  private var constructorRef: Constructor<OldNewPrivileges>? = null

  /**
   * Capacity 38 is exactly the length of GeneratedJsonAdapter(OldNewPrivileges).
   */
  override fun toString(): String = StringBuilder(38).apply {
      append("GeneratedJsonAdapter(").append("OldNewPrivileges").append(')') }.toString()

  override public fun fromJson(reader: JsonReader): OldNewPrivileges {
    reader.beginObject()
    var `view`: OldNewPrivilegesView? = null
    var `create`: OldNewPrivilegesView? = null
    var edit: OldNewPrivilegesView? = null
    var delete: OldNewPrivilegesView? = null
    var approve: OldNewPrivilegesView? = null
    var cancel: OldNewPrivilegesView? = null
    var `execute`: OldNewPrivilegesView? = null
    // Bits 0 to 6 start set, and each is cleared when its key is read; an explicit JSON null still
    // clears the bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `view` = viewAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          `create` = viewAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          edit = viewAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          delete = viewAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          approve = viewAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          cancel = viewAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          `execute` = viewAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // Every optional field was present, so the plain constructor can be used
    if (mask0 == 0xffffff80.toInt()) {
      // With all seven bits cleared, -1 becomes 0xffffff80, so every value read is passed as it
      // is.
      return OldNewPrivileges(
          `view` = `view`,
          `create` = `create`,
          edit = edit,
          delete = delete,
          approve = approve,
          cancel = cancel,
          `execute` = `execute`
      )
    }
    // Example: if only view and edit are present, the mask is 0xfffffffa. Bits 1, 3, 4, 5 and 6
    // stay set, so this constructor takes the defaults for create, delete, approve, cancel and
    // execute; those defaults are null. The lookup is cached in constructorRef.
    val localConstructor: Constructor<OldNewPrivileges> = constructorRef ?:
        OldNewPrivileges::class.java.getDeclaredConstructor(OldNewPrivilegesView::class.java,
        OldNewPrivilegesView::class.java, OldNewPrivilegesView::class.java,
        OldNewPrivilegesView::class.java, OldNewPrivilegesView::class.java,
        OldNewPrivilegesView::class.java, OldNewPrivilegesView::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        `view`,
        `create`,
        edit,
        delete,
        approve,
        cancel,
        `execute`,
        mask0,
        null
    )
  }

  override public fun toJson(writer: JsonWriter, value_: OldNewPrivileges?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("view")
    viewAdapter.toJson(writer, value_.`view`)
    writer.name("create")
    viewAdapter.toJson(writer, value_.`create`)
    writer.name("edit")
    viewAdapter.toJson(writer, value_.edit)
    writer.name("delete")
    viewAdapter.toJson(writer, value_.delete)
    writer.name("approve")
    viewAdapter.toJson(writer, value_.approve)
    writer.name("cancel")
    viewAdapter.toJson(writer, value_.cancel)
    writer.name("execute")
    viewAdapter.toJson(writer, value_.`execute`)
    writer.endObject()
  }
}
