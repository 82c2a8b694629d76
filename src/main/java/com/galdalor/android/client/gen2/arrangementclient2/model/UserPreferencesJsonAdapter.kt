/*
 * Reads and writes UserPreferences as a JSON object with the keys alias, visible, favorite and
 * additions, using one child adapter per value type obtained from Moshi at construction. fromJson
 * matches each name against a fixed option table, stores the value and clears one mask bit per key
 * seen. It calls the primary constructor when all keys were present and otherwise calls the Kotlin
 * default-argument constructor with that mask. toJson delegates to writePreferences, which emits
 * all four names in the same order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class UserPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<UserPreferences>() {
    /**
     * Holds the reflective default-argument constructor, looked up on the first read that lacks a
     * key and reused afterwards; volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UserPreferences>? = null

    /**
     * Index order must match the when branches in fromJson: 0 alias, 1 visible, 2 favorite, 3
     * additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alias", "visible", "favorite", "additions")
    private val aliasAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alias")
            
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")
            
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")
            
    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(37).apply {
        append("GeneratedJsonAdapter(").apply {
            append("UserPreferences")
        }
        append(')')
    }.toString()
    
    override fun toJson(writer: JsonWriter, value: UserPreferences?) {
        writePreferences(writer, value)
    }
    
    override fun fromJson(reader: JsonReader): UserPreferences {
        reader.beginObject()
        // All bits start set, and each recognised key clears its own bit even when its value is
        // JSON null.
        var mask: Int = -1
        var alias: String? = null
        var visible: Boolean? = null
        var favorite: Boolean? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that name and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alias = aliasAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Example: if only alias and favorite arrive, mask is 0xfffffffa, so the bits for visible
        // and additions stay set and those two get their null defaults; the mask equals 0xfffffff0
        // only when all four keys were read.
        if (mask == 0xfffffff0.toInt()) {
            return UserPreferences(
                alias = alias,
                visible = visible,
                favorite = favorite,
                additions = additions
            )
        } else {
            val localConstructor: Constructor<UserPreferences> = this.constructorRef ?:
            UserPreferences::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the constructor's DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                alias,
                visible,
                favorite,
                additions,
                mask,
                null
            )
        }
    }
    
    public fun writePreferences(writer: JsonWriter, value: UserPreferences?) {
        // A null instance is rejected here, so callers that need JSON null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alias")
        aliasAdapter.toJson(writer, value.alias)
        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
