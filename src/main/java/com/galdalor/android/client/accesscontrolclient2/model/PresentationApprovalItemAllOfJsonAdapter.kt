/*
 * Converts PresentationApprovalItemAllOf to and from JSON objects using Moshi. Reading walks the
 * object key by key and matches each name against a fixed options table. It decodes the value with
 * a per-type adapter and records which keys were seen in a bitmask. The values and the mask then
 * go to the class's default-arguments constructor, which is looked up once by reflection and
 * cached. Writing emits all six properties in a fixed order, and the field adapters are resolved
 * from the Moshi instance once, at construction.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
* [JsonAdapter] implementation of [PresentationApprovalItemAllOf]
*/
public class PresentationApprovalItemAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PresentationApprovalItemAllOf>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "creatorUserFullName",
        "creatorUserId",
        "createdAt",
        "action",
        "category",
        "approvalId",
    )

    /**
     * Shared by all three String properties. The trailing name only describes the property in
     * Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "creatorUserFullName",
    )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "createdAt",
    )

    private val actionAdapter: JsonAdapter<PresentationApprovalAction?> = moshi.adapter(
        PresentationApprovalAction::class.java,
        emptySet(),
        "action",
    )

    private val categoryAdapter: JsonAdapter<PresentationApprovalCategory?> = moshi.adapter(
        PresentationApprovalCategory::class.java,
        emptySet(),
        "category",
    )

    @Volatile
    private var constructorRef: Constructor<PresentationApprovalItemAllOf>? = null

    public override fun fromJson(reader: JsonReader): PresentationApprovalItemAllOf {
        reader.beginObject()
        var creatorUserFullName: String? = null
        var creatorUserId: String? = null
        var createdAt: OffsetDateTime? = null
        var action: PresentationApprovalAction? = null
        var category: PresentationApprovalCategory? = null
        var approvalId: String? = null
    // A set bit i means key i was absent, which tells the constructor to use that parameter's
    // default. Starting at -1 sets every bit. Example: JSON holding only action and approvalId
    // clears bits 3 and 5 (8 and 32), leaving -41.
    var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default; both are null here. A repeated key overwrites the earlier
                    // value.
                    creatorUserFullName = stringAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
            1 -> {
                    creatorUserId = stringAdapter.fromJson(reader)
            mask0= mask0 and  2.inv()
        }
            2 -> {
                    createdAt = offsetDateTimeAdapter.fromJson(reader)
            mask0= mask0 and  4.inv()
        }
            3 -> {
                    action = actionAdapter.fromJson(reader)
            mask0= mask0 and  8.inv()
        }
            4 -> {
                    category = categoryAdapter.fromJson(reader)
            mask0= mask0 and  16.inv()
        }
            5 -> {
                    approvalId = stringAdapter.fromJson(reader)
            mask0= mask0 and  32.inv()
        }
            -1 -> {
                    // Names not in options are skipped together with their values, so extra fields
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The trailing Int and DefaultConstructorMarker parameters select the Kotlin
        // default-arguments constructor, which reads the mask to decide which parameters take
        // their defaults.
        val localConstructor: Constructor<PresentationApprovalItemAllOf> = this.constructorRef ?:
                PresentationApprovalItemAllOf::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            OffsetDateTime::class.java,
            PresentationApprovalAction::class.java,
            PresentationApprovalCategory::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { this.constructorRef = it }
        // The marker argument is passed as null; only its parameter type matters for the lookup.
        return localConstructor.newInstance(
        creatorUserFullName,
        creatorUserId,
        createdAt,
        action,
        category,
        approvalId,
        mask0,
        null
        )
    }

    /**
     * Null input throws instead of writing JSON null, and callers wanting null support wrap the
     * adapter with nullSafe(). Every property name is written in constructor order, whatever its
     * value.
     */
    public override fun toJson(writer: JsonWriter, value: PresentationApprovalItemAllOf?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creatorUserFullName") 
        stringAdapter.toJson(writer, value.creatorUserFullName) 
        writer.name("creatorUserId") 
        stringAdapter.toJson(writer, value.creatorUserId) 
        writer.name("createdAt") 
        offsetDateTimeAdapter.toJson(writer, value.createdAt) 
        writer.name("action") 
        actionAdapter.toJson(writer, value.action) 
        writer.name("category") 
        categoryAdapter.toJson(writer, value.category) 
        writer.name("approvalId") 
        stringAdapter.toJson(writer, value.approvalId) 
        writer.endObject()
    }

    /**
     * Diagnostic text naming the adapter and its target type.
     */
    public override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(")
            .append("PresentationApprovalItemAllOf") .append(')') }
}
