/*
 * Converts PresentationPermissionsApprovalDetailsItem to and from a JSON object with eleven named
 * members, using Moshi adapters built once from the supplied Moshi instance. fromJson reads each
 * member into a local and uses an Int mask to track which of the seven optional members appeared.
 * It then builds the item through the plain constructor, or, when any optional member was absent,
 * through a reflected constructor that also takes that mask. toJson delegates to writeItem, which
 * writes all eleven names in a fixed order. The reflected constructor is cached in constructorRef
 * after its first lookup.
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
 * Generated JSON adapter for [PresentationPermissionsApprovalDetailsItem].
 */
internal class PresentationPermissionsApprovalDetailsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationPermissionsApprovalDetailsItem>() {

    /**
     * Order matters here: selectName returns a position in this list, and the when in fromJson
     * maps positions 0 to 10 to the matching local, so reordering these names means renumbering
     * those branches.
     */
    private val fieldOptions = JsonReader.Options.of("approvalId", "userId", "serviceAgreementId", "action",
            "userFullName", "serviceAgreementName", "serviceAgreementDescription", "category",
            "newFunctionGroups", "removedFunctionGroups", "unmodifiedFunctionGroups")

    /**
     * One non-null String adapter serves approvalId, userId and serviceAgreementId, both when
     * reading and when writing; the "approvalId" argument only labels it.
     */
    private val approvalIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "approvalId")
    private val actionAdapter = moshi.adapter<PresentationApprovalAction>(PresentationApprovalAction::class.java, emptySet(), "action")
    /**
     * Shared by the three nullable text members userFullName, serviceAgreementName and
     * serviceAgreementDescription.
     */
    private val optionalStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "userFullName")
    private val categoryAdapter = moshi.adapter<PresentationApprovalCategory?>(PresentationApprovalCategory::class.java, emptySet(), "category")
    /**
     * Builds the parameterized List type at runtime so Moshi can choose an element adapter; the
     * same adapter handles all three function-group lists.
     */
    private val functionGroupsAdapter = moshi.adapter<List<PresentationFunctionGroupsDataGroupsPair>>(
            Types.newParameterizedType(List::class.java, PresentationFunctionGroupsDataGroupsPair::class.java),
            emptySet(), "newFunctionGroups")

    @Volatile
    private var constructorRef: Constructor<PresentationPermissionsApprovalDetailsItem>? = null

    override fun fromJson(reader: JsonReader): PresentationPermissionsApprovalDetailsItem {
        reader.beginObject()

        // Every local starts null so a missing member can be told apart from a present one; if a
        // member name repeats, the later value overwrites the earlier one.
        var approvalId: String? = null
        var userId: String? = null
        var serviceAgreementId: String? = null
        var action: PresentationApprovalAction? = null
        var userFullName: String? = null
        var serviceAgreementName: String? = null
        var serviceAgreementDescription: String? = null
        var category: PresentationApprovalCategory? = null
        var newFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null
        var removedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null
        var unmodifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null

        // Starts with every bit set; bits 0x10 to 0x400 stand for constructor parameters 4 to 10
        // and are cleared when that optional member is read, even if its value is JSON null, while
        // bits 0 to 3 for the required members are never cleared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                // Required members reject an explicit JSON null here; an absent member is reported
                // later, by missingProperty, when the item is built.
                0 -> approvalId = approvalIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("approvalId", "approvalId", reader)
                1 -> userId = approvalIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> serviceAgreementId = approvalIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                3 -> action = actionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                4 -> {
                    // A JSON null is accepted and stored, and clearing bit 0x10 records that the
                    // member was present, so the explicit null is passed on rather than the
                    // parameter's default.
                    userFullName = optionalStringAdapter.fromJson(reader) as String?
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    serviceAgreementName = optionalStringAdapter.fromJson(reader) as String?
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    serviceAgreementDescription = optionalStringAdapter.fromJson(reader) as String?
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    category = categoryAdapter.fromJson(reader) as PresentationApprovalCategory?
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    newFunctionGroups = functionGroupsAdapter.fromJson(reader) as List<PresentationFunctionGroupsDataGroupsPair>?
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    removedFunctionGroups = functionGroupsAdapter.fromJson(reader) as List<PresentationFunctionGroupsDataGroupsPair>?
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    unmodifiedFunctionGroups = functionGroupsAdapter.fromJson(reader) as List<PresentationFunctionGroupsDataGroupsPair>?
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A name not in fieldOptions is dropped together with its whole value, so
                    // unknown members do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties were present, so no default values are needed.
        return if (mask == 0xfffff80f.toInt()) {
            // Worked check: clearing all seven optional bits (0x7F0 in total) from -1 leaves
            // 0xfffff80f, so this branch runs only when every optional member appeared; if only
            // category is absent, the mask stays 0xfffff88f and the else branch runs instead.
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            PresentationPermissionsApprovalDetailsItem(
                approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
                action ?: throw Util.missingProperty("action", "action", reader),
                userFullName,
                serviceAgreementName,
                serviceAgreementDescription,
                category,
                newFunctionGroups,
                removedFunctionGroups,
                unmodifiedFunctionGroups
            )
        } else {
            // Kotlin's defaults constructor takes the eleven values, then an Int mask whose set
            // bits mark the parameters that get their declared default, then a marker argument;
            // these parameter types must match that signature exactly, or getDeclaredConstructor
            // throws NoSuchMethodException.
            @Suppress("DEPRECATION")
            val localConstructor = constructorRef ?: PresentationPermissionsApprovalDetailsItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                PresentationApprovalAction::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                PresentationApprovalCategory::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this@PresentationPermissionsApprovalDetailsItemJsonAdapter.constructorRef = it
            }
            // Arguments follow the same order as the parameter types looked up above, and the
            // trailing null fills the marker slot; required members are still checked for absence
            // before the call.
            localConstructor.newInstance(
                approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
                action ?: throw Util.missingProperty("action", "action", reader),
                userFullName,
                serviceAgreementName,
                serviceAgreementDescription,
                category,
                newFunctionGroups,
                removedFunctionGroups,
                unmodifiedFunctionGroups,
                mask,
                null
            )
        }
    }


    /**
     * Moshi calls this to serialize; the work is handed unchanged to writeItem.
     */
    override fun toJson(writer: JsonWriter, item: PresentationPermissionsApprovalDetailsItem?) {
        writeItem(writer, item)
    }

    fun writeItem(writer: JsonWriter, item: PresentationPermissionsApprovalDetailsItem?) {
        // A null item is rejected rather than written as JSON null; a caller that needs null must
        // wrap the adapter with nullSafe(), as the message says.
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as fieldOptions and with the same adapters used for
        // reading, including the nullable members, whose values may be null.
        writer.name("approvalId")
        approvalIdAdapter.toJson(writer, item.approvalId)
        writer.name("userId")
        approvalIdAdapter.toJson(writer, item.userId)
        writer.name("serviceAgreementId")
        approvalIdAdapter.toJson(writer, item.serviceAgreementId)
        writer.name("action")
        actionAdapter.toJson(writer, item.action)
        writer.name("userFullName")
        optionalStringAdapter.toJson(writer, item.userFullName)
        writer.name("serviceAgreementName")
        optionalStringAdapter.toJson(writer, item.serviceAgreementName)
        writer.name("serviceAgreementDescription")
        optionalStringAdapter.toJson(writer, item.serviceAgreementDescription)
        writer.name("category")
        categoryAdapter.toJson(writer, item.category)
        writer.name("newFunctionGroups")
        functionGroupsAdapter.toJson(writer, item.newFunctionGroups)
        writer.name("removedFunctionGroups")
        functionGroupsAdapter.toJson(writer, item.removedFunctionGroups)
        writer.name("unmodifiedFunctionGroups")
        functionGroupsAdapter.toJson(writer, item.unmodifiedFunctionGroups)
        writer.endObject()
    }

    override fun toString(): String {
        // The 64 is only the initial StringBuilder capacity; the result is the fixed text
        // GeneratedJsonAdapter(PresentationPermissionsApprovalDetailsItem).
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("PresentationPermissionsApprovalDetailsItem").append(')')
        }
    }
}
