/*
 * Converts PresentationSelfApprovalPolicy to and from a JSON object with the keys
 * businessFunctionCode, canSelfApprove and bounds, each handled by a delegate adapter taken from
 * Moshi at construction. fromJson reads the object once and uses a bit mask to record whether
 * bounds appeared. The mask then picks either the plain constructor or a defaults constructor that
 * is looked up by reflection once and cached. toJson writes the same three names in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PresentationSelfApprovalPolicy].
 */
public class PresentationSelfApprovalPolicyJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationSelfApprovalPolicy>() {
  /**
   * selectName returns indexes in this order, so the branches 0, 1 and 2 in fromJson must keep
   * matching this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessFunctionCode",
      "canSelfApprove", "bounds")

  private val businessFunctionCodeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "businessFunctionCode")

  private val canSelfApproveAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canSelfApprove")

  private val boundsAdapter: JsonAdapter<List<Bound>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bound::class.java), emptySet(), "bounds")

  /**
   * Shared across calls and threads; null means the reflective lookup has not happened yet.
   */
  @Volatile
  private var cachedConstructor: Constructor<PresentationSelfApprovalPolicy>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PresentationSelfApprovalPolicy").append(')')
  }

  override fun fromJson(reader: JsonReader): PresentationSelfApprovalPolicy {
      var businessFunctionCode: String? = null
      var canSelfApprove: Boolean? = null
      var bounds: List<Bound>? = null
      // All bits start set and only bit 2 (bounds) is ever cleared, so with bounds present the
      // mask ends at 0xfffffffb, which is -1 with bit 2 cleared; without bounds it stays at -1.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // A key not in options gives -1 and is skipped together with its value, so unknown fields
        // never make parsing fail.
        when (reader.selectName(options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              businessFunctionCode = businessFunctionCodeAdapter.fromJson(reader)
              // An explicit JSON null fails here at once, while a missing key is only reported
              // after the whole object has been read.
              if (businessFunctionCode == null) {
                  throw Util.unexpectedNull("businessFunctionCode", "businessFunctionCode", reader)
              }
          }
          1 -> {
              canSelfApprove = canSelfApproveAdapter.fromJson(reader)
              if (canSelfApprove == null) {
                  throw Util.unexpectedNull("canSelfApprove", "canSelfApprove", reader)
              }
          }
          2 -> {
              bounds = boundsAdapter.fromJson(reader)
              // The bit is cleared even for a JSON null, so an explicit null reaches the
              // constructor as null instead of as the default.
              mask0 = mask0 and 0x00000004.inv()
          }
        }
      }
      reader.endObject()
      // Every defaulted property was present, so the primary constructor can be used
      return if (mask0 == 0xfffffffb.toInt()) {
          if (businessFunctionCode == null) {
              throw Util.missingProperty("businessFunctionCode", "businessFunctionCode", reader)
          }
          if (canSelfApprove == null) {
              throw Util.missingProperty("canSelfApprove", "canSelfApprove", reader)
          }
          PresentationSelfApprovalPolicy(
              businessFunctionCode = businessFunctionCode,
              canSelfApprove = canSelfApprove,
              bounds = bounds
          )
      } else {
          // Read into a local so the null check and the later use see the same value even if
          // another thread sets the field in between.
          val localConstructor = cachedConstructor
          val constructor: Constructor<PresentationSelfApprovalPolicy> =
            if (localConstructor == null) {
              PresentationSelfApprovalPolicy::class.java.getDeclaredConstructor(String::class.java,
                  Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { cachedConstructor = it }
            } else localConstructor
          // Kotlin's defaults constructor takes the mask after the real arguments; for mask -1,
          // the set bit 2 makes it ignore the passed null and use the default for bounds.
          constructor.newInstance(
              businessFunctionCode ?: throw Util.missingProperty("businessFunctionCode", "businessFunctionCode", reader),
              canSelfApprove ?: throw Util.missingProperty("canSelfApprove", "canSelfApprove", reader),
              bounds,
              mask0,
              null
          )
        }
  }

  override fun toJson(writer: JsonWriter, value: PresentationSelfApprovalPolicy?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("businessFunctionCode")
      businessFunctionCodeAdapter.toJson(writer, value.businessFunctionCode)
      writer.name("canSelfApprove")
      canSelfApproveAdapter.toJson(writer, value.canSelfApprove)
      writer.name("bounds")
      boundsAdapter.toJson(writer, value.bounds)
      writer.endObject()
  }
}
