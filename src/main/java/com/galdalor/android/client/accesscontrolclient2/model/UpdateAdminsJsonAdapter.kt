/*
 * Reads and writes UpdateAdmins as a JSON object with one key, participants, using a Moshi list
 * adapter for the LegalEntityAdmins elements. fromJson records in a one-bit mask whether the key
 * appeared. It then calls UpdateAdmins' synthetic default-arguments constructor, which is looked
 * up by reflection once and cached, so an absent key leaves the constructor's default in place.
 * toJson always writes the key.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateAdminsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAdmins>() {
    private val options: JsonReader.Options = JsonReader.Options.of("participants")

    private val participantsAdapter: JsonAdapter<List<LegalEntityAdmins>> = moshi.adapter(Types.newParameterizedType(List::class.java, LegalEntityAdmins::class.java), emptySet(), "participants")

    @Volatile
    private var constructorRef: Constructor<UpdateAdmins>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("UpdateAdmins")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateAdmins {
        var participants: List<LegalEntityAdmins>? = null
        // Each set bit marks a constructor parameter that keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A repeated participants key replaces the earlier list.
                    participants = this.participantsAdapter.fromJson(reader)
                    // Clearing bit 0 means participants is taken as read. If the key is absent,
                    // the mask stays -1 and the constructor default of null is used.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val localConstructor: Constructor<UpdateAdmins> = this.constructorRef
            ?: UpdateAdmins::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            participants,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateAdmins?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("participants")
        this.participantsAdapter.toJson(writer, value.participants)
        writer.endObject()
    }
}
