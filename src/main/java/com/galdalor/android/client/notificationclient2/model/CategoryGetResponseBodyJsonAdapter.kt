package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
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
            CategoryGetResponseBody::class.java.getDeclaredConstructor(List::class.java, Int::class.java, JsonErrors.constructorMarker)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
                categories,
            mask0,
            null
        )
    }

    override fun toString(): String = HashCombiner.sizedString(45, "GeneratedJsonAdapter(CategoryGetResponseBody)", "StringBuilder(capacity).\u2026builderAction).toString()")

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
            HashCombiner.adapterForType(moshi, TypeBuilder.parameterizedType(List::class.java, String::class.java), "categories", "moshi.adapter(Types.newP\u2026et(),\n      \"categories\")")
}
