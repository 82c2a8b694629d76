/*
 * Converts PresentationDataGroupApprovalDetailsItemAllOf to and from JSON with Moshi. Four
 * delegate adapters, for strings, the action, the data group state and string lists, are built
 * once from the Moshi instance and shared by every field of matching type. fromJson matches each
 * key against a fixed name table, collects values in locals and builds the object at the end,
 * while toJson writes the twelve fields back in that same table order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [PresentationDataGroupApprovalDetailsItemAllOf]
 */
class PresentationDataGroupApprovalDetailsItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationDataGroupApprovalDetailsItemAllOf>() {

    /**
     * Index order here is the contract for the when branches in fromJson: position 0 is
     * dataGroupId and 11 is legalEntityIds, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dataGroupId", "serviceAgreementId", "serviceAgreementName", "type", "approvalId", "action", "oldState", "newState", "addedDataItems", "removedDataItems", "unmodifiedDataItems", "legalEntityIds")
    /**
     * Serves all five string fields: dataGroupId, serviceAgreementId, serviceAgreementName, type
     * and approvalId.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dataGroupId")
    private val actionAdapter: JsonAdapter<PresentationApprovalAction?> =
        moshi.adapter(PresentationApprovalAction::class.java, emptySet(), "action")
    /**
     * Shared by oldState and newState.
     */
    private val stateAdapter: JsonAdapter<PersistenceDataGroupState?> =
        moshi.adapter(PersistenceDataGroupState::class.java, emptySet(), "oldState")
    /**
     * Types.newParameterizedType describes List<String> at runtime, which a plain class literal
     * cannot do because of erasure; this adapter serves all four list fields.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "addedDataItems")

    /**
     * Fields absent from the input stay null, and a key that repeats overwrites its earlier value.
     * For example {"type":"X","extra":1,"type":"Y"} selects index 3, then -1 for extra, then 3
     * again, giving type Y with every other field null.
     */
    override fun fromJson(reader: JsonReader): PresentationDataGroupApprovalDetailsItemAllOf {
        var dataGroupId: String? = null
        var serviceAgreementId: String? = null
        var serviceAgreementName: String? = null
        var type: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var oldState: PersistenceDataGroupState? = null
        var newState: PersistenceDataGroupState? = null
        var addedDataItems: List<String>? = null
        var removedDataItems: List<String>? = null
        var unmodifiedDataItems: List<String>? = null
        var legalEntityIds: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its value must be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dataGroupId = stringAdapter.fromJson(reader)
                1 -> serviceAgreementId = stringAdapter.fromJson(reader)
                2 -> serviceAgreementName = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                4 -> approvalId = stringAdapter.fromJson(reader)
                5 -> action = actionAdapter.fromJson(reader)
                6 -> oldState = stateAdapter.fromJson(reader)
                7 -> newState = stateAdapter.fromJson(reader)
                8 -> addedDataItems = listOfStringAdapter.fromJson(reader)
                9 -> removedDataItems = listOfStringAdapter.fromJson(reader)
                10 -> unmodifiedDataItems = listOfStringAdapter.fromJson(reader)
                11 -> legalEntityIds = listOfStringAdapter.fromJson(reader)
            }
        }
        // Closes the object only after every key has been read, before the result is built.
        reader.endObject()
        return PresentationDataGroupApprovalDetailsItemAllOf(
            dataGroupId = dataGroupId,
            serviceAgreementId = serviceAgreementId,
            serviceAgreementName = serviceAgreementName,
            type = type,
            approvalId = approvalId,
            action = action,
            oldState = oldState,
            newState = newState,
            addedDataItems = addedDataItems,
            removedDataItems = removedDataItems,
            unmodifiedDataItems = unmodifiedDataItems,
            legalEntityIds = legalEntityIds
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationDataGroupApprovalDetailsItemAllOf?) {
        // A null top-level value throws IllegalArgumentException here instead of writing JSON
        // null.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        // Every field is written in options order, including null ones, which the delegate
        // adapters receive as null.
        writer.beginObject()
        writer.name("dataGroupId")
        stringAdapter.toJson(writer, value.dataGroupId)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("serviceAgreementName")
        stringAdapter.toJson(writer, value.serviceAgreementName)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value.approvalId)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("oldState")
        stateAdapter.toJson(writer, value.oldState)
        writer.name("newState")
        stateAdapter.toJson(writer, value.newState)
        writer.name("addedDataItems")
        listOfStringAdapter.toJson(writer, value.addedDataItems)
        writer.name("removedDataItems")
        listOfStringAdapter.toJson(writer, value.removedDataItems)
        writer.name("unmodifiedDataItems")
        listOfStringAdapter.toJson(writer, value.unmodifiedDataItems)
        writer.name("legalEntityIds")
        listOfStringAdapter.toJson(writer, value.legalEntityIds)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, shown when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PresentationDataGroupApprovalDetailsItemAllOf)"
    }
}
