package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [CategoryGetResponseBody]
 */
class CategoryGetResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryGetResponseBody>() {

    override fun toJson(writer: JsonWriter, value: CategoryGetResponseBody?) = write(writer, value)

    override fun fromJson(reader: JsonReader): CategoryGetResponseBody {
        reader.beginObject()
        var categories: List<String>? = null
        // A cleared bit marks a property read from the JSON; set bits take the constructor's default
        var mask0 = 0xffffffff.toInt()
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> { 
                categories = categoriesAdapter.fromJson(reader) 
                mask0 = mask0 and 0xfffffffe.toInt()
            }
        }
    }
        reader.endObject()

                val localConstructor: Constructor<CategoryGetResponseBody> = this.constructorRef ?:
            CategoryGetResponseBody::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
                categories,
            mask0,
            null
        )
    }

    override fun toString(): String = HashCombiner.buildString(45, "GeneratedJsonAdapter(CategoryGetResponseBody)", "StringBuilder(capacity).\u2026builderAction).toString()")

    fun write(writer: JsonWriter, body: CategoryGetResponseBody?) {
        if (body == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, body.categories)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<CategoryGetResponseBody>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("categories")
    private val categoriesAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categories")
}
