package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.k5j
import com.galdalor.android.identity.wo9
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
     * Positions in this list are the indexes matched in fromJson. Reordering or inserting a name
     * must be mirrored in the when branches.
     */
    private val fieldOptions = JsonReader.Options.of("approvalId", "userId", "serviceAgreementId", "action",
            "userFullName", "serviceAgreementName", "serviceAgreementDescription", "category",
            "newFunctionGroups", "removedFunctionGroups", "unmodifiedFunctionGroups")

    /**
     * One non-null String adapter serves approvalId, userId and serviceAgreementId; the name
     * passed here only labels it.
     */
    private val approvalIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "approvalId")
    private val actionAdapter = moshi.adapter<PresentationApprovalAction>(PresentationApprovalAction::class.java, emptySet(), "action")
    private val optionalStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "userFullName")
    private val categoryAdapter = moshi.adapter<PresentationApprovalCategory?>(PresentationApprovalCategory::class.java, emptySet(), "category")
    /**
     * One list adapter is shared by the three function-group fields.
     */
    private val functionGroupsAdapter = moshi.adapter<List<PresentationFunctionGroupsDataGroupsPair>>(
            k5j.m(List::class.java, PresentationFunctionGroupsDataGroupsPair::class.java),
            emptySet(), "newFunctionGroups")

    @Volatile
    private var constructorRef: Constructor<PresentationPermissionsApprovalDetailsItem>? = null

    override fun fromJson(reader: JsonReader): PresentationPermissionsApprovalDetailsItem {
        reader.b()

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

        // The mask starts with every bit set, and each optional field that is read clears its bit,
        // from userFullName at bit 4 to unmodifiedFunctionGroups at bit 10. If all seven are read,
        // -1 and ~0x7F0 give 0xFFFFF80F and the direct constructor runs. If only category is
        // missing, the mask is 0xFFFFF88F and the defaults path is taken.
        var mask: Int = -1
        while (reader.g()) {
            when (reader.w(fieldOptions)) {
                // For required fields, an explicit JSON null fails here with unexpectedNull, while
                // an absent key fails later with missingProperty.
                0 -> approvalId = approvalIdAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("approvalId", "approvalId", reader)
                1 -> userId = approvalIdAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("userId", "userId", reader)
                2 -> serviceAgreementId = approvalIdAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                3 -> action = actionAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("action", "action", reader)
                4 -> {
                    // A JSON null still clears the bit, so an explicit null is passed on rather
                    // than replaced by the declared default.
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
                    reader.C()
                    reader.D()
                }
            }
        }
        reader.d()

        // All optional properties were present, so no default values are needed.
        return if (mask == 0xfffff80f.toInt()) {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            PresentationPermissionsApprovalDetailsItem(
                approvalId ?: throw JsonErrors.missingProperty("approvalId", "approvalId", reader),
                userId ?: throw JsonErrors.missingProperty("userId", "userId", reader),
                serviceAgreementId ?: throw JsonErrors.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
                action ?: throw JsonErrors.missingProperty("action", "action", reader),
                userFullName,
                serviceAgreementName,
                serviceAgreementDescription,
                category,
                newFunctionGroups,
                removedFunctionGroups,
                unmodifiedFunctionGroups
            )
        } else {
            // The lookup lists the eleven property types, then an Int mask, then the marker type.
            // A new property changes both this list and the newInstance arguments.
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
                JsonErrors.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The constructor is cached after the first reflective lookup. Concurrent first
                // calls may each look it up, and any of the results works because they name the
                // same constructor.
                this@PresentationPermissionsApprovalDetailsItemJsonAdapter.constructorRef = it
            }
            // The mask tells the constructor which optional parameters were absent and should take
            // their declared defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(
                approvalId ?: throw JsonErrors.missingProperty("approvalId", "approvalId", reader),
                userId ?: throw JsonErrors.missingProperty("userId", "userId", reader),
                serviceAgreementId ?: throw JsonErrors.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
                action ?: throw JsonErrors.missingProperty("action", "action", reader),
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


    override fun n(wo: wo9, o: PresentationPermissionsApprovalDetailsItem?) {
        writeItem(wo, o)
    }

    /**
     * A null item throws instead of writing anything. Otherwise all eleven names are written in a
     * fixed order, whatever their values.
     */
    fun writeItem(writer: wo9, item: PresentationPermissionsApprovalDetailsItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("approvalId")
        approvalIdAdapter.n(writer, item.approvalId)
        writer.m("userId")
        approvalIdAdapter.n(writer, item.userId)
        writer.m("serviceAgreementId")
        approvalIdAdapter.n(writer, item.serviceAgreementId)
        writer.m("action")
        actionAdapter.n(writer, item.action)
        writer.m("userFullName")
        optionalStringAdapter.n(writer, item.userFullName)
        writer.m("serviceAgreementName")
        optionalStringAdapter.n(writer, item.serviceAgreementName)
        writer.m("serviceAgreementDescription")
        optionalStringAdapter.n(writer, item.serviceAgreementDescription)
        writer.m("category")
        categoryAdapter.n(writer, item.category)
        writer.m("newFunctionGroups")
        functionGroupsAdapter.n(writer, item.newFunctionGroups)
        writer.m("removedFunctionGroups")
        functionGroupsAdapter.n(writer, item.removedFunctionGroups)
        writer.m("unmodifiedFunctionGroups")
        functionGroupsAdapter.n(writer, item.unmodifiedFunctionGroups)
        writer.g()
    }

    override fun toString(): String {
        // 64 is the exact result length: 21 for the prefix, 42 for the class name and 1 for the
        // closing parenthesis.
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("PresentationPermissionsApprovalDetailsItem").append(')')
        }
    }
}
