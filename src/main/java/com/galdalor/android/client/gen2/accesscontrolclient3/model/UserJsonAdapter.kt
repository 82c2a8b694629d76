/*
 * Converts User to and from JSON and allows either of its two string fields to be absent. fromJson
 * records in a bit mask which keys appeared. If both appeared, it calls the constructor directly.
 * Otherwise it uses User's synthetic defaults constructor, looked up once by reflection and
 * cached, so Kotlin fills the absent fields with their declared defaults.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userId",
            "userFullName",
        )

    private val userIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")

    @Volatile
    private var cachedConstructor: Constructor<User>? = null

    override fun toString(): String =
        buildString(capacity = 26) {
            append("GeneratedJsonAdapter")
            append('(')
            append("User")
            append(')')
        }

    override fun fromJson(reader: JsonReader): User {
        var userId: String? = null
        var userFullName: String? = null
        // All bits start set. Reading a field clears its bit (0x1 for userId, 0x2 for
        // userFullName), so a bit left set marks a field that needs its default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check here: an explicit JSON null is stored and still counts as
                    // present.
                    userId = userIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    userFullName = userIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, meaning both keys appeared.
        if (mask0 == -4) {
            return User(
                userId = userId,
                userFullName = userFullName
            )
        }

        // Falls back to the synthetic defaults constructor for fields absent from the JSON
        val localConstructor = cachedConstructor ?: User::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { cachedConstructor = it }
        // With only userId given, the mask is -2, so bit 1 tells the constructor to default
        // userFullName; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            userId,
            userFullName,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("userFullName")
        userIdAdapter.toJson(writer, value_.userFullName)
        writer.endObject()
    }
}
