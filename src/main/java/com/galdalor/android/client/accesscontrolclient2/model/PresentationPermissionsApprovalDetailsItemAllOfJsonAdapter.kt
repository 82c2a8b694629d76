/*
 * Converts JSON objects to and from PresentationPermissionsApprovalDetailsItemAllOf with Moshi,
 * covering eighteen properties that are each read into a nullable local. Reading collects each
 * recognized property, clears that property's bit in an Int mask and skips unknown names. It then
 * calls the model's synthetic defaults constructor through reflection, so properties absent from
 * the JSON take their declared defaults. The property adapters are resolved once from the Moshi
 * instance when this adapter is built. The reflected constructor is looked up on the first read
 * and cached in a volatile field that later reads share, and writing emits every property in a
 * fixed order through the same property adapters.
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
 * Moshi [JsonAdapter] for [PresentationPermissionsApprovalDetailsItemAllOf].
 */
public class PresentationPermissionsApprovalDetailsItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationPermissionsApprovalDetailsItemAllOf>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson and the mask bit each branch clears; inserting a name shifts every
     * later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalId", "creatorUserFullName", "creatorUserId", "createdAt", "userId", "userFullName", "serviceAgreementId", "serviceAgreementName", "serviceAgreementDescription", "action", "category", "newFunctionGroups", "removedFunctionGroups", "modifiedFunctionGroups", "unmodifiedFunctionGroups", "requiredApproves", "completedApproves", "approvalLog")

    /**
     * One String adapter serves all eight string properties; Moshi uses the trailing name in error
     * messages when the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "approvalId")
    /**
     * Moshi has no built-in java.time adapters, so the Moshi passed in must have one registered
     * for OffsetDateTime, or building this adapter throws.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "createdAt")
    private val nullablePresentationApprovalActionAdapter: JsonAdapter<PresentationApprovalAction?> = moshi.adapter<PresentationApprovalAction?>(PresentationApprovalAction::class.java, emptySet(), "action")
    private val nullablePresentationApprovalCategoryAdapter: JsonAdapter<PresentationApprovalCategory?> = moshi.adapter<PresentationApprovalCategory?>(PresentationApprovalCategory::class.java, emptySet(), "category")
    /**
     * Built from a parameterized List type so elements decode as
     * PresentationFunctionGroupsDataGroupsPair; the new, removed and unmodified group lists all
     * share this one adapter.
     */
    private val nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter: JsonAdapter<List<PresentationFunctionGroupsDataGroupsPair>?> = moshi.adapter<List<PresentationFunctionGroupsDataGroupsPair>?>(Types.newParameterizedType(List::class.java, PresentationFunctionGroupsDataGroupsPair::class.java), emptySet(), "newFunctionGroups")
    private val nullableListOfPresentationFunctionGroupsDataGroupsExtendedPairAdapter: JsonAdapter<List<PresentationFunctionGroupsDataGroupsExtendedPair>?> = moshi.adapter<List<PresentationFunctionGroupsDataGroupsExtendedPair>?>(Types.newParameterizedType(List::class.java, PresentationFunctionGroupsDataGroupsExtendedPair::class.java), emptySet(), "modifiedFunctionGroups")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which Moshi makes null-safe,
     * so JSON null decodes to null instead of failing; both approve counts share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "requiredApproves")
    private val nullableListOfPresentationApprovalLogItemAdapter: JsonAdapter<List<PresentationApprovalLogItem>?> = moshi.adapter<List<PresentationApprovalLogItem>?>(Types.newParameterizedType(List::class.java, PresentationApprovalLogItem::class.java), emptySet(), "approvalLog")

    @Volatile
    private var constructorRef: Constructor<PresentationPermissionsApprovalDetailsItemAllOf>? = null

    /**
     * Requires the reader to be positioned at a JSON object, since beginObject throws otherwise. A
     * key repeated in the input overwrites its earlier value, and an explicit JSON null stores
     * null and still clears the bit, so that property becomes null instead of taking its default.
     */
    override fun fromJson(reader: JsonReader): PresentationPermissionsApprovalDetailsItemAllOf {
        reader.beginObject()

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
            // selectName matches the next name against options and consumes it on a match; for a
            // name not in the list it returns -1 and leaves the name for skipName.
            when (reader.selectName(options)) {
                0 -> {
                    // kotlin.String?
                    approvalId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is a Long literal whose toInt keeps the same bit pattern, so the
                    // and clears only bit 0; for input {"approvalId":"a"} the mask ends as
                    // 0xfffffffe and every other parameter falls back to its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // kotlin.String?
                    creatorUserFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // kotlin.String?
                    creatorUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // java.time.OffsetDateTime?
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    // Clears bit 3, which matches createdAt's place as the fourth constructor
                    // parameter.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // kotlin.String?
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // kotlin.String?
                    userFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // kotlin.String?
                    serviceAgreementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // kotlin.String?
                    serviceAgreementName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // kotlin.String?
                    serviceAgreementDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalAction?
                    action = nullablePresentationApprovalActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalCategory?
                    category = nullablePresentationApprovalCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupsDataGroupsPair>?
                    newFunctionGroups = nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupsDataGroupsPair>?
                    removedFunctionGroups = nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupsDataGroupsExtendedPair>?
                    modifiedFunctionGroups = nullableListOfPresentationFunctionGroupsDataGroupsExtendedPairAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupsDataGroupsPair>?
                    unmodifiedFunctionGroups = nullableListOfPresentationFunctionGroupsDataGroupsPairAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // kotlin.Int?
                    requiredApproves = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // kotlin.Int?
                    completedApproves = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalLogItem>?
                    approvalLog = nullableListOfPresentationApprovalLogItemAdapter.fromJson(reader)
                    // The last property clears bit 17; higher bits never change, and only the low
                    // eighteen bits correspond to parameters.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // unknown properties are ignored, unless the reader was set to fail on unknown
                    // names, in which case skipValue throws.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader just past this object for the
        // caller.
        reader.endObject()
        // The synthetic defaults constructor takes the mask and a marker after the regular parameters
        val localConstructor: Constructor<PresentationPermissionsApprovalDetailsItemAllOf> =
            this.constructorRef ?: PresentationPermissionsApprovalDetailsItemAllOf::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, OffsetDateTime::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                PresentationApprovalAction::class.java, PresentationApprovalCategory::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, then the mask in the primitive int
        // slot and null for the marker slot. If the model lacks this exact signature, the first
        // read throws NoSuchMethodException from getDeclaredConstructor before this call.
        return localConstructor.newInstance(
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
     * Writes properties in a fixed order whatever order they were read in. Null properties go
     * through the nullable adapters as JSON null, which the writer keeps or drops according to its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PresentationPermissionsApprovalDetailsItemAllOf?) {
        if (value == null) {
            // A null root value is refused here; callers that may pass null must use the nullSafe
            // wrapper, which writes null without calling this method.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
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
     * 61 is only the builder's starting capacity; it grows to fit the full text.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("PresentationPermissionsApprovalDetailsItemAllOf").append(')')
    }
}
