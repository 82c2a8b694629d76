/*
 * Converts UserPreferences to and from JSON objects with Moshi, handing each value to a nested
 * adapter fetched once at construction. fromJson accepts the names in any order and records in a
 * bit mask which of the four known fields appeared. It then calls either the plain constructor or
 * a cached, reflectively found defaults constructor. toJson writes the four fields in a fixed
 * order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UserPreferencesJsonAdapter(moshi : Moshi) : JsonAdapter<UserPreferences>() {
    /**
     * The index of each name here must match its branch in fromJson and the mask bit that branch
     * clears: alias 0, visible 1, favorite 2, additions 3.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("alias", "visible", "favorite", "additions")
    private val stringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alias")
    private val booleanAdapter : JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")
    private val mapAdapter : JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "additions")
    /**
     * Holds the reflective defaults constructor once it has been found. Two threads that both read
     * null may each look it up, and either lookup finds the same constructor.
     */
    @Volatile 
    private var constructorRef : Constructor<UserPreferences>? = null
    override fun fromJson(reader : JsonReader) : UserPreferences {
        reader.beginObject()
        var alias: String? = null
        var visible: Boolean? = null
        var favorite: Boolean? = null
        var additions: Map<String, String>? = null
        // Starts with all bits set, and each field that is read clears its own bit, so a bit still
        // set marks a field that was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    alias = stringAdapter.fromJson(reader)
                    // This bit is cleared whenever the name occurs, whatever value was read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

            }

        }

        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared, so every field was present. For
        // example, {"alias":"a"} leaves 0xfffffffe, so the defaults constructor runs instead.
        return if (mask0 == 0xfffffff0.toInt()) {
          UserPreferences(alias = alias, visible = visible, favorite = favorite, additions = additions)
        }
        else {
          val localConstructor = this.constructorRef
          if (localConstructor == null) {
            // Kotlin's synthetic constructor takes the four values, then an int mask whose set
            // bits pick each parameter's declared default, then a marker passed as null.
            val constructor = UserPreferences::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java, MutableMap::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(alias, visible, favorite, additions, mask0, null)
          }
          else {
            localConstructor.newInstance(alias, visible, favorite, additions, mask0, null)
          }

        }

    }
    override fun toJson(writer : JsonWriter, value_ : UserPreferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.beginObject()
            // All four names are written even for null properties, and the writer's serializeNulls
            // setting decides whether those nulls are kept.
            writer.name("alias")
            stringAdapter.toJson(writer, value_.alias)
            writer.name("visible")
            booleanAdapter.toJson(writer, value_.visible)
            writer.name("favorite")
            booleanAdapter.toJson(writer, value_.favorite)
            writer.name("additions")
            mapAdapter.toJson(writer, value_.additions)
            writer.endObject()
        }

    }
    override fun toString() : String {
        return buildString(37) {
          append("GeneratedJsonAdapter")
          append("(")
          append("UserPreferences")
          append(")")
        }

    }

}
