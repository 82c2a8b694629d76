/*
 * Converts ServiceAgreementApprovalDetailsItem to and from JSON with Moshi, using one string
 * adapter for both ID fields and one state adapter for oldState and newState. fromJson collects
 * keys in any order, skips unknown ones, and records in a bitmask which optional states appeared.
 * After the object closes, it checks the required fields. It calls the public constructor when
 * both states were read, and otherwise a cached synthetic defaults constructor. toJson writes all
 * five keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ServiceAgreementApprovalDetailsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceAgreementApprovalDetailsItem>() {
    /**
     * The indices 0 to 4 returned by selectName follow this order and must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementId",
            "approvalId",
            "action",
            "oldState",
            "newState")

    /**
     * Shared by serviceAgreementId and approvalId, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "serviceAgreementId")

    private val presentationApprovalActionAdapter: JsonAdapter<PresentationApprovalAction> = moshi.adapter(PresentationApprovalAction::class.java, emptySet(),
            "action")

    private val serviceAgreementStateAdapter: JsonAdapter<ServiceAgreementState> = moshi.adapter(ServiceAgreementState::class.java, emptySet(),
            "oldState")

    @Volatile
    private var constructorRef: Constructor<ServiceAgreementApprovalDetailsItem>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreementApprovalDetailsItem {
        reader.beginObject()
        var serviceAgreementId: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var oldState: ServiceAgreementState? = null
        var newState: ServiceAgreementState? = null
        // A set bit n means constructor parameter n takes its default; only bits 3 (oldState) and
        // 4 (newState) are ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> serviceAgreementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                1 -> approvalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approvalId", "approvalId", reader)
                // An explicit null for a required key fails here, while an absent key is caught
                // after endObject by missingProperty.
                2 -> action = presentationApprovalActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                3 -> {
                    oldState = serviceAgreementStateAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), even for an explicit JSON null, so a null oldState
                    // read from JSON is passed as given.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    newState = serviceAgreementStateAdapter.fromJson(reader)
                    // Clears bit 4 (value 16), under the same rule as oldState.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both states were read. Example: JSON
        // with only oldState leaves mask0 at 0xfffffff7, which fails this test and goes through
        // the defaults constructor; that constructor takes newState's default because bit 4 is
        // still set.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ServiceAgreementApprovalDetailsItem(
                    serviceAgreementId = serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
                        "serviceAgreementId", reader),
                    approvalId = approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
                    action = action ?: throw Util.missingProperty("action", "action", reader),
            oldState = oldState,
            newState = newState
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ServiceAgreementApprovalDetailsItem> =
                    this.constructorRef ?:
                    ServiceAgreementApprovalDetailsItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, PresentationApprovalAction::class.java,
                        ServiceAgreementState::class.java, ServiceAgreementState::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it
                    }
            // The argument order mirrors the getDeclaredConstructor lookup: the five properties,
            // then the mask, then null for the DefaultConstructorMarker.
            return localConstructor.newInstance(
                    serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
                            "serviceAgreementId", reader),
                    approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
                    action ?: throw Util.missingProperty("action", "action", reader),
                    oldState,
                    newState,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceAgreementApprovalDetailsItem?) {
        if (value_ == null) {
            // Rejects null input; wrap the adapter with nullSafe() to write null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all five keys in this order, optional states included.
        writer.beginObject()
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value_.approvalId)
        writer.name("action")
        presentationApprovalActionAdapter.toJson(writer, value_.action)
        writer.name("oldState")
        serviceAgreementStateAdapter.toJson(writer, value_.oldState)
        writer.name("newState")
        serviceAgreementStateAdapter.toJson(writer, value_.newState)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is exactly the length of the result: 21 characters of prefix, 35 of class name and
        // the closing parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("ServiceAgreementApprovalDetailsItem")
                .append(')') }
    }
}
