/*
 * Converts PresentationDataGroupApprovalDetailsItem to and from JSON objects. fromJson maps each
 * name to an index through options, reads values with per-type delegate adapters, and records in a
 * bit mask which optional properties appeared. It then calls the primary constructor when all of
 * them appeared, and otherwise a reflected defaults constructor that it caches in constructorRef,
 * the only state shared across calls. toJson writes all twelve names in constructor order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PresentationDataGroupApprovalDetailsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationDataGroupApprovalDetailsItem>() {
    /**
     * Looked up on the first read that lacks an optional property, then reused. Volatile makes the
     * stored reference visible to other threads; if two threads race, both perform the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationDataGroupApprovalDetailsItem>? = null

    /**
     * The position of each name here is the case number used in fromJson's when, so the two orders
     * must stay aligned.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dataGroupId", "serviceAgreementId", "type", "approvalId", "action",
            "serviceAgreementName", "oldState", "newState", "addedDataItems", "removedDataItems",
            "unmodifiedDataItems", "legalEntityIds")

    /**
     * Shared by the four required String properties; a null it returns is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dataGroupId")


    private val actionAdapter: JsonAdapter<PresentationApprovalAction> =
        moshi.adapter(PresentationApprovalAction::class.java, emptySet(), "action")


    /**
     * Separate String adapter for the optional name, whose null result is kept, not rejected.
     */
    private val serviceAgreementNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serviceAgreementName")


    /**
     * One adapter serves both oldState and newState.
     */
    private val persistenceDataGroupStateAdapter: JsonAdapter<PersistenceDataGroupState> =
        moshi.adapter(PersistenceDataGroupState::class.java, emptySet(), "oldState")


    /**
     * Built from Types.newParameterizedType so Moshi sees List<String>; reused for all four list
     * properties.
     */
    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "addedDataItems")


    override fun fromJson(reader: JsonReader): PresentationDataGroupApprovalDetailsItem {
        reader.beginObject()
        // Each set bit marks an optional parameter that was absent and takes its default value
        var mask = -1
        // Each local stays null until its name is read, so null afterwards means absent for
        // required fields.
        var dataGroupId: String? = null
        var serviceAgreementId: String? = null
        var type: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var serviceAgreementName: String? = null
        var oldState: PersistenceDataGroupState? = null
        var newState: PersistenceDataGroupState? = null
        var addedDataItems: List<String>? = null
        var removedDataItems: List<String>? = null
        var unmodifiedDataItems: List<String>? = null
        var legalEntityIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // don't fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field that is present but JSON null fails at once through
                // unexpectedNull; one that is absent is caught after the loop through
                // missingProperty.
                0 -> dataGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataGroupId",
                    "dataGroupId", reader)

                1 -> serviceAgreementId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementId",
                        "serviceAgreementId", reader)

                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)

                3 -> approvalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approvalId",
                    "approvalId", reader)

                4 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                    reader)

                // Clearing bit 5 marks parameter 5 as present, even when its value is JSON null,
                // so the constructor default is not applied to it.
                5 -> {
                    serviceAgreementName = serviceAgreementNameAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    oldState = persistenceDataGroupStateAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    newState = persistenceDataGroupStateAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    addedDataItems = listAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    removedDataItems = listAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    unmodifiedDataItems = listAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    legalEntityIds = listAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // Bits 5 through 11 sum to 0xFE0 (4064), and clearing them from -1 leaves -4065, so this
        // holds only when all seven optional names appeared. If only legalEntityIds is missing,
        // bit 11 stays set and mask is -2017, which takes the reflective path below.
        if (mask == -4065) {
            return PresentationDataGroupApprovalDetailsItem(
                dataGroupId = dataGroupId ?: throw Util.missingProperty("dataGroupId", "dataGroupId", reader),
                serviceAgreementId = serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
                    "serviceAgreementId", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                approvalId = approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                serviceAgreementName = serviceAgreementName,
                oldState = oldState,
                newState = newState,
                addedDataItems = addedDataItems,
                removedDataItems = removedDataItems,
                unmodifiedDataItems = unmodifiedDataItems,
                legalEntityIds = legalEntityIds
            )
        }

        // Some optional properties were absent, so the defaults constructor applies them
        val localConstructor: Constructor<PresentationDataGroupApprovalDetailsItem> = this.constructorRef
            ?: PresentationDataGroupApprovalDetailsItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                PresentationApprovalAction::class.java, String::class.java, PersistenceDataGroupState::class.java,
                PersistenceDataGroupState::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The lookup above must list the constructor's parameter types in order, plus the Int mask
        // and the marker. Any change to the properties needs that list and these arguments
        // updated. Required fields are still checked here, and mask tells the constructor which
        // parameters take their defaults; the marker argument is passed as null.
        return localConstructor.newInstance(
            dataGroupId ?: throw Util.missingProperty("dataGroupId", "dataGroupId", reader),
            serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
                "serviceAgreementId", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
            action ?: throw Util.missingProperty("action", "action", reader),
            serviceAgreementName,
            oldState,
            newState,
            addedDataItems,
            removedDataItems,
            unmodifiedDataItems,
            legalEntityIds,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PresentationDataGroupApprovalDetailsItem?) {
        // A null item is rejected; callers that may hold null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in constructor order, the same order as options.
        writer.beginObject()
        writer.name("dataGroupId")
        stringAdapter.toJson(writer, value_.dataGroupId)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value_.approvalId)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        // Optional values go to the writer even when null; JsonWriter then leaves out a null
        // name-value pair unless serializeNulls is on.
        writer.name("serviceAgreementName")
        serviceAgreementNameAdapter.toJson(writer, value_.serviceAgreementName)
        writer.name("oldState")
        persistenceDataGroupStateAdapter.toJson(writer, value_.oldState)
        writer.name("newState")
        persistenceDataGroupStateAdapter.toJson(writer, value_.newState)
        writer.name("addedDataItems")
        listAdapter.toJson(writer, value_.addedDataItems)
        writer.name("removedDataItems")
        listAdapter.toJson(writer, value_.removedDataItems)
        writer.name("unmodifiedDataItems")
        listAdapter.toJson(writer, value_.unmodifiedDataItems)
        writer.name("legalEntityIds")
        listAdapter.toJson(writer, value_.legalEntityIds)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(").append("PresentationDataGroupApprovalDetailsItem")
                .append(')')
        }
}
