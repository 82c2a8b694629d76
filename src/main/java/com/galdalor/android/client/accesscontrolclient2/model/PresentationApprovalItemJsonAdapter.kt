/*
 * Reads and writes PresentationApprovalItem as a JSON object with Moshi, covering an additions map
 * of string pairs plus the same six approval fields. fromJson matches each key by its index in a
 * fixed name table, decodes it with the adapter for its type, and clears that key's bit in a mask.
 * Once the object closes, the values and mask go to the type's default-arguments constructor,
 * found by reflection on first use and cached. toJson writes all seven names in a fixed order.
 * Adapters are fetched from the supplied Moshi once, when this adapter is built.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.OffsetDateTime
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
* [JsonAdapter] implementation of [PresentationApprovalItem]
*/
public class PresentationApprovalItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PresentationApprovalItem>() {
    /**
     * Index 0 is additions, so every other key sits one position later than in the AllOf adapter's
     * table. The when branches and mask bits follow these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additions",
        "creatorUserFullName",
        "creatorUserId",
        "createdAt",
        "action",
        "category",
        "approvalId",
    )

    /**
     * Types.newParameterizedType builds the full Map<String, String> type so Moshi can choose an
     * adapter that knows both type arguments.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
        emptySet(),
        "additions",
    )

    /**
     * Used for creatorUserFullName, creatorUserId and approvalId alike.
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
    private var constructorRef: Constructor<PresentationApprovalItem>? = null

    public override fun fromJson(reader: JsonReader): PresentationApprovalItem {
        reader.beginObject()
        var additions: Map<String, String>? = null
        var creatorUserFullName: String? = null
        var creatorUserId: String? = null
        var createdAt: OffsetDateTime? = null
        var action: PresentationApprovalAction? = null
        var category: PresentationApprovalCategory? = null
        var approvalId: String? = null
    // Every bit starts set (absent), and reading key i clears bit i. Example: an object with only
    // additions and category clears bits 0 and 5 (1 and 32), giving -34, so the other five
    // parameters take their defaults.
    var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Keys may arrive in any order, since each branch only stores its value and
                    // clears its bit. For a duplicate key, the last value wins.
                    additions = additionsAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
            1 -> {
                    creatorUserFullName = stringAdapter.fromJson(reader)
            mask0= mask0 and  2.inv()
        }
            2 -> {
                    creatorUserId = stringAdapter.fromJson(reader)
            mask0= mask0 and  4.inv()
        }
            3 -> {
                    createdAt = offsetDateTimeAdapter.fromJson(reader)
            mask0= mask0 and  8.inv()
        }
            4 -> {
                    action = actionAdapter.fromJson(reader)
            mask0= mask0 and  16.inv()
        }
            5 -> {
                    category = categoryAdapter.fromJson(reader)
            mask0= mask0 and  32.inv()
        }
            6 -> {
                    approvalId = stringAdapter.fromJson(reader)
            mask0= mask0 and  64.inv()
        }
            -1 -> {
                    // Unrecognised keys are consumed and dropped along with their whole values,
                    // nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left after this object for any enclosing
        // adapter.
        reader.endObject()
        // The parameter list must match the constructor exactly: the seven properties, then the
        // Int mask and DefaultConstructorMarker. Otherwise getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<PresentationApprovalItem> = this.constructorRef ?:
                PresentationApprovalItem::class.java.getDeclaredConstructor(
            Map::class.java,
            String::class.java,
            String::class.java,
            OffsetDateTime::class.java,
            PresentationApprovalAction::class.java,
            PresentationApprovalCategory::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { this.constructorRef = it }
        // Arguments follow the same order as the lookup, with null in the marker slot.
        return localConstructor.newInstance(
        additions,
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
     * A null value is rejected with NullPointerException; wrapping this adapter in nullSafe()
     * handles null instead. Names go out in constructor order, and how a null field value is
     * emitted is left to its field adapter and the writer.
     */
    public override fun toJson(writer: JsonWriter, value: PresentationApprovalItem?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additions") 
        additionsAdapter.toJson(writer, value.additions) 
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
     * Diagnostic text only; the number passed to buildString is just an initial capacity.
     */
    public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(")
            .append("PresentationApprovalItem") .append(')') }
}
