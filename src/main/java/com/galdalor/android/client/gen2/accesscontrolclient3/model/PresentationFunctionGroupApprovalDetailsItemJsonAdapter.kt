/*
 * Converts PresentationFunctionGroupApprovalDetailsItem to and from JSON with Moshi, covering
 * eight properties. fromJson matches each key against the options table and hands the value to an
 * adapter for its type. It also records in a bitmask which of the four optional properties
 * appeared. When the object ends, it checks that the three required ids and action are present,
 * and the mask then picks either the primary constructor or a defaults constructor that is looked
 * up by reflection and cached in constructorRef. toJson writes every property in a fixed order
 * through the same adapters.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PresentationFunctionGroupApprovalDetailsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PresentationFunctionGroupApprovalDetailsItem>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson
     * depend on that order, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.`of`("functionGroupId", "serviceAgreementId", "approvalId", 
            "action", "serviceAgreementName", "oldState", "newState", "permissionMatrix")

    /**
     * Shared by the three required id fields; it yields null for a JSON null, which fromJson turns
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "functionGroupId")

    private val actionAdapter: JsonAdapter<PresentationApprovalAction?> = moshi.adapter(PresentationApprovalAction::class.java, emptySet(), "action")

    private val serviceAgreementNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementName")

    /**
     * Used for both oldState and newState because they have the same type.
     */
    private val stateAdapter: JsonAdapter<PresentationFunctionGroupState?> = moshi.adapter(PresentationFunctionGroupState::class.java, emptySet(), "oldState")

    /**
     * Built from a parameterized List type, so list elements are read as PermissionMatrixItem
     * rather than as untyped values.
     */
    private val permissionMatrixAdapter: JsonAdapter<List<PermissionMatrixItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PermissionMatrixItem::class.java), emptySet(), "permissionMatrix")

    /**
     * Filled lazily by the first fromJson call that needs defaults; volatile so that a reference
     * stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupApprovalDetailsItem>? = null

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("PresentationFunctionGroupApprovalDetailsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PresentationFunctionGroupApprovalDetailsItem {
        var functionGroupId: String? = null
        var serviceAgreementId: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var serviceAgreementName: String? = null
        var oldState: PresentationFunctionGroupState? = null
        var newState: PresentationFunctionGroupState? = null
        var permissionMatrix: List<PermissionMatrixItem>? = null
        // All bits start set. Bits 0x10 to 0x80 (positions 4 to 7) stand for the four optional
        // properties and are cleared as each one is read, so a bit that is still set later means
        // that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    functionGroupId = this.stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here, while an absent key is
                    // caught later by missingProperty; a repeated key overwrites the earlier
                    // value.
                    if (functionGroupId == null) {
                        throw Util.unexpectedNull("functionGroupId", "functionGroupId", reader)
                    }
                }
                1 -> {
                    serviceAgreementId = this.stringAdapter.fromJson(reader)
                    if (serviceAgreementId == null) {
                        throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                    }
                }
                2 -> {
                    approvalId = this.stringAdapter.fromJson(reader)
                    if (approvalId == null) {
                        throw Util.unexpectedNull("approvalId", "approvalId", reader)
                    }
                }
                3 -> {
                    action = this.actionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                4 -> {
                    // A JSON null still clears the bit, so null is passed explicitly instead of
                    // the declared default.
                    serviceAgreementName = this.serviceAgreementNameAdapter.fromJson(reader)
                    // $mask = $mask and 0x10.inv()
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    oldState = this.stateAdapter.fromJson(reader)
                    // $mask = $mask and 0x20.inv()
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    newState = this.stateAdapter.fromJson(reader)
                    // $mask = $mask and 0x40.inv()
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    permissionMatrix = this.permissionMatrixAdapter.fromJson(reader)
                    // $mask = $mask and 0x80.inv()
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be called directly
        if (mask0 == 0xffffff0f.toInt()) {
            if (functionGroupId == null) {
                throw Util.missingProperty("functionGroupId", "functionGroupId", reader)
            }
            if (serviceAgreementId == null) {
                throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader)
            }
            if (approvalId == null) {
                throw Util.missingProperty("approvalId", "approvalId", reader)
            }
            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            }
            return PresentationFunctionGroupApprovalDetailsItem(
                functionGroupId = functionGroupId,
                serviceAgreementId = serviceAgreementId,
                approvalId = approvalId,
                action = action,
                serviceAgreementName = serviceAgreementName,
                oldState = oldState,
                newState = newState,
                permissionMatrix = permissionMatrix,
            )
        } else {
            // Reached when at least one optional key was missing. For example, reading only
            // serviceAgreementName and oldState gives -1 and not 0x10 and not 0x20 = 0xffffffcf,
            // which is not 0xffffff0f, so bits 0x40 and 0x80 stay set.
            var constructor = this.constructorRef
            if (constructor == null) {
                // Kotlin's defaults constructor takes the eight values, then an int mask in which
                // each set bit tells it to use the declared default for that parameter, then a
                // marker argument that is passed as null.
                constructor = PresentationFunctionGroupApprovalDetailsItem::class.java.getDeclaredConstructor(String::class.java, 
                        String::class.java, String::class.java, PresentationApprovalAction::class.java, String::class.java, 
                        PresentationFunctionGroupState::class.java, PresentationFunctionGroupState::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Ten slots: the eight properties, the mask and the marker.
            val arguments = arrayOfNulls<Any>(10)
            if (functionGroupId == null) {
                throw Util.missingProperty("functionGroupId", "functionGroupId", reader)
            }
            arguments[0] = functionGroupId
            if (serviceAgreementId == null) {
                throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader)
            }
            arguments[1] = serviceAgreementId
            if (approvalId == null) {
                throw Util.missingProperty("approvalId", "approvalId", reader)
            }
            arguments[2] = approvalId
            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            }
            arguments[3] = action
            arguments[4] = serviceAgreementName
            arguments[5] = oldState
            arguments[6] = newState
            arguments[7] = permissionMatrix
            // Passing mask0 unchanged lets bits 4 to 7 select defaults for the optional properties
            // that were never read.
            arguments[8] = mask0
            arguments[9] = null
            return constructor.newInstance(*arguments)
        }
    }

    /**
     * Writes all eight names in declaration order; whether a null optional value is written
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupApprovalDetailsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("functionGroupId")
        stringAdapter.toJson(writer, value.functionGroupId)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value.approvalId)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("serviceAgreementName")
        serviceAgreementNameAdapter.toJson(writer, value.serviceAgreementName)
        writer.name("oldState")
        stateAdapter.toJson(writer, value.oldState)
        writer.name("newState")
        stateAdapter.toJson(writer, value.newState)
        writer.name("permissionMatrix")
        permissionMatrixAdapter.toJson(writer, value.permissionMatrix)
        writer.endObject()
    }
}
