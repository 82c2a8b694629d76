/*
 * Reads and writes GetUsersList as JSON for Moshi. Both properties are required and have no
 * defaults. fromJson therefore collects them in nullable locals and calls the constructor
 * directly, with no bit mask and no reflection. toJson writes totalElements first, then users.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class GetUsersListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetUsersList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalElements", "users")

    private val totalElementsAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "totalElements")

    /**
     * Each element is read and written by whatever adapter Moshi supplies for GetUser.
     */
    private val usersAdapter: JsonAdapter<List<GetUser>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GetUser::class.java),
            emptySet(), "users")

    /**
     * 34 is the exact length of the result: 21 prefix characters, 12 for the class name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GetUsersList").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetUsersList {
        var totalElements: Long? = null
        var users: List<GetUser>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names other than the two options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter returns null for either property, unexpectedNull is thrown here.
                // A property that never appears throws missingProperty once the object has closed.
                0 -> totalElements = totalElementsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalElements", "totalElements", reader)
                1 -> users = usersAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("users", "users", reader)
            }
        }
        reader.endObject()
        return GetUsersList(
            totalElements = totalElements ?: throw
                    Util.missingProperty("totalElements", "totalElements", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: GetUsersList?): Unit
        {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalElements")
        totalElementsAdapter.toJson(writer, value.totalElements)
        writer.name("users")
        usersAdapter.toJson(writer, value.users)
        writer.endObject()
    }
}
