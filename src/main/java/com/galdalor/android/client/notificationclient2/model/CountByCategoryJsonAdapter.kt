package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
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
                    throw JsonErrors.unexpectedNull("category", "category", reader)
            }
            1 -> { 
                unreadCount = unreadCountAdapter.fromJson(reader) ?:
                    throw JsonErrors.unexpectedNull("unreadCount", "unreadCount", reader)
            }
        }
    }
        reader.endObject()
        return CountByCategory(
                category = category ?: throw JsonErrors.missingProperty("category", "category", reader),
                unreadCount = unreadCount ?: throw JsonErrors.missingProperty("unreadCount", "unreadCount", reader)
        )
    }

    override fun toString(): String = HashCombiner.sizedString(37, "GeneratedJsonAdapter(CountByCategory)", "StringBuilder(capacity).\u2026builderAction).toString()")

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
            HashCombiner.adapterForClass(moshi, String::class.java, "category", "moshi.adapter(String::cl\u2026ySet(),\n      \"category\")")
    private val unreadCountAdapter: JsonAdapter<Int> =
            HashCombiner.adapterForClass(moshi, Int::class.java, "unreadCount", "moshi.adapter(Int::class\u2026t(),\n      \"unreadCount\")")
}
