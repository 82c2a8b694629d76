/*
 * Converts PresentationFunctionDataGroup to and from JSON objects with Moshi. fromJson reads
 * fields in any order by matching names against options, hands each value to a per-type adapter,
 * and records in a bitmask which defaulted fields were present. When both defaulted fields were
 * seen it calls the normal constructor; otherwise it calls the reflective default-arguments
 * constructor with that mask, cached in constructorRef. toJson always writes all three names,
 * including null lists.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PresentationFunctionDataGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationFunctionDataGroup>() {
  /**
   * The order of these names fixes the indexes 0, 1 and 2 that selectName returns and the branches
   * in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("functionGroupId", "dataGroupIds",
      "selfApprovalPolicies")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "functionGroupId")

  private val nullableListOfDataGroupIdItemAdapter: JsonAdapter<List<DataGroupIdItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataGroupIdItem::class.java),
      emptySet(), "dataGroupIds")

  private val nullableListOfSelfApprovalPolicyAdapter: JsonAdapter<List<SelfApprovalPolicy>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SelfApprovalPolicy::class.java), emptySet(), "selfApprovalPolicies")

  override fun fromJson(reader: JsonReader): PresentationFunctionDataGroup {
    var functionGroupId: String? = null
    var dataGroupIds: List<DataGroupIdItem>? = null
    var selfApprovalPolicies: List<SelfApprovalPolicy>? = null
    // Each set bit marks a parameter that was not read, so the constructor will fill in its
    // default: bit 1 is dataGroupIds and bit 2 is selfApprovalPolicies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          functionGroupId = stringAdapter.fromJson(reader)
          if (functionGroupId == null) {
            throw Util.unexpectedNull("functionGroupId", "functionGroupId", reader)
          }
        }

        1 -> {
          dataGroupIds = nullableListOfDataGroupIdItemAdapter.fromJson(reader)
          // Clears bit 1, giving 0xfffffffd when only this field is seen, even when its JSON value
          // is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          selfApprovalPolicies = nullableListOfSelfApprovalPolicyAdapter.fromJson(reader)
          // Clears bit 2, so both fields together give -1 & ~2 & ~4 = 0xfffffff9.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when both list fields appeared; bit 0 is never cleared, because functionGroupId
    // has no default and is checked separately.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set
      return PresentationFunctionDataGroup(
          functionGroupId = functionGroupId ?: throw Util.missingProperty("functionGroupId", "functionGroupId",
          reader),
          dataGroupIds = dataGroupIds,
          selfApprovalPolicies = selfApprovalPolicies,
      )
    } else {
      // Missing defaulted values go through the synthetic default-arguments constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = constructorRef ?: PresentationFunctionDataGroup::class.java.getDeclaredConstructor(
              String::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Five slots: three fields, the default mask and the marker parameter.
      val arguments = arrayOfNulls<Any?>(5)
      arguments[0] = functionGroupId ?: throw Util.missingProperty("functionGroupId", "functionGroupId", reader)
      arguments[1] = dataGroupIds
      arguments[2] = selfApprovalPolicies
      // For example, if only functionGroupId was present, the mask stays -1, so both lists take
      // their default of null.
      arguments[3] = mask0
      arguments[4] = null
      return constructor.newInstance(*arguments)
    }
  }

  /**
   * A null list is written as an explicit JSON null rather than being left out.
   */
  override fun toJson(writer: JsonWriter, value: PresentationFunctionDataGroup?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("functionGroupId")
    stringAdapter.toJson(writer, value.functionGroupId)
    writer.name("dataGroupIds")
    nullableListOfDataGroupIdItemAdapter.toJson(writer, value.dataGroupIds)
    writer.name("selfApprovalPolicies")
    nullableListOfSelfApprovalPolicyAdapter.toJson(writer, value.selfApprovalPolicies)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PresentationFunctionDataGroup").append(')')
    }

  /**
   * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PresentationFunctionDataGroup>? = null
}
