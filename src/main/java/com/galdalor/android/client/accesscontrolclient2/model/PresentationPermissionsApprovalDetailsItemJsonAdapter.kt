/*
 * Converts JSON objects to and from PresentationPermissionsApprovalDetailsItem with Moshi,
 * covering nineteen properties: a string-to-string additions map plus the approval fields.
 * fromJson reads each recognized name into a nullable local and clears that property's bit in an
 * Int mask, skipping unknown names. It then builds the model through its reflected synthetic
 * defaults constructor, so missing properties keep their declared defaults. Property adapters come
 * from the Moshi instance once, at construction. The constructor is cached after the first read in
 * a volatile field, and toJson writes every property back in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] for [PresentationPermissionsApprovalDetailsItem].
 */
public class PresentationPermissionsApprovalDetailsItemJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationPermissionsApprovalDetailsItem>() {
    /**
     * additions sits at index 0, so every other property's index and mask bit is one higher than
     * in the AllOf adapter's list. Keep this order, the when branches and the mask constants in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions", "approvalId", "creatorUserFullName", "creatorUserId", "createdAt", "userId", "userFullName", "serviceAgreementId", "serviceAgreementName", "serviceAgreementDescription", "action", "category", "newFunctionGroups", "removedFunctionGroups", "modifiedFunctionGroups", "unmodifiedFunctionGroups", "requiredApproves", "completedApproves", "approvalLog")

    /**
     * MutableMap and Map both name java.util.Map on the JVM, so this parameterized type decodes a
     * JSON object whose keys and values are strings; a non-string value makes the map adapter
     * throw.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(),
            "additions")
    /**
     * One String adapter serves all eight string properties; the trailing name appears in Moshi's
     * error message if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "approvalId")
    /**
     * The Moshi instance must supply an OffsetDateTime adapter because Moshi has none built in for
     * java.time types; without one, constructing this adapter throws.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "createdAt")
    private val nullablePresentationApprovalActionAdapter: JsonAdapter<PresentationApprovalAction?> = moshi.adapter<PresentationApprovalAction?>(PresentationApprovalAction::class.java, emptySet(), "action")
    private val nullablePresentationApprovalCategoryAdapter: JsonAdapter<PresentationApprovalCategory?> = moshi.adapter<PresentationApprovalCategory?>(PresentationApprovalCategory::class.java, emptySet(), "category")
    /**
     * One parameterized List adapter is reused for the new, removed and unmodified function group
     * lists.
     */
    private val nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter: JsonAdapter<List<PresentationFunctionGroupsDataGroupsPair>?> = moshi.adapter<List<PresentationFunctionGroupsDataGroupsPair>?>(Types.newParameterizedType(List::class.java, PresentationFunctionGroupsDataGroupsPair::class.java), emptySet(), "newFunctionGroups")
    private val nullableListOfPresentationFunctionGroupsDataGroupsExtendedPairAdapter: JsonAdapter<List<PresentationFunctionGroupsDataGroupsExtendedPair>?> = moshi.adapter<List<PresentationFunctionGroupsDataGroupsExtendedPair>?>(Types.newParameterizedType(List::class.java, PresentationFunctionGroupsDataGroupsExtendedPair::class.java), emptySet(), "modifiedFunctionGroups")
    /**
     * Requesting the boxed Integer type gives Moshi's null-safe Int adapter, so JSON null yields
     * null for requiredApproves and completedApproves.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "requiredApproves")
    private val nullableListOfPresentationApprovalLogItemAdapter: JsonAdapter<List<PresentationApprovalLogItem>?> = moshi.adapter<List<PresentationApprovalLogItem>?>(Types.newParameterizedType(List::class.java, PresentationApprovalLogItem::class.java), emptySet(), "approvalLog")

    @Volatile
    private var constructorRef: Constructor<PresentationPermissionsApprovalDetailsItem>? = null

    /**
     * beginObject throws unless the next token starts an object. A duplicate key keeps its last
     * value. A JSON null still clears the property's bit, so the model receives null rather than
     * its default.
     */
    override fun fromJson(reader: JsonReader): PresentationPermissionsApprovalDetailsItem {
        reader.beginObject()

        var additions: Map<String, String>? = null
        var approvalId: String? = null
        var creatorUserFullName: String? = null
        var creatorUserId: String? = null
        var createdAt: OffsetDateTime? = null
        var userId: String? = null
        var userFullName: String? = null
        var serviceAgreementId: String? = null
        var serviceAgreementName: String? = null
        var serviceAgreementDescription: String? = null
        var action: PresentationApprovalAction? = null
        var category: PresentationApprovalCategory? = null
        var newFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null
        var removedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null
        var modifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsExtendedPair>? = null
        var unmodifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null
        var requiredApproves: Int? = null
        var completedApproves: Int? = null
        var approvalLog: List<PresentationApprovalLogItem>? = null

        // A bit still set tells the defaults constructor to use that parameter's default value
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index in options, or returns -1
            // without consuming the name when it is unknown.
            when (reader.selectName(options)) {
                0 -> {
                    // kotlin.collections.Map<kotlin.String, kotlin.String>?
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    // Starting from -1, with all bits set, each branch clears one bit; a document
                    // holding only additions leaves the mask at 0xfffffffe, so the eighteen other
                    // parameters use their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // kotlin.String?
                    approvalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // kotlin.String?
                    creatorUserFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // kotlin.String?
                    creatorUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // java.time.OffsetDateTime?
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    // Clears bit 4 because createdAt is the fifth parameter here; for input
                    // {"createdAt":null} the mask ends as 0xffffffef and createdAt is passed as
                    // null, not defaulted.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // kotlin.String?
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // kotlin.String?
                    userFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // kotlin.String?
                    serviceAgreementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // kotlin.String?
                    serviceAgreementName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // kotlin.String?
                    serviceAgreementDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalAction?
                    action = nullablePresentationApprovalActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalCategory?
                    category = nullablePresentationApprovalCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupsDataGroupsPair>?
                    newFunctionGroups = nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupsDataGroupsPair>?
                    removedFunctionGroups = nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupsDataGroupsExtendedPair>?
                    modifiedFunctionGroups = nullableListOfPresentationFunctionGroupsDataGroupsExtendedPairAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupsDataGroupsPair>?
                    unmodifiedFunctionGroups = nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // kotlin.Int?
                    requiredApproves = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // kotlin.Int?
                    completedApproves = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalLogItem>?
                    approvalLog = nullableListOfPresentationApprovalLogItemAdapter.fromJson(reader)
                    // approvalLog clears bit 18, the highest one used; only the low nineteen bits
                    // line up with constructor parameters.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is skipped whole, including any nested structure; a reader
                    // configured to fail on unknown names throws here instead.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // The synthetic defaults constructor takes the mask and a marker after the regular parameters
        val localConstructor: Constructor<PresentationPermissionsApprovalDetailsItem> =
            this.constructorRef ?: PresentationPermissionsApprovalDetailsItem::class.java.getDeclaredConstructor(
                Map::class.java, String::class.java, String::class.java, String::class.java,
                OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, PresentationApprovalAction::class.java,
                PresentationApprovalCategory::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes nineteen property values in declaration order, then the mask for the primitive
        // int parameter and null for the marker parameter. If the model lacks this signature,
        // getDeclaredConstructor throws NoSuchMethodException on the first read.
        return localConstructor.newInstance(
            additions,
            approvalId,
            creatorUserFullName,
            creatorUserId,
            createdAt,
            userId,
            userFullName,
            serviceAgreementId,
            serviceAgreementName,
            serviceAgreementDescription,
            action,
            category,
            newFunctionGroups,
            removedFunctionGroups,
            modifiedFunctionGroups,
            unmodifiedFunctionGroups,
            requiredApproves,
            completedApproves,
            approvalLog,
            mask0,
            null
        )
    }

    /**
     * Output order is fixed by these calls, not by the order the JSON was read in. Each null
     * property is emitted through its adapter as null, and the writer's serializeNulls setting
     * decides whether that name and null are kept.
     */
    override fun toJson(writer: JsonWriter, value: PresentationPermissionsApprovalDetailsItem?) {
        if (value == null) {
            // Refuses a null root object; wrap this adapter with nullSafe to write null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("additions")
        // additions is written as a JSON object of string pairs, or as null when the property is
        // null.
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)

        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value.approvalId)

        writer.name("creatorUserFullName")
        nullableStringAdapter.toJson(writer, value.creatorUserFullName)

        writer.name("creatorUserId")
        nullableStringAdapter.toJson(writer, value.creatorUserId)

        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value.createdAt)

        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)

        writer.name("userFullName")
        nullableStringAdapter.toJson(writer, value.userFullName)

        writer.name("serviceAgreementId")
        nullableStringAdapter.toJson(writer, value.serviceAgreementId)

        writer.name("serviceAgreementName")
        nullableStringAdapter.toJson(writer, value.serviceAgreementName)

        writer.name("serviceAgreementDescription")
        nullableStringAdapter.toJson(writer, value.serviceAgreementDescription)

        writer.name("action")
        nullablePresentationApprovalActionAdapter.toJson(writer, value.action)

        writer.name("category")
        nullablePresentationApprovalCategoryAdapter.toJson(writer, value.category)

        writer.name("newFunctionGroups")
        nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.toJson(writer, value.newFunctionGroups)

        writer.name("removedFunctionGroups")
        nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.toJson(writer, value.removedFunctionGroups)

        writer.name("modifiedFunctionGroups")
        nullableListOfPresentationFunctionGroupsDataGroupsExtendedPairAdapter.toJson(writer, value.modifiedFunctionGroups)

        writer.name("unmodifiedFunctionGroups")
        nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.toJson(writer, value.unmodifiedFunctionGroups)

        writer.name("requiredApproves")
        nullableIntAdapter.toJson(writer, value.requiredApproves)

        writer.name("completedApproves")
        nullableIntAdapter.toJson(writer, value.completedApproves)

        writer.name("approvalLog")
        nullableListOfPresentationApprovalLogItemAdapter.toJson(writer, value.approvalLog)

        writer.endObject()
    }

    /**
     * 54 is just the initial capacity; buildString expands the buffer as the text is appended.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PresentationPermissionsApprovalDetailsItem").append(')')
    }
}
