package com.galdalor.android.client.gen2.arrangementclient2.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.TypeBuilder
import com.galdalor.android.identity.wo9
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SummaryProductKindItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SummaryProductKindItem>() {

    /**
     * The when indices below follow this order, so reordering these names requires renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalKindId", "kindName", "kindUri", "additions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "externalKindId")

    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(TypeBuilder.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<SummaryProductKindItem>? = null

    override fun fromJson(reader: JsonReader): SummaryProductKindItem {
        var id: Int? = null
        var externalKindId: String? = null
        var kindName: String? = null
        var kindUri: String? = null
        var additions: Map<String, String>? = null
        // A set bit i means parameter i still needs its default. Only bit 4 (additions) is ever
        // cleared: -1 and 0xFFFFFFEF gives -17.
        var mask = -1
        reader.b()
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    // Names absent from options reach this branch and set no field.
                    reader.C()
                    reader.D()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here. An absent key fails
                    // after the loop with missingProperty instead.
                    id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    externalKindId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("externalKindId", "externalKindId", reader)
                }
                2 -> {
                    kindName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("kindName", "kindName", reader)
                }
                3 -> {
                    kindUri = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("kindUri", "kindUri", reader)
                }
                4 -> {
                    additions = mapAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present.
                    mask = mask and 0xFFFFFFEFu.toInt()
                }
            }
        }
        reader.d()

        // -17 means additions was read, so the plain constructor runs. Otherwise the
        // default-argument constructor supplies its default.
        @Suppress("ConvertToStringTemplate")
        return if (mask == 0xFFFFFFEFu.toInt()) {
            SummaryProductKindItem(
                id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
                externalKindId = externalKindId ?: throw JsonErrors.missingProperty("externalKindId", "externalKindId", reader),
                kindName = kindName ?: throw JsonErrors.missingProperty("kindName", "kindName", reader),
                kindUri = kindUri ?: throw JsonErrors.missingProperty("kindUri", "kindUri", reader),
                additions = additions
            )
        } else {
            // The constructor is looked up once and cached. Concurrent first calls may each look
            // it up, and whichever result is stored works.
            val localConstructor: Constructor<SummaryProductKindItem> = this.constructorRef ?: SummaryProductKindItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask tells this constructor which parameters to default, and the trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                id ?: throw JsonErrors.missingProperty("id", "id", reader),
                externalKindId ?: throw JsonErrors.missingProperty("externalKindId", "externalKindId", reader),
                kindName ?: throw JsonErrors.missingProperty("kindName", "kindName", reader),
                kindUri ?: throw JsonErrors.missingProperty("kindUri", "kindUri", reader),
                additions,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: wo9, value_: SummaryProductKindItem?) {
        // Only non-null values are accepted. A nullable value needs nullSafe(), as the message
        // says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("id")
        intAdapter.toJson(writer, value_.id)
        writer.m("externalKindId")
        stringAdapter.toJson(writer, value_.externalKindId)
        writer.m("kindName")
        stringAdapter.toJson(writer, value_.kindName)
        writer.m("kindUri")
        stringAdapter.toJson(writer, value_.kindUri)
        // The additions key is written every time, whatever its value.
        writer.m("additions")
        mapAdapter.toJson(writer, value_.additions)
        writer.g()
    }

    /**
     * The capacity of 44 is exactly 21 + 22 + 1 characters of the result.
     */
    override fun toString(): String = StringBuilder(44).apply { append("GeneratedJsonAdapter(").append("SummaryProductKindItem").append(')') }.toString()
}
