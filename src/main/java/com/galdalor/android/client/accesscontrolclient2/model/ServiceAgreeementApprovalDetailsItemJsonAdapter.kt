/*
 * Converts ServiceAgreeementApprovalDetailsItem to and from JSON objects with Moshi, handing each
 * of the six properties to a per-type adapter taken from the Moshi instance at construction.
 * Reading collects properties into locals while a bitmask records which keys appeared. It then
 * builds the item through a reflectively found constructor that also takes that mask, and caches
 * the constructor after first use. Writing emits every property under its JSON name in a fixed
 * order, and unknown keys are skipped on read.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceAgreeementApprovalDetailsItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceAgreeementApprovalDetailsItem>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson: 0 is additions and 5 is newState.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions", "serviceAgreementId", "approvalId",
            "action", "oldState", "newState")

    /**
     * Built as a parameterized Map type with String keys and values; the last argument names the
     * property for Moshi's error messages.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * Shared by serviceAgreementId and approvalId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "serviceAgreementId")

    private val presentationApprovalActionAdapter: JsonAdapter<PresentationApprovalAction> =
            moshi.adapter(PresentationApprovalAction::class.java, emptySet(), "action")

    /**
     * Shared by oldState and newState.
     */
    private val serviceAgreementStateAdapter: JsonAdapter<ServiceAgreementState> =
            moshi.adapter(ServiceAgreementState::class.java, emptySet(), "oldState")

    @Volatile
    private var constructorRef:
            Constructor<ServiceAgreeementApprovalDetailsItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreeementApprovalDetailsItem)"

    override fun fromJson(reader: JsonReader): ServiceAgreeementApprovalDetailsItem {
        var additions: Map<String, String>? = null
        var serviceAgreementId: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var oldState: ServiceAgreementState? = null
        var newState: ServiceAgreementState? = null
        // All bits start set and each key read clears its own bit, bit 0 for additions up to bit 5
        // for newState. Example: an object with only serviceAgreementId and action gives -1 and ~2
        // and ~8, which is 0xfffffff5, leaving bits 0, 2, 4 and 5 set.
        var mask: Int = -0x01
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value; clearing the bit again changes
                    // nothing.
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    serviceAgreementId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    approvalId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    action = presentationApprovalActionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    oldState = serviceAgreementStateAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    newState = serviceAgreementStateAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The trailing Int and marker parameters select Kotlin's synthetic default-arguments
        // constructor, where a set mask bit means that property was absent and its default is used
        // in place of the passed value.
        val localConstructor: Constructor<ServiceAgreeementApprovalDetailsItem> =
                this.constructorRef ?:
                ServiceAgreeementApprovalDetailsItem::class.java.getDeclaredConstructor(Map::class.java, String::class.java, String::class.java, PresentationApprovalAction::class.java, ServiceAgreementState::class.java, ServiceAgreementState::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            additions,
            serviceAgreementId,
            approvalId,
            action,
            oldState,
            newState,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreeementApprovalDetailsItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are written every time, in the same order as options, whether or not a
        // property is null.
        writer.beginObject()
        writer.name("additions")
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value.approvalId)
        writer.name("action")
        presentationApprovalActionAdapter.toJson(writer, value.action)
        writer.name("oldState")
        serviceAgreementStateAdapter.toJson(writer, value.oldState)
        writer.name("newState")
        serviceAgreementStateAdapter.toJson(writer, value.newState)
        writer.endObject()
    }
}
