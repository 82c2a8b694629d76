package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [CountByCategory]
 */
class CountByCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<CountByCategory>() {

    override fun toJson(writer: JsonWriter, value: CountByCategory?) = write(writer, value)

    override fun fromJson(reader: JsonReader): CountByCategory {
        reader.beginObject()
        var category: String? = null
        var unreadCount: Int? = null
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> { 
                category = categoryAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("category", "category", reader)
            }
            1 -> { 
                unreadCount = unreadCountAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("unreadCount", "unreadCount", reader)
            }
        }
    }
        reader.endObject()
        return CountByCategory(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount", reader)
        )
    }

    override fun toString(): String = HashCombiner.buildString(37, "GeneratedJsonAdapter(CountByCategory)", "StringBuilder(capacity).\u2026builderAction).toString()")

    fun write(writer: JsonWriter, category: CountByCategory?) {
        if (category == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, category.category)
        writer.name("unreadCount")
        unreadCountAdapter.toJson(writer, category.unreadCount)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("category", "unreadCount")
    private val categoryAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "category")
    private val unreadCountAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "unreadCount")
}
