/*
 * Converts NotificationsDigestGetResponseBody to and from a JSON object with the fields
 * totalUnreadCount and countByCategory. The constructor builds the name table and resolves one
 * child adapter per field from the given Moshi. fromJson and writeValue then hand each field's
 * value to its child adapter, and toJson simply forwards to writeValue. Reading skips unknown
 * names but rejects fields that are null or absent.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress(
    names = arrayOf(
        "DEPRECATION",
        "unused",
        "DEPRECATED_SYMBOL_WITH_MESSAGE",
        "FunctionName",
        "RedundantVisibilityModifier",
        "LocalVariableName",
        "RemoveRedundantBackticks",
        "MemberVisibilityCanBePrivate",
        "RedundantInnerClassModifier",
        "UNUSED_PARAMETER",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    )
)
public class NotificationsDigestGetResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationsDigestGetResponseBody>() {
    /**
     * The names are listed in the order that selectName reports as indices 0 and 1 in fromJson, so
     * reordering them would swap the two branches.
     */
    private val options: JsonReader.Options

    private val totalUnreadCountAdapter: JsonAdapter<Int>

    private val countByCategoryAdapter: JsonAdapter<List<CountByCategory>>

    init {
        val options = JsonReader.Options.of("totalUnreadCount", "countByCategory")
        this.options = options

        totalUnreadCountAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
            "totalUnreadCount")

        countByCategoryAdapter = moshi.adapter<List<CountByCategory>>(Types.newParameterizedType(List::class.java,
            CountByCategory::class.java), emptySet(), "countByCategory")
    }

    override fun toJson(writer: JsonWriter, value: NotificationsDigestGetResponseBody?): kotlin.Unit =
        writeValue(writer, value)

    override fun fromJson(reader: JsonReader): NotificationsDigestGetResponseBody {
        reader.beginObject()
        var totalUnreadCount: Int? = null
        var countByCategory: List<CountByCategory>? = null
        while (reader.hasNext()) {
            // For {"totalUnreadCount":3,"x":1,"countByCategory":[]}, the name x yields -1 and is
            // skipped along with its value; then 3 and an empty list are stored. A repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either field fails here at once, before the rest of
                // the object is read.
                0 -> totalUnreadCount = totalUnreadCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalUnreadCount", "totalUnreadCount", reader)
                1 -> countByCategory = countByCategoryAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("countByCategory", "countByCategory", reader)
            }
        }
        reader.endObject()
        // A field that never appeared is still null here and fails as missing, with the error
        // naming the property and the reader's position.
        return NotificationsDigestGetResponseBody(
            totalUnreadCount = totalUnreadCount ?: throw Util.missingProperty("totalUnreadCount",
                "totalUnreadCount", reader),
            countByCategory = countByCategory ?: throw Util.missingProperty("countByCategory",
                "countByCategory", reader),
        )
    }

    /**
     * Null input throws, so callers must wrap this adapter with nullSafe() to write a JSON null.
     */
    public fun writeValue(writer: JsonWriter, value: NotificationsDigestGetResponseBody?): kotlin.Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalUnreadCount")
        totalUnreadCountAdapter.toJson(writer, value.totalUnreadCount)
        writer.name("countByCategory")
        countByCategoryAdapter.toJson(writer, value.countByCategory)
        writer.endObject()
    }

    /**
     * Describes the adapter by the type it handles, which is useful in logs and error messages.
     */
    public override fun toString(): String = buildString(capacity = 56) {
        append("GeneratedJsonAdapter").append('(').append("NotificationsDigestGetResponseBody").append(')')
    }
}
