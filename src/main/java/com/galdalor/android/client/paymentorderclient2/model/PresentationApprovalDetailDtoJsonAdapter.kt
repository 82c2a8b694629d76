/*
 * Converts PresentationApprovalDetailDto to and from JSON with Moshi, passing each property to a
 * child adapter that is obtained once from the Moshi instance when the adapter is constructed.
 * fromJson matches each name against options by index, keeps each value in a local, and then
 * builds the object through the class's synthetic default-arguments constructor, which it looks up
 * reflectively on first use and caches in constructorRef. The first ten properties are required
 * and fail on null or absence. The other nine are optional and are tracked in a bitmask, so the
 * ones left out keep their Kotlin defaults. toJson writes all nineteen names in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

internal class PresentationApprovalDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationApprovalDetailDto>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on that order; reordering one without the other would assign values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalTypes",
            "policy",
            "id",
            "userId",
            "serviceAgreementId",
            "itemId",
            "resource",
            "function",
            "status",
            "createdAt",
            "externalUserId",
            "userFullName",
            "dataAccessItemId",
            "records",
            "canApprove",
            "canReject",
            "finalApprover",
            "action",
            "additions")
    /**
     * Both list adapters are built from parameterized List types so Moshi can resolve the element
     * adapter; the records adapter is typed nullable because that property is optional.
     */
    private val approvalTypesAdapter: JsonAdapter<List<PresentationApprovalTypeDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PresentationApprovalTypeDto::class.java), emptySet(), "approvalTypes")
    private val policyAdapter: JsonAdapter<PresentationPolicyDto> =
            moshi.adapter(PresentationPolicyDto::class.java, emptySet(), "policy")
    /**
     * Shared by the six required String properties; a JSON null read through it comes back as
     * null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")
    private val statusAdapter: JsonAdapter<ApprovalStatus> = moshi.adapter(ApprovalStatus::class.java, emptySet(), "status")
    private val createdAtAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")
    /**
     * Same String type as stringAdapter but used for the four optional text properties, where a
     * null result is stored as it is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalUserId")
    private val recordsAdapter: JsonAdapter<List<PresentationRecordDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PresentationRecordDto::class.java), emptySet(), "records")
    /**
     * Uses the boxed Boolean class so a JSON null can be kept as null for the three optional
     * flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canApprove")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<PresentationApprovalDetailDto>? = null

    override fun toString(): String = HashCombiner.buildString(51,
            "GeneratedJsonAdapter(PresentationApprovalDetailDto)", "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun fromJson(reader: JsonReader): PresentationApprovalDetailDto {
        // Cleared bits tell the synthetic constructor which optional values were present
        var mask0 = -1
        var approvalTypes: List<PresentationApprovalTypeDto>? = null
        var policy: PresentationPolicyDto? = null
        var id: String? = null
        var userId: String? = null
        var serviceAgreementId: String? = null
        var itemId: String? = null
        var resource: String? = null
        var function: String? = null
        var status: ApprovalStatus? = null
        var createdAt: OffsetDateTime? = null
        var externalUserId: String? = null
        var userFullName: String? = null
        var dataAccessItemId: String? = null
        var records: List<PresentationRecordDto>? = null
        var canApprove: Boolean? = null
        var canReject: Boolean? = null
        var finalApprover: Boolean? = null
        var action: String? = null
        var additions: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are consumed together with their values so the reader stays on
                    // the next name, which means extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // For required properties, an explicit JSON null fails here through
                // unexpectedNull, while a property that never appears stays null and fails later
                // through missingProperty.
                0 -> approvalTypes =
                        approvalTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approvalTypes",
                                "approvalTypes", reader)

                1 -> policy = policyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy", "policy",
                        reader)

                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                3 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                        reader)

                4 -> serviceAgreementId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)

                5 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
                        reader)

                6 -> resource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource",
                        "resource", reader)

                7 -> function = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("function",
                        "function", reader)

                8 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)

                9 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)

                // Each optional branch clears the bit whose position equals the property's
                // constructor parameter index, here bit 10 for the eleventh parameter; the bit is
                // cleared even when the JSON value is null, so an explicit null replaces the
                // default.
                10 -> {
                    externalUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbffL.toInt()
                }

                11 -> {
                    userFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ffL.toInt()
                }

                12 -> {
                    dataAccessItemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefffL.toInt()
                }

                13 -> {
                    records = recordsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfffL.toInt()
                }

                14 -> {
                    canApprove = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfffL.toInt()
                }

                15 -> {
                    canReject = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fffL.toInt()
                }

                16 -> {
                    finalApprover = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffffL.toInt()
                }

                17 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffffL.toInt()
                }

                // Worked case: if only externalUserId and additions appear, mask0 becomes -1 with
                // bits 10 and 18 cleared, which is 0xfffbfbff, so the constructor uses defaults
                // for the other seven optional parameters.
                18 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffffL.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the synthetic constructor exactly: the nineteen property
        // types, then the Int mask and the marker class that set it apart from the primary
        // constructor.
        val localConstructor: Constructor<PresentationApprovalDetailDto> = this.constructorRef ?:
                PresentationApprovalDetailDto::class.java.getDeclaredConstructor(List::class.java,
                PresentationPolicyDto::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, ApprovalStatus::class.java,
                OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Missing required properties are checked in declaration order, so the error names the
        // first absent one; the trailing null fills the marker parameter.
        return localConstructor.newInstance(approvalTypes ?: throw Util.missingProperty("approvalTypes",
                "approvalTypes", reader), policy ?: throw Util.missingProperty("policy", "policy", reader), id ?:
        throw Util.missingProperty("id", "id", reader), userId ?: throw Util.missingProperty("userId",
                "userId", reader), serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
                "serviceAgreementId", reader), itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                resource ?: throw Util.missingProperty("resource", "resource", reader), function ?:
                        throw Util.missingProperty("function", "function", reader), status ?:
                throw Util.missingProperty("status", "status", reader), createdAt ?:
                throw Util.missingProperty("createdAt", "createdAt", reader), externalUserId, userFullName,
                dataAccessItemId, records, canApprove, canReject, finalApprover, action, additions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PresentationApprovalDetailDto?) {
        // Null is rejected here rather than written as JSON null; a nullSafe() wrapper handles
        // null before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalTypes")
        approvalTypesAdapter.toJson(writer, value.approvalTypes)
        writer.name("policy")
        policyAdapter.toJson(writer, value.policy)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("itemId")
        stringAdapter.toJson(writer, value.itemId)
        writer.name("resource")
        stringAdapter.toJson(writer, value.resource)
        writer.name("function")
        stringAdapter.toJson(writer, value.function)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("createdAt")
        createdAtAdapter.toJson(writer, value.createdAt)
        // Optional properties are passed to the writer even when null, and whether a name with a
        // null value reaches the output depends on the writer's serializeNulls setting.
        writer.name("externalUserId")
        nullableStringAdapter.toJson(writer, value.externalUserId)
        writer.name("userFullName")
        nullableStringAdapter.toJson(writer, value.userFullName)
        writer.name("dataAccessItemId")
        nullableStringAdapter.toJson(writer, value.dataAccessItemId)
        writer.name("records")
        recordsAdapter.toJson(writer, value.records)
        writer.name("canApprove")
        booleanAdapter.toJson(writer, value.canApprove)
        writer.name("canReject")
        booleanAdapter.toJson(writer, value.canReject)
        writer.name("finalApprover")
        booleanAdapter.toJson(writer, value.finalApprover)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
